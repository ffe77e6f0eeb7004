/*
 * Looks the device up locally when created and closes if it is unknown. On every resume it runs up
 * to three independent cloud loads: the settings map, the whistle data and, for doorbells, the
 * chime type. Each load drives its own progress and retry views, so one part can fail while the
 * others still show. The settings map decides which rows are visible and how switches and texts
 * read. Toggles go through CloudTask.toggle and redraw from the map, and whistle edits come back
 * through onActivityResult. Deletion removes the device on the cloud, then locally, and closes the
 * screen.
 */
package com.oblatix.devicemgt.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.devicemgt.CloudTask;
import com.oblatix.devicemgt.DetectionAlertActivity;
import com.oblatix.devicemgt.VideoModeSettingActivity;
import com.oblatix.devicemgt.WhistleSettingActivity;
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.oblatix.devicemgt.cateye.DetectionAndBellCallRecordActivity;
import com.videogo.add.device.doorbell.ChimeTypeSelectActivity;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.device.ChimeInfo;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.widget.GroupLayout;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * A device's settings, loaded from the cloud each time the screen shows: a row shows when the
 * device has its setting. On/off rows switch their setting on the cloud; the others open their
 * screen or show their value.
 */
@Route(path = "/device/DeviceSettingActivity")
public class DeviceSettingActivity extends RootActivity {

    /**
     * onActivityResult matches this request code to pick up the whistle screen's result.
     */
    private static final int REQUEST_WHISTLE = 3;
    /** The chime's name by its type: 1 mechanical, 2 electronic, 3 none. */
    private static final int[] CHIME_TYPES = {R.string.chime_machine_type, R.string.chime_electronic_type, R.string.chime_no_type};

    ViewGroup mHumanDetectionLayout;
    TextView mDetectionTv;
    ViewGroup mReciveDoorBellLayout;
    Button mBellCallBtn;
    ProgressBar videoModeProgress;
    TextView mVideoModeRetry;
    LinearLayout mOfflineCameraNotifyLly;
    Button mOfflineDeviceNotifyButton;
    LinearLayout mLanConfigLly;
    ViewGroup mBindCameraLayout;
    TextView mBindCameraName;
    LinearLayout mDoorbellChimeLly;
    TextView mDoorbellChimeState;
    View mSocketLogLayout;
    View mSocketLightLayout;
    View mTImeSchedulePlanLayout;
    TextView mSocketLightState;
    View mSocketRecoverLayout;
    Button mSocketRecoverBtn;
    ViewGroup mRouteStatusLightLayout;
    Button mRouteStatusLightButton;
    LinearLayout mBatteryLly;
    TextView mBatteryState;
    LinearLayout mAutoSleepLly;
    Button mAutoSleepBtn;
    LinearLayout mWhistleLayout;
    ProgressBar mWhistleProgressBar;
    LinearLayout mAboutDeviceLl;
    Button mDeleteDevice;
    LinearLayout mPictureFilpGroupLl;
    LinearLayout mPictureFlipLl;
    LinearLayout facemarkParentLayout;
    Button facemarkBt;
    TextView mFaceMarkTv;
    GroupLayout broadbandSharingGroup;
    LinearLayout broadbandSharingLayout;
    LinearLayout broadbandSharingDetailLayout;
    TextView broadbandSharingIntroduction;
    Button broadbandSharingSwitch;
    LinearLayout mNoBodyRemindLayout;
    TextView mNoBodyRemindStateTv;
    ImageView mWhistleRetryImg;
    TextView mWhistleTV;
    LinearLayout mCurrentNetWorkLayout;
    LinearLayout mCarrierNetWorkLayout;
    TextView mCurrentNetWorkStateTv;
    TextView mCarrierNetWorkStateTv;
    ImageView mCurrentNetWorkImg;
    LinearLayout mDoorbellPowerModeLly;
    TextView doorbellPowerModeState;
    View doorbellProgress;
    View doorbellPowerModeRetry;
    View doorbellPowerModeArrow;
    ViewGroup mDeviceLogLayout;
    ImageView mDeviceLanguageNext;

    private String mDeviceSerial;
    private int mChannelNo;
    private DeviceInfoEx mDevice;
    /**
     * This stays null until the first settings load succeeds; showSettings reads it without a
     * check, and showValue guards against the null.
     */
    private Map<String, String> mSettings;
    /**
     * Every load and every whistle screen result replace this field; a null device whistle marks a
     * failed load.
     */
    private DeviceWhistle mDeviceWhistle;
    private ArrayList<ChannelWhistle> mChannelWhistles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.device_setting);
        titleBar.addDefaultBackButton();
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        // Channel 1 is assumed when the caller passes none.
        mChannelNo = getIntent().getIntExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", 1);
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        // For an unknown serial nothing else is set up, and onResume checks mDevice, so no load
        // runs.
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // Doorbell visibility is fixed here, before any load, because load decides whether to
        // fetch the chime from this row's visibility.
        boolean doorbell = mDevice.getEnumModel() == DeviceModel.DOORBELL || mDevice.getEnumModel() == DeviceModel.DOORBELL_BATTERY;
        mDoorbellChimeLly.setVisibility(doorbell ? View.VISIBLE : View.GONE);
        // The battery row depends only on the locally cached extended status, not on the cloud
        // settings.
        mBatteryLly.setVisibility(mDevice.getDeviceExtStatus() != null ? View.VISIBLE : View.GONE);
        // Both retry views rerun the whole load, not only the part that failed.
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        };
        mWhistleRetryImg.setOnClickListener(reload);
        mVideoModeRetry.setOnClickListener(reload);
        // When this screen returns, onResume reloads, so the newly saved video mode shows.
        findViewById(R.id.video_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceSettingActivity.this, VideoModeSettingActivity.class)
                        .putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return from another screen, so values edited elsewhere
        // are fetched again.
        if (mDevice != null) {
            load();
        }
    }

    /** Loads the settings, the power state, the whistle and the chime; each part shows as it can. */
    private void load() {
        // Each part's progress view is shown and its retry view hidden before its task starts;
        // each done callback then reverses them.
        videoModeProgress.setVisibility(View.VISIBLE);
        mVideoModeRetry.setVisibility(View.GONE);
        doorbellProgress.setVisibility(View.VISIBLE);
        doorbellPowerModeRetry.setVisibility(View.GONE);
        mWhistleProgressBar.setVisibility(View.VISIBLE);
        mWhistleRetryImg.setVisibility(View.GONE);
        new CloudTask<Map<String, String>>() {
            @Override
            protected Map<String, String> call() throws VideoGoNetSDKException {
                return loadSettings(mDevice);
            }

            @Override
            protected void done(Map<String, String> settings, int errorCode) {
                videoModeProgress.setVisibility(View.GONE);
                doorbellProgress.setVisibility(View.GONE);
                // The video mode and power mode rows share this load, so both get a retry view on
                // failure; the other settings rows keep their last state.
                if (settings == null) {
                    mVideoModeRetry.setVisibility(View.VISIBLE);
                    doorbellPowerModeRetry.setVisibility(View.VISIBLE);
                    showToast(R.string.load_fail, errorCode);
                } else {
                    mSettings = settings;
                    showSettings();
                }
            }
        }.execute();
        new CloudTask<DeviceWhistle>() {
            @Override
            protected DeviceWhistle call() throws VideoGoNetSDKException {
                // The channel list is fetched first and copied into an ArrayList, the type the
                // whistle intent extra takes. It is replaced even when the device whistle fetch
                // after it fails, and left as before when this fetch throws.
                mChannelWhistles = new ArrayList<ChannelWhistle>(VideoGoNetSDK.getInstance().getChannelWhistles(mDeviceSerial));
                return VideoGoNetSDK.getInstance().getDeviceWhistle(mDeviceSerial);
            }

            @Override
            protected void done(DeviceWhistle whistle, int errorCode) {
                mWhistleProgressBar.setVisibility(View.GONE);
                // A null whistle shows the retry image and, through showWhistle, an empty text.
                mWhistleRetryImg.setVisibility(whistle == null ? View.VISIBLE : View.GONE);
                mDeviceWhistle = whistle;
                showWhistle();
            }
        }.execute();
        // Only doorbells fetch the chime, since onCreate hides this row for other models.
        if (mDoorbellChimeLly.getVisibility() == View.VISIBLE) {
            new CloudTask<ChimeInfo>() {
                @Override
                protected ChimeInfo call() throws VideoGoNetSDKException {
                    return VideoGoNetSDK.getInstance().getChimeInfo(mDeviceSerial);
                }

                @Override
                protected void done(ChimeInfo chime, int errorCode) {
                    // Types 1 to 3 index CHIME_TYPES at type - 1, e.g. type 2 picks the electronic
                    // name; any other type or a failed load clears the text.
                    boolean known = chime != null && chime.getType() >= 1 && chime.getType() <= 3;
                    mDoorbellChimeState.setText(known ? getString(CHIME_TYPES[chime.getType() - 1]) : "");
                }
            }.execute();
        }
    }

    private void showSettings() {
        // The battery text uses the cached device status, not the settings map.
        if (mDevice.getDeviceExtStatus() != null) {
            mBatteryState.setText(getString(R.string.camera_battery_remain, mDevice.getDeviceExtStatus().getPowerRemaining()));
        }
        // A row appears only when the map has its key, whatever the value.
        showRow(mReciveDoorBellLayout, "bellCall");
        showRow(mSocketRecoverLayout, "socketRecover");
        showRow(mAutoSleepLly, "autoSleep");
        showRow(facemarkParentLayout, "faceMark");
        showRow(mSocketLightLayout, "socketLight");
        showRow(mNoBodyRemindLayout, "noBodyRemind");
        showRow(mPictureFilpGroupLl, "pictureFlip");
        // The flip row is marked selected when its value is "1".
        mPictureFlipLl.setSelected(isOn("pictureFlip"));
        showRow(findViewById(R.id.video_mode_layout), "videoMode");
        showRow(mSocketLogLayout, "socketLog");
        showRow(mTImeSchedulePlanLayout, "timeSchedulePlan");
        showRow(mDoorbellPowerModeLly, "powerMode");
        showRow(mCurrentNetWorkLayout, "network");
        showRow(mCarrierNetWorkLayout, "carrierNetwork");
        showSwitch(mBellCallBtn, "bellCall");
        showSwitch(mSocketRecoverBtn, "socketRecover");
        showSwitch(mAutoSleepBtn, "autoSleep");
        showSwitch(facemarkBt, "faceMark");
        mSocketLightState.setText(isOn("socketLight") ? R.string.setting_on : R.string.setting_off);
        mNoBodyRemindStateTv.setText(isOn("noBodyRemind") ? R.string.setting_on : R.string.setting_off);
        ((TextView) findViewById(R.id.video_mode_state)).setText(mSettings.get("videoMode"));
        // Text rows show the raw value; a missing key gives null, which setText shows as empty.
        doorbellPowerModeState.setText(mSettings.get("powerMode"));
        mCurrentNetWorkStateTv.setText(mSettings.get("network"));
        mCarrierNetWorkStateTv.setText(mSettings.get("carrierNetwork"));
    }

    private void showRow(View row, String name) {
        row.setVisibility(mSettings.containsKey(name) ? View.VISIBLE : View.GONE);
    }

    private boolean isOn(String name) {
        // Only the exact string "1" counts as on; a missing key or any other value is off.
        return "1".equals(mSettings.get(name));
    }

    private void showSwitch(Button button, String name) {
        button.setSelected(isOn(name));
        // The selected state and the background both follow the same value, so they stay in step.
        button.setBackgroundResource(isOn(name) ? R.drawable.autologin_on : R.drawable.autologin_off);
    }

    private void showWhistle() {
        if (mDeviceWhistle == null) {
            mWhistleTV.setText("");
        } else if (mDeviceWhistle.getStatus() == 1) {
            // Duration is in seconds and divided with integer division, e.g. 300 shows 5 minutes
            // and 90 shows 1.
            mWhistleTV.setText(getString(R.string.setting_on) + ", " + mDeviceWhistle.getDuration() / 60 + " " + getString(R.string.time_minute));
        } else {
            mWhistleTV.setText(R.string.setting_off);
        }
    }

    /** Switches the on/off setting on the cloud and shows its new state. */
    private void toggle(String name) {
        // The Runnable redraws every row from mSettings, the same map that toggle is handed.
        CloudTask.toggle(this, mDeviceSerial, mSettings, name, new Runnable() {
            @Override
            public void run() {
                showSettings();
            }
        });
    }

    /** Shows the row's value as loaded from the cloud. */
    private void showValue(int title, String name) {
        // Before the first successful load, a tap does nothing.
        if (mSettings != null) {
            showToast(getString(title) + ": " + mSettings.get(name));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with code 8 and data is read; onResume runs after this and reloads, so
        // these values show only until the whistle load finishes.
        if (requestCode == REQUEST_WHISTLE && resultCode == 8 && data != null) {
            mDeviceWhistle = data.getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE");
            mChannelWhistles = data.getParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE");
            showWhistle();
        }
    }

    void OnClickDetection() {
        startActivity(new Intent(this, DetectionAlertActivity.class).putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial)
                .putExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", mChannelNo));
    }

    void OnClickBellCall() {
        toggle("bellCall");
    }

    void OnClickDoorBellChime() {
        ChimeTypeSelectActivity.launchFromDeviceSetting(this, mDeviceSerial);
    }

    void OnClickSocketLog() {
        showValue(R.string.socket_log, "socketLog");
    }

    void OnClickSocketLight() {
        toggle("socketLight");
    }

    void onClickTimeSchedulePlan() {
        showValue(R.string.time_schedule_plan, "timeSchedulePlan");
    }

    void onSocketRecoverBtnClicked() {
        toggle("socketRecover");
    }

    void onViewClicked() {
        CateBatteryManagerActivity.launch(this, mDeviceSerial);
    }

    void onAutoSleepBtnClicked() {
        toggle("autoSleep");
    }

    void onWhistleClicked() {
        // Without loaded whistle data, the row acts as a retry instead of opening the editor.
        if (mDeviceWhistle == null) {
            load();
            return;
        }
        Intent intent = new Intent(this, WhistleSettingActivity.class).putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial)
                .putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", mDeviceWhistle)
                .putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        // Both the device whistle and the channel list go to the editor, and the result is read
        // back under the same extra names.
        startActivityForResult(intent, REQUEST_WHISTLE);
    }

    void onClickAboutDevice() {
        showValue(R.string.about_device, "version");
    }

    void onDeleteDevice() {
        // Deletion happens only from the dialog's positive button.
        new EZDialog.Builder(this).setTitle(R.string.tip).setMessage(R.string.delete_device_confirm)
                .setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.delete,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDevice();
                    }
                }).show();
    }

    private void deleteDevice() {
        showWaitDialog();
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().deleteDevice(mDeviceSerial);
                return true;
            }

            @Override
            protected void done(Boolean deleted, int errorCode) {
                dismissWaitDialog();
                if (deleted == null) {
                    showToast(R.string.operational_fail, errorCode);
                } else {
                    // The local copy is removed only after the cloud delete returns; the screen
                    // then closes because its device is gone.
                    DeviceManager.getInstance().removeDevice(mDeviceSerial);
                    finish();
                }
            }
        }.execute();
    }

    void onPictureFlip() {
        toggle("pictureFlip");
    }

    void onFacemarkEnable() {
        toggle("faceMark");
    }

    void onNoBodyRemindClick() {
        toggle("noBodyRemind");
    }

    void onCarrierNetWordClicked() {
        showValue(R.string.carrier_network, "carrierNetwork");
    }

    void OnClickDoorbellPowerMode() {
        showValue(R.string.doorbell_power_mode, "powerMode");
    }

    void onClickPowerModeChimeRetry() {
        // Reruns all three loads, not only the power mode and chime parts.
        load();
    }

    void OnClickDeviceLogLayout() {
        startActivity(DetectionAndBellCallRecordActivity.createIntent(this, false, mDeviceSerial, mChannelNo, null));
    }
}
