/*
 * Shows a device's battery level, along with charging or troubleshooting tips, for the serial
 * passed in the launch intent. onCreate looks the device up in DeviceManager and draws the screen
 * once from whatever status the device already holds. It then starts DeviceStatusTask. When that
 * task returns a status, it stores it on the shared mDevice and calls handleBatteryValue again, so
 * the screen is drawn a second time with fresh data. launch builds the intent under the same extra
 * key that onCreate reads.
 */
package com.oblatix.devicemgt.cateye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.util.DeviceUtil;
import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.device.DeviceModel;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

public class CateBatteryManagerActivity extends BaseActivity {
    @BindView
    ImageView mBatteryImg;
    @BindView
    TextView mBatteryTv;
    @BindView
    TextView mBatteryTvTip1;
    @BindView
    TextView mBatteryTvTitle;
    /**
     * Set in onCreate; later code dereferences it freely because onCreate finishes the activity
     * before any rendering or task starts when the lookup returns null.
     */
    private DeviceInfoEx mDevice;
    private String mDeviceSerial;
    @BindView
    TitleBar mTitleBar;

    /** Loads the current device status and refreshes the battery view with it. */
    class DeviceStatusTask extends HikAsyncTask<Void, Void, DeviceStatus> {
        private String deviceId;

        public DeviceStatusTask(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        protected DeviceStatus doInBackground(Void... params) {
            // Runs off the UI thread; any SDK exception is printed and turned into a null result
            // rather than propagated.
            try {
                return VideoGoNetSDK.getInstance().getDeviceStatus(deviceId);
            } catch (VideoGoNetSDKException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(DeviceStatus status) {
            super.onPostExecute(status);
            // A null result leaves the earlier rendering in place instead of clearing it, so a
            // failed refresh still shows the cached values.
            if (status != null) {
                mDevice.setDeviceExtStatus(status);
                handleBatteryValue();
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_battery_manager);
        ButterKnife.bind(this);
        initTitleBar();
        // Must match the key written by launch.
        this.mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        this.mDevice = DeviceManager.getInstance().getDeviceInfoExById(mDeviceSerial);
        if (this.mDevice == null) {
            showToast(R.string.device_have_not_added);
            finish();
            return;
        }
        // Renders first from any cached status so the screen has content while the network request
        // is in flight; the task redraws it when it completes.
        handleBatteryValue();
        new DeviceStatusTask(this.mDevice.getDeviceID()).execute();
    }

    private void initTitleBar() {
        this.mTitleBar.setTitle(R.string.camera_battery_manage);
        this.mTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CateBatteryManagerActivity.this.onBackPressed();
            }
        });
    }

    private void handleBatteryValue() {
        // Until the first refresh a device may have no status; it then reads as power status 0.
        int powerStatus = this.mDevice.getDeviceExtStatus() != null ? this.mDevice.getDeviceExtStatus().getPowerStatus() : 0;
        // Battery doorbells get four charging-step rows. Other non-IPC devices get a single tip,
        // which becomes a troubleshooting title and tip for power status 3 or 4. IPC devices keep
        // the layout's default tip rows.
        if (this.mDevice.getEnumModel() == DeviceModel.DOORBELL_BATTERY) {
            findViewById(R.id.battrey_tip_3).setVisibility(View.VISIBLE);
            findViewById(R.id.battrey_tip_4).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.battrey_tip_text_1)).setText(R.string.string_doolbell_battrey_charging_step_1);
            ((TextView) findViewById(R.id.battrey_tip_text_2)).setText(R.string.string_doolbell_battrey_charging_step_2);
            ((TextView) findViewById(R.id.battrey_tip_text_3)).setText(R.string.string_doolbell_battrey_charging_step_3);
            ((TextView) findViewById(R.id.battrey_tip_text_4)).setText(R.string.string_doolbell_battrey_charging_step_4);
        } else if (!this.mDevice.isIpcDevice()) {
            this.mBatteryTvTitle.setText(R.string.string_battrey_charging_step);
            findViewById(R.id.battrey_tip_1_key).setVisibility(View.GONE);
            this.mBatteryTvTip1.setText(R.string.charging_tip1);
            findViewById(R.id.battrey_tip_2).setVisibility(View.GONE);
            findViewById(R.id.battrey_tip_3).setVisibility(View.GONE);
            findViewById(R.id.battrey_tip_4).setVisibility(View.GONE);
            // Statuses 1 and 2 keep the charging tip. Status 3 gives how_to_solve_it with
            // change_battery_tip1, and status 4 gives it with change_battery_tip2. Any other
            // value, including the 0 fallback, also keeps the charging tip.
            if (powerStatus != 1 && powerStatus != 2) {
                if (powerStatus == 3) {
                    this.mBatteryTvTitle.setText(R.string.how_to_solve_it);
                    this.mBatteryTvTip1.setText(R.string.change_battery_tip1);
                } else if (powerStatus == 4) {
                    this.mBatteryTvTitle.setText(R.string.how_to_solve_it);
                    this.mBatteryTvTip1.setText(R.string.change_battery_tip2);
                }
            }
        }
        // The battery image and text need real status values, so without a status they keep their
        // layout defaults.
        if (this.mDevice.getDeviceExtStatus() != null) {
            int powerRemaining = this.mDevice.getDeviceExtStatus().getPowerRemaining();
            DeviceUtil.getBatteryImageResBigAnim(this, this.mBatteryImg, powerRemaining, powerStatus, this.mDevice.getDeviceExtStatus().getPowerType());
            // Default text shows the remaining value; the branch below can override it only for
            // power type 0.
            this.mBatteryTv.setText(getResources().getString(R.string.camera_battery_remain, this.mDevice.getDeviceExtStatus().getPowerRemaining()));
            // Example: power type 0 with status 2 shows charge_full, and status 1 shows the
            // remaining value in the charging wording. A status outside 1 to 4, or any other power
            // type, keeps the remaining-value text.
            if (this.mDevice.getDeviceExtStatus().getPowerType() == 0) {
                if (powerStatus == 1) {
                    this.mBatteryTv.setText(getResources().getString(R.string.charging_current_battery, this.mDevice.getDeviceExtStatus().getPowerRemaining()));
                } else if (powerStatus == 2) {
                    this.mBatteryTv.setText(R.string.charge_full);
                } else if (powerStatus == 3) {
                    this.mBatteryTv.setText(R.string.no_battery);
                } else if (powerStatus == 4) {
                    this.mBatteryTv.setText(R.string.battery_fault);
                }
            }
        }
    }

    /**
     * The serial is stored under the key that onCreate reads back and looks up.
     */
    public static void launch(Context context, String deviceSerial) {
        Intent intent = new Intent(context, CateBatteryManagerActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceSerial);
        context.startActivity(intent);
    }
}
