/*
 * Runs the call screen for one doorbell: a CameraStream on channel 1 for the device, one holder
 * that plays it and one that holds the call buttons. The operation holder calls back answer() or
 * hangUp(). Answering starts playback through the item holder, hanging up stops the stream and
 * closes the screen, and onDestroy stops the stream in any case.
 */
package com.oblatix.play.doorvideo;

import android.os.Bundle;
import android.view.View;

import com.oblatix.R;
import com.oblatix.play.doorvideo.item.DoorVideoItemViewHolder;
import com.oblatix.play.doorvideo.operation.DoorVideoOperationViewHolder;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;

import java.io.File;

import device.CameraStream;

/**
 * An incoming call from a doorbell (the device-id extra): answering plays the
 * doorbell's stream, hanging up ends the call and closes.
 */
public class DoorVideoActivity extends RootActivity {

    private CameraStream mStream;
    private DoorVideoItemViewHolder mItemViewHolder;
    private DoorVideoOperationViewHolder mOperationViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String deviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        // An id unknown to DeviceManager closes the screen before any layout or stream exists,
        // which leaves mStream null for onDestroy.
        if (device == null) {
            finish();
            return;
        }
        setContentView(R.layout.door_video_call);
        View root = findViewById(R.id.door_video_root);
        mStream = new CameraStream(deviceSerial, 1, new File(getExternalFilesDir(null), "doorvideo"));
        mItemViewHolder = new DoorVideoItemViewHolder(root, mStream, deviceSerial);
        // The device's name is shown, or the serial number when the device has no name.
        mOperationViewHolder = new DoorVideoOperationViewHolder(root, this,
                device.getName() != null ? device.getName() : deviceSerial);
    }

    public void answer() {
        mItemViewHolder.startPlay();
    }

    public void hangUp() {
        mStream.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mStream != null) {
            mStream.stop();
        }
        super.onDestroy();
    }
}
