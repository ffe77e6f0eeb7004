/*
 * Loads the device's settings map from the cloud when created and checks the box that matches its
 * "videoMode" value. Tapping a box writes the chosen mode back under the same key and redraws both
 * boxes from that mode once the save returns. Only showMode sets the check states, which keeps the
 * two boxes exclusive without a group.
 */
package com.oblatix.devicemgt;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.widget.TitleBar;

import java.util.Map;

/**
 * The device's video standard: PAL or NTSC, one of the two checked, saved on the cloud.
 */
public class VideoModeSettingActivity extends RootActivity {

    CheckBox modePalOnoff;
    CheckBox modeNtscOnoff;
    TitleBar mTitleBar;

    private String mDeviceSerial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_mode_setting);
        ButterKnife.bind(this);
        mTitleBar.setTitle(R.string.video_mode);
        mTitleBar.addDefaultBackButton();
        // The serial read here is the key for the load below and for every later save from this
        // screen.
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        new CloudTask<Map<String, String>>() {
            @Override
            protected Map<String, String> call() throws VideoGoNetSDKException {
                return VideoGoNetSDK.getInstance().getDeviceSettings(mDeviceSerial);
            }

            @Override
            protected void done(Map<String, String> settings, int errorCode) {
                // A null map is taken as failure: both boxes keep their layout state, and the
                // error code goes into the toast.
                if (settings == null) {
                    showToast(R.string.load_fail, errorCode);
                } else {
                    showMode(settings.get("videoMode"));
                }
            }
        }.execute();
    }

    void onClick(View view) {
        // Any view other than the PAL box picks NTSC, so only these two boxes are expected to
        // reach this handler.
        final String mode = view.getId() == R.id.mode_pal ? "PAL" : "NTSC";
        showWaitDialog();
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setDeviceSetting(mDeviceSerial, "videoMode", mode);
                // The setter returns nothing, so returning true marks success; done reads a null
                // as a failure.
                return true;
            }

            @Override
            protected void done(Boolean saved, int errorCode) {
                dismissWaitDialog();
                if (saved == null) {
                    showToast(R.string.operational_fail, errorCode);
                } else {
                    showMode(mode);
                }
            }
        }.execute();
    }

    /**
     * Checks at most one box: a null or unknown mode leaves both unchecked.
     */
    private void showMode(String mode) {
        modePalOnoff.setChecked("PAL".equals(mode));
        modeNtscOnoff.setChecked("NTSC".equals(mode));
    }
}
