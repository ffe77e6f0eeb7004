package com.oblatix.realplay;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;

import java.io.File;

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
        mChannelNo = getIntent().getIntExtra("channelNo", 1);
        mDeviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        if (mDeviceInfoEx == null) {
            showToast(R.string.realplay_device_unknown);
            finish();
            return;
        }
        setContentView(R.layout.multi_realplay_page);
        mStream = new CameraStream(mDeviceSerial, mChannelNo, new File(getExternalFilesDir(null), "liveview"));
        mStream.playLive();
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mHistoryManager = new HistoryManager(this, root);
        mOpControl = new RealplayerOpControl(this, root);
        if (savedInstanceState == null) {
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
        if (mOpControl != null && mOpControl.isFullScreen()) {
            mOpControl.setFullScreen(false);
        } else if (mHistoryManager != null && mHistoryManager.isShown()) {
            mHistoryManager.backToLive();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mStream != null) {
            mStream.stop();
        }
        super.onDestroy();
    }
}
