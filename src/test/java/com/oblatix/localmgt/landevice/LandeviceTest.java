/*
 * Tests for finding devices on the local network and activating them, with the LanDevices
 * singleton standing in for the devices. The flow runs from the prepare screen to the list, where
 * a row click starts activation for a result; activation with a password then returns a result to
 * the list, which drops the device. activate() types a password and presses the button, and
 * waitUntil polls the main looper until the page finishes, the button shows a given retry text, or
 * time runs out. Saved passwords are read from the "device_passwords" shared preferences.
 */
package com.oblatix.localmgt.landevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oblatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import device.LanDevices;

@RunWith(RobolectricTestRunner.class)
public class LandeviceTest {

    private static final String FIRST = "CS-C2mini-31WFR0120170101CCCH100000001";
    private static final String SECOND = "DS-2CD2T42WD0120170101CCCH100000002";
    private static final String ACTIVE = "DS-7604NI0120170101CCCH100000003";

    /**
     * The button is pressed straight away. The caller waits or idles the looper before checking
     * the outcome.
     */
    private static LandeviceActivateActivity activate(String serial, String password) throws Exception {
        LandeviceActivateActivity a = Robolectric.buildActivity(LandeviceActivateActivity.class,
                new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", serial)).setup().get();
        a.mPasswordETV.setText(password);
        a.mActivateBtn.performClick();
        return a;
    }

    private static void waitUntil(LandeviceActivateActivity a, String retryText, int seconds) throws Exception {
        // Each pass idles the main looper and sleeps 20 ms, so seconds*50 passes is about that
        // many seconds: 15 gives 750 passes. With an empty retryText, only finishing or the time
        // limit stops the loop early. A timeout does not fail here; the caller's asserts do.
        for (int i = 0; i < seconds * 50 && !a.isFinishing() && !retryText.equals(a.mActivateBtn.getText().toString()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static String savedPassword(String serial) {
        // Returns null when no password was saved for the serial.
        return RuntimeEnvironment.getApplication().getSharedPreferences("device_passwords", Context.MODE_PRIVATE).getString(serial, null);
    }

    @Test
    public void aFoundDeviceIsActivatedFromTheListAndItsPasswordKept() throws Exception {
        LandevicePrepareActivity prepare = Robolectric.buildActivity(LandevicePrepareActivity.class).setup().get();
        prepare.findViewById(R.id.btnNext).performClick();
        Intent listIntent = shadowOf(prepare).getNextStartedActivity();
        assertEquals(LandeviceListActivity.class.getName(), listIntent.getComponent().getClassName());
        LandeviceListActivity list = Robolectric.buildActivity(LandeviceListActivity.class, listIntent).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.lan_device_list);
        // The count is kept so the test can check that a successful result removes exactly one
        // device.
        int waiting = listView.getAdapter().getCount();
        assertTrue(waiting >= 1);

        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Example Cam Lite0120170101CCCH100000001", ((TextView) row.findViewById(R.id.deviceName)).getText().toString());
        assertEquals("192.168.1.64:8000", ((TextView) row.findViewById(R.id.ipInfo)).getText().toString());
        row.performClick();
        // The row click starts activation for a result, carrying FIRST as the device id.
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(LandeviceActivateActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(FIRST, forResult.intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));

        // Builds its own activation screen for FIRST rather than the captured intent, then waits
        // up to 5 s for it to finish.
        LandeviceActivateActivity a = activate(FIRST, "Secure2017");
        waitUntil(a, "", 5);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(LanDevices.getInstance().isActive(FIRST));
        assertEquals("Secure2017", savedPassword(FIRST));

        // Delivering RESULT_OK back to the list removes the activated device, so the count drops
        // by one.
        shadowOf(list).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertEquals(waiting - 1, listView.getAdapter().getCount());
    }

    @Test
    public void anAlreadyActiveDeviceCountsAsActivated() throws Exception {
        LandeviceActivateActivity a = activate(ACTIVE, "Another2018");
        waitUntil(a, "", 5);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Another2018", savedPassword(ACTIVE));
    }

    @Test
    public void aPasswordBreakingTheRulesStartsNoActivation() throws Exception {
        // "Ab1" fails the local password check, so only a toast appears and the device is never
        // activated.
        LandeviceActivateActivity a = activate(SECOND, "Ab1");
        // The toast is posted to the main looper, so it must be idled before reading the toast.
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.sadp_password_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(LanDevices.getInstance().isActive(SECOND));
    }

    @Test
    public void aWeakPasswordIsRefusedByTheDeviceAfterItsRetries() throws Exception {
        // "12345678" passes the local check but is refused by the device after its retries. The
        // button then shows the retry text and no password is saved.
        LandeviceActivateActivity a = activate(SECOND, "12345678");
        String retry = a.getString(R.string.sadp_activate_fail_retry);
        waitUntil(a, retry, 15);
        assertEquals(retry, a.mActivateBtn.getText().toString());
        assertEquals(a.getString(R.string.sadp_password_too_weak), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(LanDevices.getInstance().isActive(SECOND));
        assertNull(savedPassword(SECOND));
    }
}
