/*
 * Live view of one camera. onCreate reads the serial and channel, leaves at once for an unknown
 * device, creates a CameraStream that writes its files under the app's external "liveview" folder,
 * starts live play, and binds the history panel and op control to the same root view. The helpers
 * reach the stream and each other through the package getters. Back unwinds full screen first,
 * then the panel, then leaves. onPause saves the playing frame as the camera's snapshot, and
 * onDestroy stops the stream.
 */
package com.oblatix.realplay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.videogo.camera.CameraManager;
import com.videogo.cameralist.CameraCaptureCache;
import com.videogo.cameralist.CaptureManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;
import com.videogo.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import device.CameraStream;

/**
 * Live view of one camera (extras "deviceSerial" and "channelNo"): its play controls, the panel of
 * the recordings on the device and the PTZ panorama.
 */
@Route(path = "/playerPage/MultiRealPlayActivity")
public class MultiRealPlayActivity extends RootActivity {

    private String mDeviceSerial;
    private int mChannelNo;
    private DeviceInfoEx mDeviceInfoEx;
    private CameraStream mStream;
    private RealplayerOpControl mOpControl;
    private HistoryManager mHistoryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceSerial = getIntent().getStringExtra("deviceSerial");
        // The channel defaults to 1 when the extra is missing.
        mChannelNo = getIntent().getIntExtra("channelNo", 1);
        mDeviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        // This path finishes before anything else is built, so the stream and helpers stay null;
        // onBackPressed, onPause and onDestroy check for that.
        if (mDeviceInfoEx == null) {
            showToast(R.string.realplay_device_unknown);
            finish();
            return;
        }
        setContentView(R.layout.multi_realplay_page);
        mStream = new CameraStream(mDeviceSerial, mChannelNo, new File(getExternalFilesDir(null), "liveview"));
        mStream.playLive();
        // The first child of the content frame is the page root, which both helpers bind to.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mHistoryManager = new HistoryManager(this, root);
        mOpControl = new RealplayerOpControl(this, root);
        if (savedInstanceState == null) {
            // Added only on first creation; after recreation the fragment manager restores it, so
            // adding it again would give two.
            getFragmentManager().beginTransaction().add(R.id.ptz_fragment, new RealPlayPtzFragment()).commit();
        }
    }

    public DeviceInfoEx getmDeviceInfoEx() {
        return mDeviceInfoEx;
    }

    String getDeviceSerial() {
        return mDeviceSerial;
    }

    int getChannelNo() {
        return mChannelNo;
    }

    CameraStream getStream() {
        return mStream;
    }

    RealplayerOpControl getOpControl() {
        return mOpControl;
    }

    HistoryManager getHistoryManager() {
        return mHistoryManager;
    }

    @Override
    public void onBackPressed() {
        // Full screen closes first, then the panel returns to live view; only then does the
        // activity leave.
        if (mOpControl != null && mOpControl.isFullScreen()) {
            mOpControl.setFullScreen(false);
        } else if (mHistoryManager != null && mHistoryManager.isShown()) {
            mHistoryManager.backToLive();
        } else {
            super.onBackPressed();
        }
    }

    /** The picture now playing becomes the camera's snapshot, which the detection area is drawn over. */
    @Override
    protected void onPause() {
        super.onPause();
        String key = mStream == null ? null : CaptureManager.getCaptureKey(CameraManager.getInstance().getCameraInfoEx(mDeviceSerial, mChannelNo));
        try {
            // No key means no snapshot is written.
            File picture = key == null ? null : mStream.capture();
            if (picture != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
                // The captured file is only a source: it is decoded, deleted, then written again
                // as a JPEG at quality 90 at the capture path and cached under the same key.
                picture.delete();
                File file = CaptureManager.getCaptureFile(key);
                // Parent folders are created so the output stream can open the file.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                CameraCaptureCache.getInstance().putBitmap(key, bitmap);
            }
        } catch (IOException e) {
            // A failure is only logged; pausing goes on without a new snapshot.
            LogUtil.debugLog("MultiRealPlayActivity", e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        if (mStream != null) {
            // The stream stops before the base class tears down the activity.
            mStream.stop();
        }
        super.onDestroy();
    }
}
