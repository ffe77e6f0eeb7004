/*
 * Tests the detection-area drawing screen, which draws a cell grid over a camera snapshot. The
 * snapshot comes either from a PNG written where CaptureManager keeps the camera's capture, or
 * from running the live view once. Without one, the load-failure cover stays up and touches change
 * nothing. Each test restarts the server with Cloud.fresh(), and saves are read back through
 * VideoGoNetSDK.getAlarmArea.
 */
package com.oblatix.devicemgt.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;

import com.oblatix.R;
import com.oblatix.devicemgt.Cloud;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraCaptureCache;
import com.videogo.cameralist.CaptureManager;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AlarmDetectAreaSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Cloud.fresh();
    }

    /** Opens the screen as the detection alert screen does, after a live view left a snapshot when asked. */
    private static AlarmDetectAreaSettingActivity open(String deviceId, boolean snapshot) throws Exception {
        if (snapshot) {
            // The path follows the capture key of channel 1 of the device, so the screen finds
            // this bitmap.
            File file = CaptureManager.getCaptureFile(CaptureManager.getCaptureKey(CameraManager.getInstance().getCameraInfoEx(deviceId, 1)));
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // A blank 64x36 PNG is enough for the screen to treat the snapshot as loaded.
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        // The area currently saved on the server goes in as the alarm info.
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId)
                .putExtra("com.mcu.Godrej.EXTRA_ALARM_INFO", VideoGoNetSDK.getInstance().getAlarmArea(deviceId, 1));
        return Robolectric.buildActivity(AlarmDetectAreaSettingActivity.class, intent).setup().get();
    }

    /**
     * DOWN and UP at the same point and time act as a tap at that spot, in view coordinates.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aDrawnCellIsSavedOnTheCloud() throws Exception {
        final AlarmDetectAreaSettingActivity activity = open("E10000002", true);
        assertEquals(View.GONE, activity.loadCoverFail.getVisibility());
        assertTrue(activity.cleanButton.isEnabled());
        touch(activity.areaSelectView, 1, 1);
        assertTrue(activity.areaSelectView.isContentChanged());
        activity.saveButton.performClick();
        // The save runs in the background, so the test polls until the screen finishes.
        Cloud.until(activity::isFinishing);
        AlarmMotionDetectAreaInfo saved = VideoGoNetSDK.getInstance().getAlarmArea("E10000002", 1);
        assertTrue(saved.isSelected(0, 0));
        assertTrue(saved.isSelected(8, 10));
    }

    @Test
    public void rubberClearAndAnEmptyArea() throws Exception {
        AlarmDetectAreaSettingActivity activity = open("E10000002", true);
        AlarmAreaSelectView view = activity.areaSelectView;
        // Cell size assumes 22 columns by 18 rows. The point at 10.5 and 8.5 cells is the centre
        // of column 10, row 8, which isSelected takes as (8, 10).
        float cellX = view.getWidth() / 22f;
        float cellY = view.getHeight() / 18f;
        // With the rubber on, a tap clears a cell instead of setting it.
        activity.rubberButton.performClick();
        touch(view, cellX * 10.5f, cellY * 8.5f);
        assertFalse(view.getAlarmAreaInfo().isSelected(8, 10));
        activity.cleanButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(view.getAlarmAreaInfo().isNoAreaSelect());
        assertFalse(activity.cleanButton.isEnabled());
        // Saving an empty area opens a confirmation instead of saving, so the screen stays open.
        activity.saveButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void liveViewOpenedFromTheScreenLeavesTheSnapshotToDrawOn() throws Exception {
        // The snapshots held in memory outlive a test; this one starts with none.
        ((LruCache<?, ?>) ReflectionHelpers.getField(CameraCaptureCache.getInstance(), "mBitmaps")).evictAll();
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E10000002")
                .putExtra("com.mcu.Godrej.EXTRA_ALARM_INFO", VideoGoNetSDK.getInstance().getAlarmArea("E10000002", 1));
        ActivityController<AlarmDetectAreaSettingActivity> area = Robolectric.buildActivity(AlarmDetectAreaSettingActivity.class, intent).setup();
        assertEquals(View.VISIBLE, area.get().loadCoverFail.getVisibility());
        // The live view's intent is taken from the shadow rather than launched.
        area.get().findViewById(R.id.start_play).performClick();
        Intent live = shadowOf(area.get()).getNextStartedActivity();
        // The area screen is paused while the live view goes through its whole lifecycle and
        // leaves a capture. On resume the screen picks the capture up and hides the failure cover.
        area.pause();
        Robolectric.buildActivity(MultiRealPlayActivity.class, live).setup().pause().stop().destroy();
        area.resume();
        assertEquals(View.GONE, area.get().loadCoverFail.getVisibility());
        touch(area.get().areaSelectView, 1, 1);
        assertTrue(area.get().areaSelectView.isContentChanged());
    }

    @Test
    public void withoutASnapshotNothingCanBeDrawnAndBackLeavesUnchanged() throws Exception {
        AlarmDetectAreaSettingActivity activity = open("E10000001", false);
        assertEquals(View.VISIBLE, activity.loadCoverFail.getVisibility());
        // Without a snapshot a tap changes nothing, so back finishes straight away.
        touch(activity.areaSelectView, 1, 1);
        assertFalse(activity.areaSelectView.isContentChanged());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavesForAnUnknownCamera() throws Exception {
        Intent intent = new Intent().putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", "E99999999")
                .putExtra("com.mcu.Godrej.EXTRA_ALARM_INFO", new AlarmMotionDetectAreaInfo());
        // An unknown camera finishes the screen during setup, even with an empty area info.
        assertTrue(Robolectric.buildActivity(AlarmDetectAreaSettingActivity.class, intent).setup().get().isFinishing());
    }
}
