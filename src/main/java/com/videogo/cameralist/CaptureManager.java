package com.videogo.cameralist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.videogo.camera.CameraInfoEx;
import com.videogo.util.LocalInfo;

import java.io.File;

/**
 * The cameras' last snapshots, kept as files (capture/KEY.jpg in the app's files) by the screens
 * that capture them.
 */
public class CaptureManager {

    private static final CaptureManager INSTANCE = new CaptureManager();

    public static CaptureManager getInstance() {
        return INSTANCE;
    }

    /** The key of a camera's snapshot: its device serial and channel. */
    public static String getCaptureKey(CameraInfoEx camera) {
        return camera == null ? null : camera.getDeviceId() + "_" + camera.getChannelNo();
    }

    public static File getCaptureFile(String key) {
        return new File(LocalInfo.getInstance().context.getFilesDir(), "capture/" + key + ".jpg");
    }

    /** Reads the camera's snapshot file into the memory cache; null when there is none. */
    public Bitmap loadCapture(CameraInfoEx camera) {
        String key = getCaptureKey(camera);
        if (key == null || !getCaptureFile(key).isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(getCaptureFile(key).getPath());
        if (bitmap != null) {
            CameraCaptureCache.getInstance().putBitmap(key, bitmap);
        }
        return bitmap;
    }
}
