/*
 * Robolectric tests of the doorbell incoming-call screen. Each test signs in, starts the activity
 * for a device serial, clicks its buttons, and then checks the status texts, which views are
 * shown, whether the activity finishes, and what is saved in the "doorvideo" folder under the
 * app's external files directory. Answering should save exactly one picture there and show the
 * video. Hanging up before answering should save nothing. Background work runs on the calling
 * thread and each click idles the main looper, so every assertion sees the completed result of the
 * click.
 */
package com.oblatix.play.doorvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.oblatix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.concurrent.Executor;

import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class DoorVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.signIn();
        // Replaces the AsyncTask executor so background work runs at once on the thread that
        // starts it. This means the work a click starts is already done before click() idles the
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    private static DoorVideoActivity call(String deviceSerial) {
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceSerial);
        // setup() takes the activity through create, start and resume, so the screen is ready for
        // clicks when this returns.
        return Robolectric.buildActivity(DoorVideoActivity.class, intent).setup().get();
    }

    private static void click(DoorVideoActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread, such as view updates from finished
        // background work.
        ShadowLooper.idleMainLooper();
    }

    private static String text(DoorVideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static File frames() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "doorvideo");
    }

    @Test
    public void answeringPlaysTheDoorbellAndHangingUpCloses() {
        DoorVideoActivity activity = call("E10000001");
        assertEquals("Front door", text(activity, R.id.device_name));
        assertEquals(activity.getString(R.string.door_video_incoming), text(activity, R.id.call_status));
        click(activity, R.id.answer);
        assertEquals(activity.getString(R.string.door_video_in_call), text(activity, R.id.call_status));
        assertFalse(activity.findViewById(R.id.answer_fl).isShown());
        assertTrue(activity.findViewById(R.id.play_texture).isShown());
        assertFalse(activity.findViewById(R.id.loading).isShown());
        assertEquals(1, frames().list().length);
        click(activity, R.id.hang_up);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hangingUpBeforeAnswerClosesWithoutPlaying() {
        DoorVideoActivity activity = call("E10000001");
        click(activity, R.id.hang_up);
        assertTrue(activity.isFinishing());
        // File.list() returns null when the path is missing or is not a folder, so this checks
        // that no picture folder was created.
        assertNull(frames().list());
        assertFalse(activity.findViewById(R.id.play_texture).isShown());
    }

    @Test
    public void silentMutesTheRingAndTheCallCanStillBeAnswered() {
        DoorVideoActivity activity = call("E10000001");
        assertEquals(activity.getString(R.string.door_video_ringing), text(activity, R.id.call_desc));
        click(activity, R.id.silent);
        assertTrue(activity.findViewById(R.id.silent).isSelected());
        assertEquals(activity.getString(R.string.door_video_ring_silent), text(activity, R.id.call_desc));
        assertTrue(activity.findViewById(R.id.answer).isShown());
    }

    @Test
    public void aFailedStreamShowsRetryWhichPlaysIt() throws Exception {
        // A file where the doorbell's folder should be: its picture cannot be taken.
        frames().getParentFile().mkdirs();
        assertTrue(frames().createNewFile());
        DoorVideoActivity activity = call("E10000001");
        click(activity, R.id.answer);
        assertTrue(activity.findViewById(R.id.failure).isShown());
        assertFalse(activity.findViewById(R.id.play_texture).isShown());
        // Removing the blocking file lets the retry take its picture, so the video is shown and
        // the failure view is hidden.
        assertTrue(frames().delete());
        click(activity, R.id.retry);
        assertFalse(activity.findViewById(R.id.failure).isShown());
        assertTrue(activity.findViewById(R.id.play_texture).isShown());
    }

    @Test
    public void closesForADeviceNotInTheAccount() {
        // The activity finishes during setup when the serial is not one of the signed-in account's
        // devices.
        assertTrue(call("E99999999").isFinishing());
    }
}
