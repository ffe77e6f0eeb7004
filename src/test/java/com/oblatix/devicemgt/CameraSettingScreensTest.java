/*
 * Opens device setting screens the way the app does, through XRouter navigators or a plain
 * startActivity on a blank host activity, then builds the started screen from that intent. Each
 * test begins with Cloud.fresh(), so saves made by one test do not carry into the next.
 * Cloud.until then polls while running the main looper, until background loads or saves show in
 * the views or in settings read back through VideoGoNetSDK.
 */
package com.oblatix.devicemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicelist.w2s.RouterConfigWifiActivity;
import com.oblatix.devicemgt.area.AlarmDetectAreaSettingActivity;
import com.oblatix.xrouter.XRouter;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.xrouter.navigator.DeviceNavigator;
import com.videogo.xrouter.navigator.MainNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingScreensTest {

    /**
     * Blank host on which navigators and startActivity are called, so their intents queue on its
     * shadow.
     */
    private Activity from;

    @Before
    public void setUp() throws Exception {
        Cloud.fresh();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * getNextStartedActivity takes the oldest queued intent off the queue, so each call uses up
     * one earlier start. The class passed is what gets built, whatever component the intent names.
     */
    private <T extends Activity> T start(Class<T> page) {
        return Robolectric.buildActivity(page, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void cameraSettingsShowTheCloudsValuesAndSwitchCameraHide() throws Exception {
        XRouter.navigator(from, DeviceNavigator.class).toCameraSettingActivity("E10000002", 1);
        final CameraSettingActivity activity = start(CameraSettingActivity.class);
        // The progress bar going away marks the end of the load. After that the signal, the
        // associated name and the hidden battery row can be checked.
        Cloud.until(() -> activity.mSingnalStrenthProgress.getVisibility() == View.GONE);
        assertEquals("72%", activity.mSingnalStrenth.getText().toString());
        assertEquals("Front door", activity.mAssociatedState.getText().toString());
        assertEquals(View.GONE, activity.batteryRemainLly.getVisibility());
        activity.mCameraHideBtn.performClick();
        // The switch saves in the background, so the server's settings are polled until cameraHide
        // reads "1".
        Cloud.until(() -> "1".equals(settings("cameraHide")));
        activity.mPictureFlipLl.performClick();
        Cloud.until(() -> "1".equals(settings("pictureFlip")));
        // The row's selected state is awaited on its own rather than assumed from the server
        // value.
        Cloud.until(() -> activity.mPictureFlipLl.isSelected());
    }

    /**
     * Reads one setting of E10000002 from the server. The checked exception becomes an
     * AssertionError carrying the cause, so the method returns a plain String.
     */
    private static String settings(String name) {
        try {
            return VideoGoNetSDK.getInstance().getDeviceSettings("E10000002").get(name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void videoModePicksOneAndSavesIt() throws Exception {
        // The device id goes in as an extra directly instead of through a navigator.
        from.startActivity(new Intent(from, VideoModeSettingActivity.class).putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000002"));
        final VideoModeSettingActivity activity = start(VideoModeSettingActivity.class);
        Cloud.until(() -> activity.modePalOnoff.isChecked());
        activity.findViewById(R.id.mode_ntsc).performClick();
        // Pressing the NTSC row moves the check from PAL to NTSC, leaving one checked, and saves
        // NTSC on the server.
        Cloud.until(() -> activity.modeNtscOnoff.isChecked());
        assertFalse(activity.modePalOnoff.isChecked());
        assertEquals("NTSC", settings("videoMode"));
    }

    @Test
    public void detectionAlertShowsAreaAndSensitivityAndOpensTheAreaScreen() throws Exception {
        from.startActivity(new Intent(from, DetectionAlertActivity.class).putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000002"));
        final DetectionAlertActivity activity = start(DetectionAlertActivity.class);
        final TextView sensibility = (TextView) activity.findViewById(R.id.alert_sensibility_state);
        // Both texts start empty and are filled by the load, so the wait needs both to be
        // non-empty.
        Cloud.until(() -> sensibility.getText().length() > 0 && activity.alarmDetectionAreaState.getText().length() > 0);
        assertEquals(activity.getString(R.string.detection_area_set), activity.alarmDetectionAreaState.getText().toString());
        assertEquals(activity.getString(R.string.alert_sensibility_4), sensibility.getText().toString());
        activity.detectionAreaLayout.performClick();
        Intent area = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmDetectAreaSettingActivity.class.getName(), area.getComponent().getClassName());
        // The area screen gets the loaded area info, which for this device has part of the area
        // selected.
        assertTrue(((AlarmMotionDetectAreaInfo) area.getSerializableExtra("com.mcu.Godrej.EXTRA_ALARM_INFO")).isPartAreaSelect());
        activity.findViewById(R.id.alert_sensibility_layout).performClick();
        assertEquals(CameraAlertSensibilityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routerConfigShowsTheRouterWifiCopiesThePasswordAndChecksRegistration() throws Exception {
        DeviceConfigPrama config = new DeviceConfigPrama();
        config.setDeviceId("E10000001");
        config.setWiwiSSid("HomeWiFi");
        config.setWifiPassword("s3cret!");
        // Parcels.wrap turns the plain config into a Parcelable the navigator can carry.
        XRouter.navigator(from, MainNavigator.class).toRouterConfigWifiActivity(Parcels.wrap(config));
        final RouterConfigWifiActivity activity = start(RouterConfigWifiActivity.class);
        assertEquals("HomeWiFi", ((TextView) activity.findViewById(R.id.router_wifi_name)).getText().toString());
        activity.findViewById(R.id.copy_pwd).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the Wi-Fi password in the first item of the primary clip.
        assertEquals("s3cret!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.connect_done).performClick();
        // After connect_done the no-MAC layout shows at once. The registration tip changes only
        // when the background check answers, so it is polled.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lly_wifi_config_no_mac).getVisibility());
        final TextView register = (TextView) activity.findViewById(R.id.tip_register_server);
        Cloud.until(() -> activity.getString(R.string.register_server_done).equals(register.getText().toString()));
    }
}
