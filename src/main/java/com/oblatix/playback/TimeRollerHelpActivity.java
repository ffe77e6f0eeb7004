/*
 * Shows a playback help screen with either a cloud-playback message or an SD-card message, chosen
 * from intent extras. onCreate sets the layout, binds the two message views, then runs init. init
 * finds the camera from the device id and channel number and backs out if the camera or its device
 * is missing. Otherwise it shows exactly one of the two messages, and taps on the close icon reach
 * onClick, which also leaves the screen.
 */
package com.oblatix.playback;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.camera.CameraInfoEx;
import com.videogo.camera.CameraManager;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.RootActivity;

public class TimeRollerHelpActivity extends RootActivity implements View.OnClickListener {

    @BindView(R.id.sd_card_message)
    TextView sdCardMessage;
    @BindView(R.id.cloud_help_message)
    TextView cloudHelpMessage;

    /**
     * Defaults to true, and init keeps that default when the intent has no such extra, so the
     * cloud message shows unless the intent says otherwise.
     */
    private boolean iCloudPlayBack = true;

    private CameraInfoEx mCameraInfoEx = null;
    private DeviceInfoEx mDeviceInfoEx = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_roller_help);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);
        init();
    }


    private void init(){
        String deviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        int cameraNo = getIntent().getIntExtra(
                "com.mcu.Godrej.EXTRA_CHANNEL_NO", 1);
        iCloudPlayBack = getIntent().getBooleanExtra("com.mcu.GodrejEXTRA_CLOUD_PLAYBACK", true);

        mCameraInfoEx = CameraManager.getInstance().getCameraInfoEx(
                deviceId, cameraNo);
        if(mCameraInfoEx != null) {
            mDeviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(
                    mCameraInfoEx.getDeviceId());
        }
        // Leave the screen when the camera or its device is unknown
        if((mCameraInfoEx == null) || (mDeviceInfoEx == null)){
            onBackPressed();
            return;
        }

        // Makes links in the SD-card text clickable; the text is set even when the cloud branch
        // below hides this view.
        sdCardMessage.setMovementMethod(LinkMovementMethod.getInstance());
        sdCardMessage.setText(R.string.sd_card_message);
        if (iCloudPlayBack) {
            cloudHelpMessage.setVisibility(View.VISIBLE);
            sdCardMessage.setVisibility(View.GONE);
        }else {
            cloudHelpMessage.setVisibility(View.GONE);
            sdCardMessage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.close_iv){
            onBackPressed();
        }
    }

}
