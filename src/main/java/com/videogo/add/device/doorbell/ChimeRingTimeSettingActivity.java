/*
 * Lets the user pick how long an electronic chime rings, then saves it through the same presenter
 * and contract as ChimeNoInstallActivity. The launch extras carry the device id, chime type,
 * current duration and entry mode. The seekbar starts at that duration, with 5 seconds used when
 * the duration is not positive. Next sends the seekbar value, and the callbacks then close the
 * settings flow, move on to PIR area setup, or finish adding the device; a failure puts the
 * seekbar back to the last saved duration.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.videogo.add.ActivityUtil;
import com.videogo.add.R;
import com.videogo.add.R2;
import com.videogo.common.ActivityStack;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.reactnative.RNActivityUtils;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.SimpleSeekBarView;
import com.videogo.widget.TitleBar;

public class ChimeRingTimeSettingActivity extends BaseActivity<ChimeNoInstallContract.Presenter> implements ChimeNoInstallContract.View {

    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.seekbar)
    SimpleSeekBarView mSeekbar;
    @BindView(R2.id.btn_next)
    Button btnNext;
    @BindView(R2.id.ring_tip)
    TextView mRingTip;

    private String deviceId;
    private int chimeType;
    private int duration;
    private boolean fromDeviceSetting;
    private DeviceInfoEx deviceInfo;

    public static void launch(Context context, String deviceId, int chimeType, int duration, boolean fromDeviceSetting) {
        Intent intent = new Intent(context, ChimeRingTimeSettingActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
        intent.putExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", chimeType);
        intent.putExtra("com.mcu.GodrejEXTRA_DURING", duration);
        intent.putExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", fromDeviceSetting);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electronic_ring_setting_activity);
        ButterKnife.bind(this);
        setPresenter(new ChimeNoInstallPresenter(this, this));

        deviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        chimeType = getIntent().getIntExtra("com.mcu.GodrejEXTRA_CHIME_TYPE", 0);
        // A missing duration reads as 0, which the check below turns into 5.
        duration = getIntent().getIntExtra("com.mcu.GodrejEXTRA_DURING", 0);
        fromDeviceSetting = getIntent().getBooleanExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", false);
        deviceInfo = DeviceManager.getInstance().getDeviceInfoExById(deviceId);

        mTitleBar.setTitle(R.string.chime_ring_time);
        mTitleBar.addBackButton(new TitleBar.AddBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        // From device settings this screen ends the change, so the button reads complete and the
        // add-flow tip is hidden.
        if (fromDeviceSetting) {
            btnNext.setText(R.string.complete_txt);
            mRingTip.setVisibility(View.GONE);
        } else {
            mRingTip.setVisibility(View.VISIBLE);
        }

        // default ring duration in seconds
        if (duration <= 0) {
            duration = 5;
        }
        mSeekbar.setSpeed(duration);
        mSeekbar.setSpeedText(duration + "s");
        // Both listeners only refresh the label with an s suffix; the value sent on next is read
        // from mSeekbar.currentSpeed at click time.
        mSeekbar.onSpeedChangListener = new SimpleSeekBarView.OnSpeedChangListener() {
            @Override
            public final void onSpeedChange(int duration) {
                mSeekbar.setSpeedText(duration + "s");
            }
        };
        mSeekbar.onSpeedMoveListener = new SimpleSeekBarView.OnSpeedMoveListener() {
            @Override
            public final void onSpeedMove(int duration) {
                mSeekbar.setSpeedText(duration + "s");
            }
        };
    }

    @Override
    public final void onSetupSuccess(int duration) {
        // Storing the saved duration makes it the value a later failure rolls the slider back to.
        this.duration = duration;
        if (fromDeviceSetting) {
            // ActivityStack is asked to finish ChimeNoInstallActivity too, so both screens of this
            // flow close and the user is back where the settings change began.
            ActivityStack.getInstance().finishActivity(ChimeNoInstallActivity.class);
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
        // Resets the slider and its label to the last duration saved here or passed in, discarding
        // the value that failed.
        mSeekbar.setSpeed(duration);
        mSeekbar.setSpeedText(duration + "s");
        showToast(R.string.operational_fail);
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked() {
        // The chime type from the intent is sent as is; this screen is reached only after an
        // electronic chime was chosen.
        getPresenter().setChimeInfo(deviceId, chimeType, mSeekbar.currentSpeed);
    }
}
