/*
 * Tests for the device settings screen against the cloud fake, which setUp reseeds before every
 * test. open() routes through DeviceNavigator, builds the screen from the intent the router
 * started, and waits until the screen either finishes or hides its whistle progress bar. The tests
 * then click rows and check three things: the intents started, the cloud state read back through
 * VideoGoNetSDK and DeviceManager, and the delete confirmation dialog.
 */
package com.oblatix.devicemgt.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.oblatix.R;
import com.oblatix.devicemgt.Cloud;
import com.oblatix.devicemgt.DetectionAlertActivity;
import com.oblatix.devicemgt.WhistleSettingActivity;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.oblatix.xrouter.XRouter;
import com.videogo.add.device.doorbell.ChimeTypeSelectActivity;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.xrouter.navigator.DeviceNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {

    /**
     * Reseeding keeps one test's changes, such as a switched bell call or a deleted device, out of
     * the next test.
     */
    @Before
    public void setUp() throws Exception {
        Cloud.fresh();
    }

    /** Opens the settings page the way the app does, through the device navigator. */
    private static DeviceSettingActivity open(String deviceId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent comes from the app's own router, so its extra keys are the real ones.
        XRouter.navigator(from, DeviceNavigator.class).toDeviceSettingActivity(deviceId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        final DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class, intent).setup().get();
        // The isFinishing branch covers an unknown device, which leaves instead of loading.
        // anUnknownDeviceLeaves depends on it.
        Cloud.until(() -> activity.isFinishing() || activity.mWhistleProgressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void bellCallSwitchesOnTheCloudAndTheNextLoadShowsIt() throws Exception {
        final DeviceSettingActivity activity = open("E10000001");
        assertTrue(activity.mBellCallBtn.isSelected());
        assertEquals(activity.getString(R.string.camera_battery_remain, 80), activity.mBatteryState.getText().toString());
        // The selection flips only after the cloud answers, hence the wait. The setting is then
        // stored as the string "0", and opening the screen again reads it back as off.
        activity.mBellCallBtn.performClick();
        Cloud.until(() -> !activity.mBellCallBtn.isSelected());
        assertEquals("0", VideoGoNetSDK.getInstance().getDeviceSettings("E10000001").get("bellCall"));
        assertFalse(open("E10000001").mBellCallBtn.isSelected());
    }

    @Test
    public void rowsShowOnlyWhatTheDeviceHas() throws Exception {
        // E10000002 hides the doorbell-receive and battery rows and shows its socket light as on.
        DeviceSettingActivity camera = open("E10000002");
        assertEquals(View.GONE, camera.mReciveDoorBellLayout.getVisibility());
        assertEquals(View.GONE, camera.mBatteryLly.getVisibility());
        assertEquals(camera.getString(R.string.setting_on), camera.mSocketLightState.getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        final DeviceSettingActivity activity = open("E10000001");
        activity.mHumanDetectionLayout.performClick();
        Intent detection = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetectionAlertActivity.class.getName(), detection.getComponent().getClassName());
        // Extras are read with the full key strings that the screen writes.
        assertEquals("E10000001", detection.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        activity.mBatteryLly.performClick();
        assertEquals(CateBatteryManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mDoorbellChimeLly.performClick();
        Intent chime = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChimeTypeSelectActivity.class.getName(), chime.getComponent().getClassName());
        // The chime screen is told it was opened from settings.
        assertTrue(chime.getBooleanExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", false));
        // The chime state text fills in asynchronously, so the test waits for the
        // chime_machine_type label.
        Cloud.until(() -> activity.getString(R.string.chime_machine_type).equals(activity.mDoorbellChimeState.getText().toString()));
    }

    @Test
    public void whistleRowOpensTheWhistleScreenAndItsResultRefreshesTheRow() throws Exception {
        DeviceSettingActivity activity = open("E10000001");
        activity.mWhistleLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhistleSettingActivity.class.getName(), intent.getComponent().getClassName());
        // The whistle screen gets the current whistle, whose duration is 300, plus a list of one
        // camera whistle.
        DeviceWhistle whistle = intent.getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE");
        assertEquals(300, whistle.getDuration());
        assertEquals(1, intent.getParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE").size());
        whistle.setStatus(1);
        // Robolectric's receiveResult delivers result code 8 with a whistle whose status is 1. The
        // row then reads as on with 5 minutes, which is the 300 shown in minutes.
        shadowOf(activity).receiveResult(intent, 8, new Intent().putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", whistle));
        assertEquals(activity.getString(R.string.setting_on) + ", 5 " + activity.getString(R.string.time_minute),
                activity.mWhistleTV.getText().toString());
    }

    @Test
    public void deleteAsksThenDeletesTheDeviceOnTheCloud() throws Exception {
        final DeviceSettingActivity activity = open("E10000002");
        activity.mDeleteDevice.performClick();
        // The click only shows a confirmation dialog. The screen stays open until the positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Cloud.until(activity::isFinishing);
        // The deleted device must be gone from both the cloud list and DeviceManager's cache,
        // while E10000001 stays.
        for (DeviceInfoEx device : VideoGoNetSDK.getInstance().getDeviceList()) {
            assertFalse("E10000002".equals(device.getDeviceID()));
        }
        assertNull(DeviceManager.getInstance().getDeviceInfoExById("E10000002"));
        assertNotNull(DeviceManager.getInstance().getDeviceInfoExById("E10000001"));
    }

    @Test
    public void anUnknownDeviceLeaves() throws Exception {
        assertTrue(open("E99999999").isFinishing());
    }
}
