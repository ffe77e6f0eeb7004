/*
 * Robolectric tests of the live view screen for channel 1 of a camera, along with its recordings
 * panel, full-screen mode, fisheye and panorama controls. open() asks the app's router to navigate
 * from a bare activity, captures the intent it started, and launches the screen with that intent,
 * so the tests use the same extras the app builds. The stream returned by getStream() serves both
 * live view and recordings: tests check its live flag, state, speed, mute, recording, fisheye mode
 * and place, and pan and tilt after each click. Background work runs on the calling thread and the
 * main looper is idled after every click, so assertions see finished results. Files are checked
 * under the "liveview" folder of the app's external files directory.
 */
package com.oblatix.realplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.devicemgt.setting.DeviceSettingActivity;
import com.oblatix.widget.realplay.FecPlayPopupWindow;
import com.oblatix.xrouter.XRouter;
import com.videogo.xrouter.navigator.PlayerPageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import cloud.SignedIn;
import device.CameraStream;

@RunWith(RobolectricTestRunner.class)
public class MultiRealPlayActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        // Background work runs at once; its results reach the screen when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    private static MultiRealPlayActivity open(String deviceSerial) {
        // This activity only serves as the starting context for the router. It is never set up,
        // and its started intent is read back below.
        MultiRealPlayActivity caller = Robolectric.buildActivity(MultiRealPlayActivity.class).get();
        XRouter.navigator(caller, PlayerPageNavigator.class).toMultiRealPlayActivity(deviceSerial, 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        MultiRealPlayActivity activity = Robolectric.buildActivity(MultiRealPlayActivity.class, intent).setup().get();
        // Lets results posted during start-up, such as the loaded panorama image, reach the views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void click(MultiRealPlayActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(MultiRealPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(MultiRealPlayActivity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void playsTheCameraLiveAndStopsMutesAndShares() {
        MultiRealPlayActivity activity = open("E10000001");
        CameraStream stream = activity.getStream();
        assertTrue(stream.isLive());
        assertEquals(CameraStream.PLAYING, stream.getState());
        assertEquals("Front door", text(activity, R.id.title_text));
        // While the stream plays, the play button shows the stop label, and clicking it stops the
        // stream and switches the label to play.
        assertEquals(activity.getString(R.string.realplay_stop), text(activity, R.id.play_btn));
        click(activity, R.id.play_btn);
        assertEquals(CameraStream.STOPPED, stream.getState());
        assertEquals(activity.getString(R.string.realplay_play), text(activity, R.id.play_btn));
        click(activity, R.id.sound_btn);
        assertTrue(stream.isMute());
        assertEquals(activity.getString(R.string.realplay_sound_off), text(activity, R.id.sound_btn));
        click(activity, R.id.device_share);
        // Sharing starts a chooser. The send intent it wraps is read from Intent.EXTRA_INTENT and
        // must mention the serial.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("E10000001"));
        click(activity, R.id.enlarge_tip_layout);
        // Clicking the enlarge tip hides it.
        assertFalse(shown(activity, R.id.enlarge_tip_layout));
    }

    @Test
    public void cloudStateShowsTheOfferInPlaceOfPlaybackWhenTheCloudStorageIsNotOpen() {
        // For the first camera the recordings entry shows and the cloud offer is hidden. For the
        // second camera it is the other way round.
        MultiRealPlayActivity open = open("E10000001");
        assertTrue(shown(open, R.id.remote_playback));
        assertFalse(shown(open, R.id.cloud_ad));
        MultiRealPlayActivity notOpen = open("E10000002");
        assertFalse(shown(notOpen, R.id.remote_playback));
        assertTrue(shown(notOpen, R.id.cloud_ad));
    }

    @Test
    public void fullScreenAndBack() {
        MultiRealPlayActivity activity = open("E10000001");
        click(activity, R.id.amplify_btn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Full screen requests landscape, hides the title bar and shows the narrow button, which
        // returns to portrait.
        assertFalse(shown(activity, R.id.title_layout));
        assertTrue(shown(activity, R.id.narrow_btn));
        click(activity, R.id.narrow_btn);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(shown(activity, R.id.title_layout));
        // In the recordings, full screen shows their full-screen controls; back leaves full
        // screen first, then the recordings, then the screen.
        click(activity, R.id.remote_playback);
        click(activity, R.id.amplify_btn);
        // Inside the recordings panel, the amplify button hides itself and swaps the portrait
        // recordings layout for the full-screen one.
        assertFalse(shown(activity, R.id.amplify_btn));
        assertTrue(shown(activity, R.id.full_screen_history_layout));
        assertFalse(shown(activity, R.id.history_layout));
        activity.onBackPressed();
        assertTrue(shown(activity, R.id.history_layout));
        activity.onBackPressed();
        // The second back leaves the recordings panel and returns the same stream to live view.
        // Only the third back finishes the screen.
        assertTrue(activity.getStream().isLive());
        assertTrue(shown(activity, R.id.play_btn));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordingsPanelPausesMutesCapturesRecordsDownloadsAndDeletes() {
        MultiRealPlayActivity activity = open("E10000001");
        CameraStream stream = activity.getStream();
        click(activity, R.id.remote_playback);
        assertTrue(shown(activity, R.id.history_layout));
        // the seeded device recording of yesterday is listed and plays
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.history_include)).getChildCount());
        assertFalse(shown(activity, R.id.time_exception_layout));
        // Opening the recordings panel switches the shared stream from live to recorded playback.
        assertFalse(stream.isLive());
        assertEquals(CameraStream.PLAYING, stream.getState());
        assertTrue(shown(activity, R.id.history_title_text));
        click(activity, R.id.history_time_tab);
        // The time tab replaces the recordings list with the time shaft.
        assertTrue(shown(activity, R.id.time_shaft_view));
        assertFalse(shown(activity, R.id.history_include));
        click(activity, R.id.remote_playback_pause_btn);
        assertEquals(CameraStream.PAUSED, stream.getState());
        click(activity, R.id.remote_playback_pause_btn);
        assertEquals(CameraStream.PLAYING, stream.getState());
        click(activity, R.id.remote_playback_sound_btn);
        assertTrue(stream.isMute());

        click(activity, R.id.full_remote_playback_capture_btn);
        String saved = text(activity, R.id.file_size_text);
        // The saved-file text starts with the file name. The part before the first ':' is resolved
        // under the "liveview" folder to find the picture.
        File picture = new File(new File(activity.getExternalFilesDir(null), "liveview"), saved.substring(0, saved.indexOf(':')));
        assertTrue(picture.getName().endsWith(".png") && picture.exists());
        // Delete removes the last saved file and clears the text.
        click(activity, R.id.remote_playback_delete_btn);
        assertFalse(picture.exists());
        assertEquals("", text(activity, R.id.file_size_text));

        click(activity, R.id.full_remote_playback_video_recording_btn);
        assertTrue(stream.isRecording());
        click(activity, R.id.full_remote_playback_video_recording_btn);
        assertFalse(stream.isRecording());
        // Stopping a recording leaves an .mp4 name in the saved-file text.
        assertTrue(text(activity, R.id.file_size_text).contains(".mp4"));
        // the portrait capture and record buttons do the same
        click(activity, R.id.simplify_time_screenshot_iv);
        assertTrue(text(activity, R.id.file_size_text).contains(".png"));
        click(activity, R.id.simplify_time_video_iv);
        // The portrait record button is shown as selected while recording.
        assertTrue(activity.findViewById(R.id.simplify_time_video_iv).isSelected());
        click(activity, R.id.simplify_time_video_iv);
        assertFalse(stream.isRecording());
        assertTrue(text(activity, R.id.file_size_text).contains(".mp4"));

        assertFalse(shown(activity, R.id.history_down_layout));
        click(activity, R.id.vertical_remote_playback_download_btn);
        // Each download press adds to the downloading count, which starts at 1 here.
        assertEquals("1", text(activity, R.id.downloading_number));
        // FileProvider keeps the roots it read in an earlier test, whose files folder was another.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        click(activity, R.id.history_down_layout);
        // Tapping the download bar opens the downloaded clip through ACTION_VIEW.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith(".mp4"));

        click(activity, R.id.device_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Device settings opens the settings screen for this serial.
        assertEquals(DeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("E10000001", settings.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
    }

    @Test
    public void speedChoiceSetsTheStreamSpeedAndCancelKeepsIt() {
        MultiRealPlayActivity activity = open("E10000001");
        click(activity, R.id.remote_playback);
        assertEquals("1x", text(activity, R.id.history_speed_btn));
        click(activity, R.id.history_speed_btn);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.history_speed_list);
        // The speed dialog offers four choices, and the test expects the one at position 2 to set
        // 2x.
        assertEquals(4, list.getCount());
        shadowOf(list).performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2f, activity.getStream().getSpeed(), 0f);
        assertEquals("2x", text(activity, R.id.history_speed_btn));
        // The portrait and full-screen speed buttons both show the chosen speed, and the dialog
        // closes.
        assertEquals("2x", text(activity, R.id.full_remote_playback_speed_btn));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.history_speed_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.history_speed_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cancel closes the dialog and leaves the speed at 2x.
        assertEquals(2f, activity.getStream().getSpeed(), 0f);
    }

    @Test
    public void speedChoiceWithNoRecordingPlayingLeavesTheLiveStream() {
        MultiRealPlayActivity activity = open("E10000001");
        // With the client pointed at port 1 on loopback, the recordings cannot load, so the panel
        // shows its time error and nothing recorded plays.
        SignedIn.pointAt("http://127.0.0.1:1");
        click(activity, R.id.remote_playback);
        assertTrue(shown(activity, R.id.time_exception_layout));
        click(activity, R.id.history_speed_btn);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.history_speed_list)).performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getStream().isLive());
        assertEquals(1f, activity.getStream().getSpeed(), 0f);
        // With no recording playing, a speed choice leaves the live stream at 1x and shows a toast
        // saying nothing is playing.
        assertEquals(activity.getString(R.string.realplay_not_playing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fisheyeModeClosesThePopupAndMountPlaceKeepsItOpen() {
        MultiRealPlayActivity activity = open("E10000001");
        click(activity, R.id.remote_playback);
        click(activity, R.id.remote_playback_fec_btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fisheye is the selected mode when the popup first opens.
        assertTrue(popup.getContentView().findViewById(R.id.fisheye_btn).isSelected());
        popup.getContentView().findViewById(R.id.panorama_360_btn).performClick();
        assertFalse(popup.isShowing());
        assertEquals("360° panorama, ceiling", activity.findViewById(R.id.remote_playback_fec_btn).getContentDescription());
        // Picking a mode closes the popup. The button's description then gives mode and place,
        // with ceiling as the place.
        assertEquals(FecPlayPopupWindow.MODE_PANORAMA_360, activity.getStream().getFecMode());

        click(activity, R.id.full_remote_playback_fec_btn);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(R.id.panorama_360_btn).isSelected());
        popup.getContentView().findViewById(R.id.well_btn).performClick();
        // Picking a mount place keeps the popup open, moves the selection from ceiling to wall,
        // and updates the stream's place.
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.well_btn_tv).isSelected());
        assertFalse(popup.getContentView().findViewById(R.id.ceiling_btn).isSelected());
        assertEquals("360° panorama, wall", activity.findViewById(R.id.full_remote_playback_fec_btn).getContentDescription());
        assertEquals(FecPlayPopupWindow.PLACE_WALL, activity.getStream().getFecPlace());
    }

    @Test
    public void panoramaTapTurnsTheCameraAndResetTurnsItBack() {
        MultiRealPlayActivity activity = open("E10000001");
        ImageView panorama = (ImageView) activity.findViewById(R.id.process_image);
        assertNotNull(panorama.getDrawable());
        assertFalse(shown(activity, R.id.ptz_loading_ly));
        // Fixes the image at 200 by 100 pixels so the tap at (150, 25) falls at a known point in
        // it.
        panorama.layout(0, 0, 200, 100);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP counts as the tap. The test expects it to give pan 5 and tilt 5,
        // shown as "Position 5, 5".
        panorama.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150, 25, 0));
        assertEquals(5, activity.getStream().getPan());
        assertEquals(5, activity.getStream().getTilt());
        assertEquals("Position 5, 5", text(activity, R.id.reset_tv));
        // The reset button turns the camera back to 0, 0 and hides its progress view.
        click(activity, R.id.source_translator_btn);
        assertEquals(0, activity.getStream().getPan());
        assertEquals("Position 0, 0", text(activity, R.id.reset_tv));
        assertFalse(shown(activity, R.id.source_translator_progress));
    }

    @Test
    public void panoramaReloadsAfterAFailure() throws Exception {
        // A file where the camera's folder should be: the panorama cannot be written.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "liveview");
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        MultiRealPlayActivity activity = open("E10000001");
        // With a file blocking the folder, the panorama cannot be written: the failure view shows
        // and the image is hidden.
        assertTrue(shown(activity, R.id.loading_failure_ly));
        assertFalse(shown(activity, R.id.process_image));
        click(activity, R.id.reload_btn);
        // Reloading while the file still blocks the folder fails again.
        assertTrue(shown(activity, R.id.loading_failure_ly));
        assertTrue(dir.delete());
        click(activity, R.id.reload_btn);
        assertFalse(shown(activity, R.id.loading_failure_ly));
        assertTrue(shown(activity, R.id.process_image));
        // After a successful reload the panorama is stored as serial_channel_panorama.png in the
        // folder.
        File panorama = new File(dir, "E10000001_1_panorama.png");
        assertTrue(panorama.delete());
        click(activity, R.id.reload_generate_btn);
        // The generate button writes the deleted panorama file again.
        assertTrue(panorama.exists());
    }

    @Test
    public void leavesForADeviceNotInTheAccount() {
        // The activity finishes at once when the serial is not one of the account's devices.
        assertTrue(open("E99999999").isFinishing());
    }
}
