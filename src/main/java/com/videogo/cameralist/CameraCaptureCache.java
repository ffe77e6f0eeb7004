/*
 * Keeps camera snapshots in one process-wide least-recently-used memory cache, keyed by capture
 * key.
 */
package com.videogo.cameralist;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The cameras' snapshots held in memory, by capture key.
 */
public class CameraCaptureCache {

    private static final CameraCaptureCache INSTANCE = new CameraCaptureCache();

    /**
     * LruCache counts each entry as 1 by default, so this holds 16 bitmaps; a 17th put evicts the
     * least recently used.
     */
    private final LruCache<String, Bitmap> mBitmaps = new LruCache<String, Bitmap>(16);

    public static CameraCaptureCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String key) {
        return key == null ? null : mBitmaps.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        mBitmaps.put(key, bitmap);
    }
}
