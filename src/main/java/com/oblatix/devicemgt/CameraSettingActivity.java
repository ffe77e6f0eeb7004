/*
 * Shows a device's settings: onCreate looks the device up by the serial in the intent and closes
 * the screen if it is not known, and each onResume reloads the power state and the settings map
 * from the cloud through CloudTask.loadSettings. The map's keys decide which rows show, and "1"
 * means on for the switches. Switch taps go through CloudTask.toggle, which writes the new value
 * into this same map before the redraw callback reads it.
 */
package com.oblatix.devicemgt;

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
import com.oblatix.devicemgt.cateye.CateBatteryManagerActivity;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.widget.TitleBar;

import java.util.Map;

/**
 * A camera channel's settings: battery, signal strength, camera hide, the associated device and
 * picture flip, loaded from the cloud each time the screen shows.
 */
@Route(path = "/device/CameraSettingActivity")
public class CameraSettingActivity extends RootActivity {

    TextView mBatteryRemain;
    ViewGroup batteryRemainLly;
    ProgressBar mSingnalStrenthProgress;
    TextView mSingnalStrenthRetry;
    TextView mSingnalStrenth;
    LinearLayout mSingnalStrenthLly;
    Button mCameraHideBtn;
    LinearLayout mAssociatedLayout;
    TextView mAssociatedState;
    ProgressBar mAssociatedProgress;
    TextView mAssociatedRetry;
    ImageView mAssociatedIv;
    LinearLayout mPictureFilpGroupLl;
    LinearLayout mPictureFlipLl;

    /**
     * Passed to the cloud calls and to the battery screen, and used as the key for the
     * DeviceManager lookup.
     */
    private String mDeviceSerial;
    private DeviceInfoEx mDevice;
    /**
     * Null until a load succeeds and again after a failed one; toggle then does nothing, and
     * tapping the associated row reloads instead of showing the device.
     */
    private Map<String, String> mSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);
        ButterKnife.bind(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.camera_setting);
        titleBar.addDefaultBackButton();
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        // An unknown serial closes the screen; onResume also checks mDevice, so load never runs
        // with it null.
        if (mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mDevice != null) {
            load();
        }
    }

    private void load() {
        // The battery row shows only when the device already has an extended status, which is the
        // same check that makes loadSettings refresh that status.
        batteryRemainLly.setVisibility(mDevice.getDeviceExtStatus() != null ? View.VISIBLE : View.GONE);
        mSingnalStrenthProgress.setVisibility(View.VISIBLE);
        mAssociatedProgress.setVisibility(View.VISIBLE);
        mSingnalStrenthRetry.setVisibility(View.GONE);
        mAssociatedRetry.setVisibility(View.GONE);
        // The power-state refresh and the settings fetch both run in the background; if either
        // throws, settings arrives null.
        new CloudTask<Map<String, String>>() {
            @Override
            protected Map<String, String> call() throws VideoGoNetSDKException {
                return loadSettings(mDevice);
            }

            @Override
            protected void done(Map<String, String> settings, int errorCode) {
                mSettings = settings;
                // Read after the task, so it is the status loadSettings just stored on the device,
                // or the previous one if the refresh failed.
                DeviceStatus status = mDevice.getDeviceExtStatus();
                if (status != null) {
                    mBatteryRemain.setText(getString(R.string.camera_battery_remain, status.getPowerRemaining()));
                }
                mSingnalStrenthProgress.setVisibility(View.GONE);
                mAssociatedProgress.setVisibility(View.GONE);
                // A failed load shows both retry links and leaves the rows as they were.
                mSingnalStrenthRetry.setVisibility(settings == null ? View.VISIBLE : View.GONE);
                mAssociatedRetry.setVisibility(settings == null ? View.VISIBLE : View.GONE);
                if (settings == null) {
                    showToast(R.string.load_fail, errorCode);
                    return;
                }
                mSingnalStrenthLly.setVisibility(settings.containsKey("signal") ? View.VISIBLE : View.GONE);
                // For example a "signal" value of "80" is shown as 80%.
                mSingnalStrenth.setText(settings.get("signal") + "%");
                mCameraHideBtn.setVisibility(settings.containsKey("cameraHide") ? View.VISIBLE : View.GONE);
                // Only the exact string "1" counts as on; any other value, or a missing key, shows
                // the off image.
                mCameraHideBtn.setBackgroundResource("1".equals(settings.get("cameraHide")) ? R.drawable.autologin_on : R.drawable.autologin_off);
                mAssociatedLayout.setVisibility(settings.containsKey("associatedDevice") ? View.VISIBLE : View.GONE);
                mAssociatedState.setText(settings.get("associatedDevice"));
                mAssociatedIv.setVisibility(View.VISIBLE);
                mPictureFilpGroupLl.setVisibility(settings.containsKey("pictureFlip") ? View.VISIBLE : View.GONE);
                mPictureFlipLl.setSelected("1".equals(settings.get("pictureFlip")));
            }
        }.execute();
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.battery_remain_lly:
                CateBatteryManagerActivity.launch(this, mDeviceSerial);
                break;
            case R.id.singnal_strenth_retry:
                load();
                break;
            case R.id.camera_hide_button:
                toggle("cameraHide");
                break;
            // Before the settings have loaded, a tap on this row retries the load instead of
            // showing the associated device.
            case R.id.associated_layout:
                if (mSettings == null) {
                    load();
                } else {
                    showToast(getString(R.string.associated_device) + ": " + mSettings.get("associatedDevice"));
                }
                break;
            default:
                break;
        }
    }

    void onPictureFlip() {
        toggle("pictureFlip");
    }

    /** Switches the on/off setting on the cloud and shows its new state. */
    private void toggle(String name) {
        // The callback runs only after the cloud has saved the value; it redraws both switches
        // from the updated map, whichever one changed.
        CloudTask.toggle(this, mDeviceSerial, mSettings, name, new Runnable() {
            @Override
            public void run() {
                mCameraHideBtn.setBackgroundResource("1".equals(mSettings.get("cameraHide")) ? R.drawable.autologin_on : R.drawable.autologin_off);
                mPictureFlipLl.setSelected("1".equals(mSettings.get("pictureFlip")));
            }
        });
    }
}
