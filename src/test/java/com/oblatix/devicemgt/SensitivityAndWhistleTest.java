/*
 * Checks the alert sensitivity screen and the whistle screens against a server restarted per test
 * by Cloud.fresh(). Screens are built straight from intents holding the device id, plus, for the
 * whistle screens, the DeviceWhistle or channel list fetched from the server beforehand. What the
 * screens show comes from those extras. Their saves go to the server and are read back through
 * VideoGoNetSDK, and what they hand back on back is read from the shadow activity.
 */
package com.oblatix.devicemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceManager;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.widget.ExSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cloud.CloudServer;
import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class SensitivityAndWhistleTest {

    @Before
    public void setUp() throws Exception {
        Cloud.fresh();
    }

    /**
     * Builds the screen through full setup, after which it loads the device's sensitivity in the
     * background.
     */
    private static CameraAlertSensibilityActivity sensitivity(String deviceId) {
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        return Robolectric.buildActivity(CameraAlertSensibilityActivity.class, intent).setup().get();
    }

    private static boolean tipIs(CameraAlertSensibilityActivity activity, int resId) {
        return activity.getString(resId).equals(((TextView) activity.findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void sensitivityLoadsAndTheSwitchSavesAChange() throws Exception {
        final CameraAlertSensibilityActivity activity = sensitivity("E10000002");
        Cloud.until(() -> tipIs(activity, R.string.alert_sensibility_4));
        ExSwitch exSwitch = (ExSwitch) activity.findViewById(R.id.sensitivity_switch);
        // Position 3 while the tip says 4 means positions count from 0.
        assertEquals(3, exSwitch.getPosition());
        long now = SystemClock.uptimeMillis();
        // Taking the switch as six equal slots, x = width × 5.5 / 6 is the middle of the sixth
        // slot, position 5. The tip and the saved value then read 6.
        float x = exSwitch.getWidth() * 5.5f / 6;
        exSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        exSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        Cloud.until(() -> tipIs(activity, R.string.alert_sensibility_6));
        assertEquals("6", VideoGoNetSDK.getInstance().getAlgorithmConfig("E10000002").get(0).value);
    }

    @Test
    public void sensitivityErrors() throws Exception {
        // An unknown device makes the screen finish straight away.
        assertTrue(sensitivity("E99999999").isFinishing());
        // The devices stay known from this session while the calls go to a stand-in that has
        // not issued it, then to no server at all.
        DeviceManager.getInstance().getDeviceInfoExById("E10000002");
        CameraManager.getInstance().getCameraInfoEx("E10000002", 1);
        SignedIn.pointAt("http://127.0.0.1:" + new CloudServer(SignedIn.SEED).start(0));
        final CameraAlertSensibilityActivity activity = sensitivity("E10000002");
        Cloud.until(() -> activity.getString(R.string.session_expired).equals(ShadowToast.getTextOfLatestToast()));
        // The test expects nothing on port 1 of localhost, so the load fails with load_fail and
        // code 99991. The first activity here serves only for getString.
        SignedIn.pointAt("http://127.0.0.1:1");
        sensitivity("E10000002");
        Cloud.until(() -> (activity.getString(R.string.load_fail) + " (99991)").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void whistleSwitchesOnAfterConfirmingAndReturnsItsState() throws Exception {
        DeviceWhistle whistle = VideoGoNetSDK.getInstance().getDeviceWhistle("E10000001");
        ArrayList<ChannelWhistle> channels = new ArrayList<ChannelWhistle>(VideoGoNetSDK.getInstance().getChannelWhistles("E10000001"));
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000001")
                .putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", whistle).putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE", channels);
        final WhistleSettingActivity activity = Robolectric.buildActivity(WhistleSettingActivity.class, intent).setup().get();
        // Whistle off at first for E10000001: the duration row is hidden and one channel is
        // counted.
        assertEquals(View.GONE, activity.mWhistleDurationLayout.getVisibility());
        assertEquals("1 " + activity.getString(R.string.channel_count), activity.mWhistleChannelCountTV.getText().toString());
        activity.mWhistleSetBtn.performClick();
        // Pressing the switch only opens a confirmation, so the server status stays 0 until the
        // positive button is pressed.
        assertEquals(0, VideoGoNetSDK.getInstance().getDeviceWhistle("E10000001").getStatus());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Cloud.until(() -> activity.mWhistleDurationLayout.getVisibility() == View.VISIBLE);
        assertEquals("5 " + activity.getString(R.string.time_minute), activity.mWhistleDurationTV.getText().toString());
        activity.onBackPressed();
        // Back hands the updated whistle back with result code 8, now with status 1.
        assertEquals(8, shadowOf(activity).getResultCode());
        assertEquals(1, ((DeviceWhistle) shadowOf(activity).getResultIntent().getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE")).getStatus());
    }

    @Test
    public void durationAndChannelsAreSavedAndHandedBack() throws Exception {
        DeviceWhistle whistle = VideoGoNetSDK.getInstance().getDeviceWhistle("E10000002");
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000002").putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", whistle);
        WhistleSettingDurationChannelActivity duration = Robolectric.buildActivity(WhistleSettingDurationChannelActivity.class, intent).setup().get();
        // Given a DeviceWhistle, the options hold a RadioGroup; given a channel list, they hold
        // one CheckBox per channel. The casts here rely on this.
        LinearLayout options = (LinearLayout) duration.findViewById(R.id.whistle_options);
        ((RadioGroup) options.getChildAt(0)).check(10);
        // Waits both for the saved duration and for the latest dialog to close, so the back press
        // hands back the saved state.
        Cloud.until(() -> VideoGoNetSDK.getInstance().getDeviceWhistle("E10000002").getDuration() == 600
                && !ShadowDialog.getLatestDialog().isShowing());
        duration.onBackPressed();
        assertEquals(600, ((DeviceWhistle) shadowOf(duration).getResultIntent().getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE")).getDuration());

        intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000002").putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE",
                new ArrayList<ChannelWhistle>(VideoGoNetSDK.getInstance().getChannelWhistles("E10000002")));
        WhistleSettingDurationChannelActivity channels = Robolectric.buildActivity(WhistleSettingDurationChannelActivity.class, intent).setup().get();
        ((CheckBox) ((LinearLayout) channels.findViewById(R.id.whistle_options)).getChildAt(0)).setChecked(false);
        // Unchecking the first channel's box saves status 0 for that channel.
        Cloud.until(() -> VideoGoNetSDK.getInstance().getChannelWhistles("E10000002").get(0).getStatus() == 0);
    }
}
