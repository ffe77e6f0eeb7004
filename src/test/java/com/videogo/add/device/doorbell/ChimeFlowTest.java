/*
 * Drives the chime set-up screens end to end under Robolectric: picking a chime type, the
 * instruction screen, the ring-time screen and the wiring guides. A signed-in session and the
 * chime info stored in the net SDK singleton act as the backend, and tests seed that info before a
 * flow and read it back after. Each following screen is built from the Intent the previous screen
 * started, so its extras carry through the chain. Clicks first drain the main looper, and
 * asynchronous loads, saves and toasts are awaited with until. The tests cover the adding path,
 * the settings path, the wiring pictures chosen by battery management and chime type, and failed
 * saves and loads.
 */
package com.videogo.add.device.doorbell;

import static com.oblatix.devicemgt.Cloud.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.add.device.step.AutoWifiPrepareStepOneActivity;
import com.videogo.add.other.ShowPdfActivity;
import com.videogo.pre.model.device.DeviceConfigInfo;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.reactnative.RnBundleActivity;
import com.videogo.restful.VideoGoNetSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.shadows.ShadowToast;


import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class ChimeFlowTest {

    /**
     * The tests expect this id to get the battery variants (diode picture, battery tips, visible
     * ring tip), and the next id to get the standard ones.
     */
    private static final String BATTERY_DOORBELL = "E10000001";
    private static final String CAMERA = "E10000002";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each flow starts from a signed-in session.
        SignedIn.signIn();
    }

    /** Builds the screen the activity started last, with the intent it started. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The Intent is removed from the queue, so a second call needs a second start; if nothing
        // was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume with the same Intent, so the new screen reads the
        // extras the previous screen put in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the click debounce pass, then clicks. */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        // A missing view id makes findViewById return null and the click throw.
        activity.findViewById(id).performClick();
    }

    private static int imageOf(ImageView view) {
        // Gives the drawable resource id the image was inflated from, so it can be compared with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void assertSaved(String id, int type, int duration) throws Exception {
        assertEquals(type, VideoGoNetSDK.getInstance().getChimeInfo(id).getType());
        // Each read fetches the stored chime info again, so the values come from the store after
        // the save and not from any screen field.
        assertEquals(duration, VideoGoNetSDK.getInstance().getChimeInfo(id).getDuration());
    }

    /**
     * The seek bar is child 1 and its seconds label is child 0; the listener is called directly
     * and the bar's own progress is never set.
     */
    private static void drag(com.videogo.widget.SimpleSeekBarView view, int seconds) {
        SeekBar bar = (SeekBar) view.getChildAt(1);
        ShadowSeekBar shadow = shadowOf(bar);
        // Progress counts from 0 while the label counts seconds from 1, so dragging to 8 sends
        // progress 7, and the label then reads "8s".
        shadow.getOnSeekBarChangeListener().onProgressChanged(bar, seconds - 1, true);
        // A stop-tracking call follows the change, as a real drag would end, so the screen takes
        // up the new value.
        shadow.getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void afterAddingAnElectronicChimeIsSavedWithItsRingTimeAndThePirPageOpens() throws Exception {
        // Seeds type 1 with duration 0, so the later check for type 2 and 8 seconds proves that
        // the flow saved new values.
        VideoGoNetSDK.getInstance().setChimeInfo(BATTERY_DOORBELL, 1, 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChimeTypeSelectActivity.launchFromDeviceId(host, BATTERY_DOORBELL);
        ChimeTypeSelectActivity select = next(host, ChimeTypeSelectActivity.class);
        // Waits for the loaded info: the mechanical checkbox matches the seeded type 1.
        until(() -> select.mChimeMachineCkb.isChecked());
        assertEquals(select.getString(R.string.select_chime_type), select.mTitleBar.getTitle().toString());
        click(select, R.id.chime_electronic);

        ChimeNoInstallActivity noInstall = next(select, ChimeNoInstallActivity.class);
        assertEquals(R.drawable.im_diode, imageOf(noInstall.mImageIntroduce));
        assertEquals(noInstall.getString(R.string.chime_electronic_battery_tips1), noInstall.mTvTip1.getText().toString());
        click(noInstall, R.id.btn_next);

        ChimeRingTimeSettingActivity ring = next(noInstall, ChimeRingTimeSettingActivity.class);
        assertEquals(View.VISIBLE, ring.mRingTip.getVisibility());
        // The ring time starts at 5 seconds before the drag.
        assertEquals(5, ring.mSeekbar.currentSpeed);
        drag(ring.mSeekbar, 8);
        assertEquals("8s", ((TextView) ring.mSeekbar.getChildAt(0)).getText().toString());
        click(ring, R.id.btn_next);
        // Saving is asynchronous, so the test waits until the next screen has been started, using
        // peek so the Intent is left in the queue for the next line.
        until(() -> shadowOf(ring).peekNextStartedActivity() != null);
        Intent rn = shadowOf(ring).getNextStartedActivity();
        assertEquals(RnBundleActivity.class.getName(), rn.getComponent().getClassName());
        assertEquals("DoorRingAreaSetting", rn.getStringExtra("rn_page"));
        assertEquals(BATTERY_DOORBELL, rn.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        // Type 2 is the electronic chime, and the 8 seconds come from the drag.
        assertSaved(BATTERY_DOORBELL, 2, 8);
    }

    @Test
    public void fromSettingsTheChoiceIsSavedAndTheScreensCloseBackToTheReloadedList() throws Exception {
        VideoGoNetSDK.getInstance().setChimeInfo(CAMERA, 1, 0);
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ChimeTypeSelectActivity.launchFromDeviceSetting(settings, CAMERA);
        // The controller is kept so that the screen can later be paused and resumed to make it
        // reload.
        ActivityController<ChimeTypeSelectActivity> controller = Robolectric.buildActivity(ChimeTypeSelectActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        ChimeTypeSelectActivity select = controller.get();
        // From settings the title is the plain chime-type string, not the select string used while
        // adding.
        assertEquals(select.getString(R.string.chime_type), select.mTitleBar.getTitle().toString());
        until(() -> select.mChimeMachineCkb.isChecked());

        // No chime: saved at once, and the screen closes.
        click(select, R.id.chime_noinstall);
        ChimeNoInstallActivity none = next(select, ChimeNoInstallActivity.class);
        assertEquals(R.drawable.im_fuse_wire, imageOf(none.mImageIntroduce));
        // From settings the next button reads as complete, because this screen ends the flow.
        assertEquals(none.getString(R.string.complete_txt), none.btnNext.getText().toString());
        click(none, R.id.btn_next);
        until(() -> none.isFinishing());
        // Type 3 is stored for no chime, with duration 0.
        assertSaved(CAMERA, 3, 0);
        // Pausing and resuming makes the list load again; the wait then checks that it now shows
        // type 3.
        controller.pause().resume();
        until(() -> select.chimeNoinstallCkb.isChecked() && !select.mChimeMachineCkb.isChecked());

        // Electronic: the ring time screen closes itself and the instruction screen under it.
        click(select, R.id.chime_electronic_ckb);
        ChimeNoInstallActivity electronic = next(select, ChimeNoInstallActivity.class);
        assertEquals(R.drawable.im_white_box_plus, imageOf(electronic.mImageIntroduce));
        click(electronic, R.id.btn_next);
        ChimeRingTimeSettingActivity ring = next(electronic, ChimeRingTimeSettingActivity.class);
        // From settings the ring tip is hidden and the button reads as complete.
        assertEquals(View.GONE, ring.mRingTip.getVisibility());
        assertEquals(ring.getString(R.string.complete_txt), ring.btnNext.getText().toString());
        click(ring, R.id.btn_next);
        until(() -> ring.isFinishing());
        // Both the ring-time screen and the instruction screen must close, while the chooser stays
        // open to show the list.
        assertTrue(electronic.isFinishing());
        assertFalse(select.isFinishing());
        // Nothing was dragged here, so the default 5 seconds is saved together with type 2.
        assertSaved(CAMERA, 2, 5);
    }

    /**
     * Builds a config for a doorbell and sets supportBatteryManage through reflection, overriding
     * access checks on the declared field.
     */
    private static DeviceConfigPrama config(int batteryManage) throws Exception {
        DeviceConfigPrama p = new DeviceConfigPrama("E10000009", "ABCDEF", "DOORBELL", null, true);
        DeviceConfigInfo info = new DeviceConfigInfo();
        java.lang.reflect.Field field = DeviceConfigInfo.class.getDeclaredField("supportBatteryManage");
        field.setAccessible(true);
        field.setInt(info, batteryManage);
        p.setDeviceConfigration(info);
        return p;
    }

    /**
     * Wraps the config with Parcels under the key the chime screens read it from.
     */
    private static Intent withConfig(Class<?> cls, DeviceConfigPrama p) {
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA", Parcels.wrap(p));
    }

    @Test
    public void whileAddingTheChosenTypeGoesWithTheConfigToWifiPreparation() throws Exception {
        // Battery management 0 with no chime type starts the adding path from the install guide.
        ChimeInstallGuidActivity guide = Robolectric.buildActivity(ChimeInstallGuidActivity.class,
                withConfig(ChimeInstallGuidActivity.class, config(0))).setup().get();
        click(guide, R.id.install_device);
        ChimeTypeSelectActivity select = next(guide, ChimeTypeSelectActivity.class);
        // Reached from the guide, the chooser shows the second top tip.
        assertEquals(select.getString(R.string.chime_type_select2), select.mTopTip.getText().toString());
        click(select, R.id.chime_machine);

        ChimeInstallVideoGuidActivity video = next(select, ChimeInstallVideoGuidActivity.class);
        assertEquals(View.VISIBLE, video.mChimeMachineLly.getVisibility());
        assertEquals(View.GONE, video.mChimeOtherLly.getVisibility());
        click(video, R.id.btn_has_installed);
        // "Already installed" on the video guide opens the PDF viewer, and its Intent is taken so
        // the next next() sees the Wi-Fi screen.
        assertEquals(ShowPdfActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        click(video, R.id.install_device);
        AutoWifiPrepareStepOneActivity step = next(video, AutoWifiPrepareStepOneActivity.class);
        // Choosing mechanical sets chime type 1, and the Wi-Fi screen is expected to show it in
        // its plain text.
        assertTrue(((TextView) step.findViewById(R.id.add_plain_text)).getText().toString().contains("Chime type: 1"));

        // "Already installed" skips straight to Wi-Fi preparation.
        click(guide, R.id.btn_has_installed);
        next(guide, AutoWifiPrepareStepOneActivity.class);
        ChimeInstalledConfirmActivity confirm = Robolectric.buildActivity(ChimeInstalledConfirmActivity.class,
                withConfig(ChimeInstalledConfirmActivity.class, config(0))).setup().get();
        click(confirm, R.id.install_device);
        next(confirm, AutoWifiPrepareStepOneActivity.class);
    }

    @Test
    public void wiringGuideShowsTheBatteryVariantsByType() throws Exception {
        // {battery managed, chime type, picture}
        int[][] cases = {{1, 1, R.drawable.chime_04}, {1, 2, R.drawable.chime_05}, {1, 3, R.drawable.chime_06},
                {0, 2, R.drawable.chime_02}, {0, 3, R.drawable.chime_03}};
        for (int[] c : cases) {
            // Each row builds a new screen with its own config and chime type, so the rows do not
            // affect one another.
            ChimeInstallVideoGuidActivity video = Robolectric.buildActivity(ChimeInstallVideoGuidActivity.class,
                    withConfig(ChimeInstallVideoGuidActivity.class, config(c[0])).putExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", c[1])).setup().get();
            assertEquals(View.VISIBLE, video.mChimeOtherLly.getVisibility());
            assertEquals(c[2], imageOf(video.image));
        }
    }

    /**
     * The same extras serve the instruction and ring-time screens: device id, chime type, ring
     * duration and whether the flow came from settings.
     */
    private static Intent noInstall(Class<?> cls, String id, int type, int duration, boolean fromSetting) {
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", id)
                .putExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", type)
                .putExtra("com.mcu.GodrejEXTRA_DURING", duration)
                .putExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", fromSetting);
    }

    @Test
    public void mechanicalInstructionsFollowKeepAliveAndWithoutPirTheAddScreensClose() throws Exception {
        // Battery doorbell, mechanical type, not from settings: the crossed-out diode picture and
        // the mechanical battery tips are expected.
        ChimeNoInstallActivity battery = Robolectric.buildActivity(ChimeNoInstallActivity.class,
                noInstall(ChimeNoInstallActivity.class, BATTERY_DOORBELL, 1, 0, false)).setup().get();
        assertEquals(R.drawable.im_diode_ban, imageOf(battery.mImageIntroduce));
        assertEquals(battery.getString(R.string.chime_machine_battery_tips1), battery.mTvTip1.getText().toString());

        // The guide is built first but never clicked, so the test can see that completing the
        // wired instruction also closes the adding screens under it.
        ChimeInstallGuidActivity guide = Robolectric.buildActivity(ChimeInstallGuidActivity.class,
                withConfig(ChimeInstallGuidActivity.class, config(0))).setup().get();
        ChimeNoInstallActivity wired = Robolectric.buildActivity(ChimeNoInstallActivity.class,
                noInstall(ChimeNoInstallActivity.class, CAMERA, 1, 0, false)).setup().get();
        assertEquals(R.drawable.im_white_box_plus, imageOf(wired.mImageIntroduce));
        assertEquals(wired.getString(R.string.chime_machine_stand_tips1), wired.mTvTip1.getText().toString());
        click(wired, R.id.btn_next);
        until(() -> wired.isFinishing() && guide.isFinishing());
        // Type 1 with duration 0 is saved for the mechanical chime.
        assertSaved(CAMERA, 1, 0);
    }

    @Test
    public void failuresShowTheirToastAndTheRingTimeGoesBack() throws Exception {
        // The tests expect saving for this unknown id to fail, with type 2 and duration 0.
        ChimeRingTimeSettingActivity ring = Robolectric.buildActivity(ChimeRingTimeSettingActivity.class,
                noInstall(ChimeRingTimeSettingActivity.class, "E99999999", 2, 0, false)).setup().get();
        assertEquals(5, ring.mSeekbar.currentSpeed);
        drag(ring.mSeekbar, 9);
        click(ring, R.id.btn_next);
        until(() -> ring.getString(R.string.operational_fail).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure both the value and its label go back to the 5-second default, and the
        // screen stays open.
        assertEquals(5, ring.mSeekbar.currentSpeed);
        assertEquals("5s", ((TextView) ring.mSeekbar.getChildAt(0)).getText().toString());
        assertFalse(ring.isFinishing());

        // Opening the chooser for the same id makes the load fail, but the introduction link still
        // works.
        ChimeTypeSelectActivity.launchFromDeviceId(ring, "E99999999");
        ChimeTypeSelectActivity select = next(ring, ChimeTypeSelectActivity.class);
        until(() -> select.getString(R.string.load_fail).equals(ShadowToast.getTextOfLatestToast()));
        click(select, R.id.chime_type_introduce);
        next(select, ChimeIntroductionActivity.class);
    }
}
