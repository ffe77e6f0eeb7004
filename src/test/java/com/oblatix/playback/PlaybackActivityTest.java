/*
 * Robolectric tests of the recordings playback screen, covering both device-side and cloud
 * recordings for channel 1 of a camera. open() builds the intent with the device id, channel and
 * cloud flag, runs the activity through setup, and blocks until it stops loading, so each test
 * starts with a loaded day. Tests reach views through the activity's container layouts (control,
 * play and landscape) and look ids up inside one container at a time. Tests check the stream
 * state, position, speed, mute and recording flags, the files written by capture and record, the
 * intents started for viewing, help and downloads, and the calendar's day limits. A signed-in
 * account is set up before every test, and FileProvider's cached roots are cleared so file URIs
 * resolve against this test's storage folders.
 */
package com.oblatix.playback;

import static com.oblatix.devicemgt.Cloud.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.CalendarView;
import com.videogo.camera.CameraManager;
import com.videogo.restful.VideoGoNetSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;

import cloud.SignedIn;
import device.CameraStream;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        // FileProvider keeps the roots it first resolved; each test has its own storage folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static PlaybackActivity open(String deviceId, boolean cloud) throws Exception {
        // The keys match those the help test reads back from the intent this activity starts.
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId)
                .putExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", 1)
                .putExtra("com.mcu.GodrejEXTRA_CLOUD_PLAYBACK", cloud);
        PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class, intent).setup().get();
        waitLoaded(activity);
        return activity;
    }

    private static void waitLoaded(PlaybackActivity activity) throws Exception {
        // Polls the activity until isLoading() is false, so tests see the loaded day and the
        // started stream.
        until(() -> !activity.isLoading());
    }

    /** Clicks, then lets the frame pass so the next click on the view counts. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scoping the lookup to one container lets the test choose which layout's button it presses.
     */
    private static View view(ViewGroup container, int id) {
        return container.findViewById(id);
    }

    private static String debugText(PlaybackActivity activity) {
        return ((TextView) activity.findViewById(R.id.debug_info)).getText().toString();
    }

    @Test
    public void loadsTheDayPlaysAndPauses() throws Exception {
        PlaybackActivity activity = open("E10000002", false);
        // The device side of this camera has one recording for the current day, and it starts
        // playing on load.
        assertEquals(1, activity.getDay().records.size());
        assertEquals(CameraStream.PLAYING, activity.getStream().getState());
        // The debug line starts with the state and speed, and after muting it ends with "Muted".
        assertTrue(debugText(activity).startsWith("Playing · 1x"));
        click(view(activity.mControlLayout, R.id.play_button));
        assertEquals(CameraStream.PAUSED, activity.getStream().getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_icon).getVisibility());
        click(activity.findViewById(R.id.play_icon));
        assertEquals(CameraStream.PLAYING, activity.getStream().getState());
        click(view(activity.mPlayLayout, R.id.sound_button));
        assertTrue(activity.getStream().isMute());
        assertTrue(debugText(activity).endsWith("Muted"));
        click(view(activity.mPlayLayout, R.id.panorama_button));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cover).getVisibility());
        click(view(activity.mControlLayout, R.id.zoom_button));
        // The zoom bar appears only after the zoom button is pressed.
        SeekBar zoom = (SeekBar) view(activity.mControlLayout, R.id.zoom_bar);
        assertEquals(View.VISIBLE, zoom.getVisibility());
        zoom.setProgress(10);
        // The test expects progress 10 to show the scale as "x2.0".
        assertEquals("x2.0", ((TextView) activity.findViewById(R.id.scale_text)).getText().toString());
        long position = activity.getStream().getPosition();
        click(view(activity.mControlLayout, R.id.forward_button));
        // The comparison uses >= rather than equality because playback keeps advancing between the
        // two reads.
        assertTrue(activity.getStream().getPosition() >= position + PlaybackActivity.FORWARD_STEP);
    }

    @Test
    public void capturesAndRecordsFilesShownByTheirHolders() throws Exception {
        PlaybackActivity activity = open("E10000002", false);
        click(view(activity.mControlLayout, R.id.capture_button));
        // A capture writes a non-empty file, and its thumbnail in the play layout opens it as a
        // PNG through ACTION_VIEW.
        File picture = activity.getCaptureFile();
        assertTrue(picture.length() > 0);
        View capture = view(activity.mPlayLayout, R.id.capture);
        assertEquals(View.VISIBLE, capture.getVisibility());
        click(capture);
        Intent viewPicture = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewPicture.getAction());
        assertEquals("image/png", viewPicture.getType());

        View record = view(activity.mControlLayout, R.id.record_button);
        click(record);
        assertTrue(activity.getStream().isRecording() && record.isSelected());
        assertEquals(View.VISIBLE, view(activity.mPlayLayout, R.id.record_time).getVisibility());
        // Gives the recording some running time before it is stopped.
        Thread.sleep(50);
        click(record);
        // The recorded file is read as UTF-8 text and should name the camera as serial/channel and
        // give a duration.
        String clip = new String(Files.readAllBytes(activity.getRecordFile().toPath()), "UTF-8");
        assertTrue(clip.contains("camera=E10000002/1") && clip.contains("duration="));
        assertEquals(View.VISIBLE, view(activity.mPlayLayout, R.id.watermark).getVisibility());
        // After recording, the picture view opens the clip as MP4.
        click(view(activity.mPlayLayout, R.id.picture));
        assertEquals("video/mp4", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void cloudListsTheDaysClipsAndDownloads() throws Exception {
        PlaybackActivity activity = open("E10000002", true);
        RecyclerView list = (RecyclerView) view(activity.mControlLayout, R.id.cloud_list);
        // In cloud mode this camera lists two clips for the day, and the first one, "E2-c1", is
        // selected on load.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("E2-c1", activity.getCurrent().id);
        // Plays the second clip from its start. The download is pressed in landscape so the
        // landscape layout's button is used, and the count is then read from the portrait play
        // layout.
        activity.play(activity.getDay().records.get(1), activity.getDay().records.get(1).startTime);
        activity.setLandscape(true);
        click(view(activity.mLandscapeLayout, R.id.download_button));
        activity.setLandscape(false);
        assertEquals("1", ((TextView) view(activity.mPlayLayout, R.id.download_count)).getText().toString());
        assertEquals(View.VISIBLE, view(activity.mPlayLayout, R.id.download_layout).getVisibility());
        assertTrue(activity.getCurrent().id.equals("E2-c2"));
    }

    @Test
    public void deletesACloudClipOnTheStandInAndClosesTheExpiryPrompt() throws Exception {
        // On this camera's cloud day the expiry prompt shows on load, and the close button hides
        // it.
        PlaybackActivity activity = open("E10000001", true);
        View expire = view(activity.mPlayLayout, R.id.cloud_expire_layout);
        assertEquals(View.VISIBLE, expire.getVisibility());
        click(view(activity.mPlayLayout, R.id.close_button));
        assertEquals(View.GONE, expire.getVisibility());
        click(view(activity.mPlayLayout, R.id.delete_button));
        // Deleting the clip empties the day and stops the stream.
        until(() -> activity.getDay().records.isEmpty());
        assertEquals(CameraStream.STOPPED, activity.getStream().getState());
        long day = activity.getDayStart();
        // Queries the SDK for the same camera, channel and cloud flag over the day from
        // getDayStart() to 86400000 ms (24 hours) later, to confirm the clip is gone there too and
        // not only from the screen.
        assertTrue(VideoGoNetSDK.getInstance().getRecordings("E10000001", 1, true, day, day + 86400000L).records.isEmpty());
    }

    @Test
    public void changesTheDayWithinItsLimits() throws Exception {
        PlaybackActivity activity = open("E10000002", false);
        CalendarView calendar = (CalendarView) view(activity.mControlLayout, R.id.time_text);
        Calendar today = (Calendar) calendar.getDate().clone();
        click(calendar.findViewById(R.id.playback_time_right_iv));
        // The right arrow does nothing on today, so the calendar cannot move into the future.
        assertEquals(today, calendar.getDate());
        click(calendar.findViewById(R.id.playback_time_left_iv));
        // The left arrow moves back one day and reloads. Yesterday's current clip is "E2-d2".
        waitLoaded(activity);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(yesterday, calendar.getDate());
        assertEquals("E2-d2", activity.getCurrent().id);

        Calendar tooOld = Calendar.getInstance();
        tooOld.add(Calendar.DAY_OF_MONTH, -CalendarView.MAX_DAYS_BACK - 1);
        // A date one day beyond CalendarView.MAX_DAYS_BACK is refused, and setDate reports this by
        // returning false.
        assertFalse(calendar.setDate(tooOld));

        // Clicking the calendar opens a DatePickerDialog. Setting today and pressing its positive
        // button stands in for a user choosing a date.
        click(calendar);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        waitLoaded(activity);
        // Only the day of the year is compared here, not the whole Calendar.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), calendar.getDate().get(Calendar.DAY_OF_YEAR));
        assertEquals("E2-d1", activity.getCurrent().id);
    }

    @Test
    public void emptyDayShowsTheStorageTip() throws Exception {
        PlaybackActivity activity = open("E10000001", false);
        // The device side of this camera has no recordings for the day, so the stream stays
        // stopped and the failure text gives the no-record message.
        assertTrue(activity.isEmptyDay());
        assertEquals(CameraStream.STOPPED, activity.getStream().getState());
        assertEquals(activity.getString(R.string.playback_no_record),
                ((TextView) activity.findViewById(R.id.failure_text)).getText().toString());
        View tip = view(activity.mControlLayout, R.id.disknum_tip_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The storage tip shown for an empty day closes with its close button.
        click(view(activity.mControlLayout, R.id.close_disknum_bad_tip));
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void helpOpensTimeRollerHelpForTheCameraOnScreen() throws Exception {
        PlaybackActivity history = open("E10000002", false);
        click(view(history.mControlLayout, R.id.help_button));
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(TimeRollerHelpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("E10000002", intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        assertEquals(1, intent.getIntExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", 0));
        // The defaults passed to getIntExtra and getBooleanExtra differ from the expected values,
        // so these checks fail if an extra is missing from the help intent.
        assertFalse(intent.getBooleanExtra("com.mcu.GodrejEXTRA_CLOUD_PLAYBACK", true));

        // The same camera in cloud mode must pass the cloud flag as true.
        PlaybackActivity cloud = open("E10000002", true);
        click(view(cloud.mControlLayout, R.id.help_button));
        assertTrue(shadowOf(cloud).getNextStartedActivity().getBooleanExtra("com.mcu.GodrejEXTRA_CLOUD_PLAYBACK", false));
    }

    @Test
    public void speedStepsAndCyclesBack() throws Exception {
        PlaybackActivity activity = open("E10000002", false);
        TextView speed = (TextView) view(activity.mControlLayout, R.id.speed_text);
        assertEquals("1x", speed.getText().toString());
        // Each click steps the speed 1x → 2x → 4x → 8x and then wraps back to 1x. The label and
        // the stream speed must agree, compared with zero tolerance.
        for (int expected : new int[]{2, 4, 8, 1}) {
            click(speed);
            assertEquals(expected + "x", speed.getText().toString());
            assertEquals(expected, activity.getStream().getSpeed(), 0f);
        }
    }

    @Test
    public void swapsBetweenPortraitAndLandscape() throws Exception {
        PlaybackActivity activity = open("E10000002", true);
        click(view(activity.mPlayLayout, R.id.fullscreen_button));
        // Full screen requests landscape, shows the landscape layout and hides the controls. Its
        // back button reverses all three.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.mLandscapeLayout.getVisibility());
        assertEquals(View.GONE, activity.mControlLayout.getVisibility());
        click(view(activity.mLandscapeLayout, R.id.back_button));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.mLandscapeLayout.getVisibility());
        activity.setLandscape(true);
        // Back while in landscape returns to portrait instead of closing the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.mControlLayout.getVisibility());
    }

    @Test
    public void leavesForAnUnknownCameraAndShowsALoadFailure() throws Exception {
        // An unknown camera makes the activity finish during setup.
        assertTrue(Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E99999999")).setup().get().isFinishing());

        // The camera is known before the address changes, so the failure below comes from loading,
        // not from finding the camera.
        assertNotNull(CameraManager.getInstance().getCameraInfoEx("E10000002", 1));
        // Points the client at port 1 on loopback, where no server is expected, so loading the day
        // fails with a network error shown in the control layout.
        SignedIn.pointAt("http://127.0.0.1:1");
        PlaybackActivity activity = open("E10000002", false);
        View error = view(activity.mControlLayout, R.id.error_layout);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(((TextView) view(activity.mControlLayout, R.id.error)).getText().toString().startsWith("Network error"));
        click(view(activity.mControlLayout, R.id.error_close_button));
        assertEquals(View.GONE, error.getVisibility());
    }
}
