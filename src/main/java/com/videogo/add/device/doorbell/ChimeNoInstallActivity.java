/*
 * Shows wiring guidance for a chosen chime type and finishes its setup. The device id, type, ring
 * duration and entry mode come from launch. The picture and tip depend on the type and on whether
 * the device's extended status reports a keep-alive value above zero. An electronic chime goes on
 * to the ring-time screen. Any other type is saved at once through ChimeNoInstallPresenter, which
 * reports back via onSetupSuccess or onSetupFailed. After success the screen either closes or
 * moves to PIR area setup, or else ends the add-device flow.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class ChimeNoInstallActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {

    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.image_introduce)
    ImageView mImageIntroduce;
    @BindView(R2.id.btn_next)
    Button btnNext;
    @BindView(R2.id.tv_tip1)
    TextView mTvTip1;

    private String deviceId;
    private int chimeType;
    private int duration;
    private boolean fromDeviceSetting;
    private boolean hasKeepAlive;
    private DeviceInfoEx deviceInfo;

    /**
     * The keys here must match those read in onCreate and in ChimeRingTimeSettingActivity, which
     * receives the same four values when the type is electronic.
     */
    public static void launch(Context context, String deviceId, int chimeType, int duration, boolean fromDeviceSetting) {
        Intent intent = new Intent(context, ChimeNoInstallActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.mcu.GodrejEXTRA_DURING", duration);
        intent.putExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", fromDeviceSetting);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chime_noinstall_activity);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", 0);
        // The duration defaults to 1 here, but it is only forwarded to the ring-time screen, which
        // replaces any value of 0 or less with 5.
        duration = getIntent().getIntExtra("com.mcu.GodrejEXTRA_DURING", 1);
        fromDeviceSetting = getIntent().getBooleanExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", false);
        // 1: mechanical chime, 2: electronic chime, other: no chime
        if (chimeType == 1) {
            mTitleBar.setTitle(R.string.chime_machine_type);
        } else if (chimeType == 2) {
            mTitleBar.setTitle(R.string.chime_electronic_type);
        } else {
            mTitleBar.setTitle(R.string.chime_no_type);
        }
        mTitleBar.addBackButton(new TitleBar.AddBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        // If the device is not found, deviceInfo stays null, hasKeepAlive stays false and the
        // standard-power images and tips are used.
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);
        if (deviceInfo != null) {
            hasKeepAlive = deviceInfo.getDeviceExtStatus() != null && deviceInfo.getDeviceExtStatus().getKeepAlive() > 0;
        }

        setPresenter(new ChimeNoInstallPresenter(this, this));
        if (chimeType == 1) {
            if (hasKeepAlive) {
                mImageIntroduce.setImageResource(R.drawable.im_diode_ban);
                mTvTip1.setText(R.string.chime_machine_battery_tips1);
            } else {
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_machine_stand_tips1);
            }
            // When opened from device settings the button finishes the change, so it reads
            // complete; an electronic chime keeps its label because its button opens the ring-time
            // screen instead.
            if (fromDeviceSetting) {
                btnNext.setText(R.string.complete_txt);
            }
        } else if (chimeType == 2) {
            if (hasKeepAlive) {
                mImageIntroduce.setImageResource(R.drawable.im_diode);
                mTvTip1.setText(R.string.chime_electronic_battery_tips1);
            } else {
                mImageIntroduce.setImageResource(R.drawable.im_white_box_plus);
                mTvTip1.setText(R.string.chime_electronic_stand_tips1);
            }
        } else {
            mImageIntroduce.setImageResource(R.drawable.im_fuse_wire);
            mTvTip1.setText(R.string.no_chime_battery_tips1);
            if (fromDeviceSetting) {
                btnNext.setText(R.string.complete_txt);
            }
        }
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked() {
        // Only an electronic chime needs a ring duration, so only it goes to the duration screen;
        // the other types are saved here with duration 0.
        if (chimeType == 2) {
            ChimeRingTimeSettingActivity.launch(this, deviceId, chimeType, duration, fromDeviceSetting);
        } else {
            getPresenter().setChimeInfo(deviceId, chimeType, 0);
        }
    }

    /**
     * In the settings flow the change is done, so the screen just closes; in the add flow the user
     * goes to the DoorRingAreaSetting React Native screen when getSupportPirsetting is 1, and
     * otherwise the whole add-device flow is finished.
     */
    @Override
    public final void onSetupSuccess(int duration) {
        if (fromDeviceSetting) {
            finish();
        } else {
            if (deviceInfo != null && deviceInfo.getSupportPirsetting() == 1) {
                RNActivityUtils.startRNActivity(this, deviceId, "DoorRingAreaSetting", true);
            } else {
                ActivityUtil.finishAddDevice();
            }
        }
    }

    @Override
    public final void onSetupFailed() {
        // The screen stays open after a failure, so the user can tap next again to retry.
        showToast(R.string.operational_fail);
    }
}
