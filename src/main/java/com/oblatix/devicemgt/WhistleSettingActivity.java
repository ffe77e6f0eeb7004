/*
 * Screen for a device's whistle settings: it reads the device whistle, the channel whistle list
 * and the device serial from intent extras, then shows the on/off state, the duration in minutes
 * and how many channels are enabled. Tapping the duration or camera row opens a child activity
 * whose result replaces the held copy in onActivityResult. The on/off button sends a modified copy
 * through the presenter, and the success callback writes only the new status back. On back, the
 * current whistle and channel list are handed to the caller with result code 8.
 */
package com.oblatix.devicemgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblatix.R;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.util.Utils;
import com.videogo.widget.TitleBar;
import com.videogo.widget.dialog.EZDialog;

import java.util.ArrayList;

public class WhistleSettingActivity extends BaseActivity<WhistleSettingContract.Presenter> implements WhistleSettingContract.View{
    /**
     * Request codes let onActivityResult tell which of the two child screens returned.
     */
    public static final int REQUEST_CODE_WHISTLE_DEVICE = 1;
    public static final int REQUEST_CODE_WHISTLE_CHANNEL = 2;

    @BindView(R.id.title_bar) TitleBar mTitleBar;

    @BindView(R.id.whistle_camera_layout) LinearLayout mWhistleCameraLayout;
    @BindView(R.id.whistle_duration_layout) LinearLayout mWhistleDurationLayout;
    @BindView(R.id.whistle_duration_state) TextView mWhistleDurationTV;
    @BindView(R.id.whistle_set_button) Button mWhistleSetBtn;

    @BindView(R.id.whistle_camera_count) TextView mWhistleChannelCountTV;
    @BindView(R.id.whistle_switch_tip_tv) TextView mWhistleTipsTV;

    /**
     * Must be non-null once onCreate gets past its check, since setUI and the click handlers
     * dereference it.
     */
    DeviceWhistle mDeviceWhistle;
    /**
     * May be null; setUI then shows zero enabled channels.
     */
    ArrayList<ChannelWhistle> mChannelWhistles;
    String mDeviceSerial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_setting);
        setPresenter(new WhistleSettingPresenter(this, this));
        // Binding has to come before any use of the view fields, including the early-exit path's
        // skipped setUI.
        ButterKnife.bind(this);
        mDeviceWhistle = getIntent().getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE");
        mChannelWhistles = getIntent().getParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE");
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        // The return is needed so that setUI is never reached with a null whistle.
        if(mDeviceWhistle == null){
            finish();
            return;
        }
        mTitleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setUI();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        data.putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        // The result code is 8, not RESULT_OK, so the caller must check for 8 to read these
        // extras.
        setResult(8, data);
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: any returned intent replaces the matching value, and the
        // UI is refreshed even when nothing came back.
        if(data != null && requestCode == REQUEST_CODE_WHISTLE_DEVICE){
            mDeviceWhistle = data.getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE");
        }else if(data != null && requestCode == REQUEST_CODE_WHISTLE_CHANNEL){
            mChannelWhistles = data.getParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE");

        }
        setUI();
    }

    private void setUI(){
        mWhistleTipsTV.setText(getString(R.string.alarm_tips1) + "\r\n\r\n" + getString(R.string.alarm_tips2));

        // Integer division treats the stored duration as seconds and truncates, so 150 is shown as
        // "2".
        mWhistleDurationTV.setText(String.valueOf(mDeviceWhistle.getDuration() / 60) + " " + getString(R.string.time_minute));

        // Only status 1 counts as on; any other value hides both rows and shows the off drawable.
        mWhistleDurationLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE : View.GONE);
        mWhistleCameraLayout.setVisibility(mDeviceWhistle.getStatus() == 1 ? View.VISIBLE : View.GONE);

        mWhistleSetBtn.setBackgroundResource(mDeviceWhistle.getStatus() == 1 ? R.drawable.autologin_on : R.drawable.autologin_off);

        // Counts channels whose status is 1, so statuses [1, 0, 1] give 2.
        int channelCount = 0;
        if (mChannelWhistles != null) {
            for (int i = 0; i < mChannelWhistles.size(); i++) {
                if (mChannelWhistles.get(i).getStatus() == 1) {
                    channelCount++;
                }
            }
        }
        mWhistleChannelCountTV.setText(String.valueOf(channelCount) + " " + getResources().getString(R.string.channel_count));
    }

    @OnClick(R.id.whistle_camera_layout) void OnClickWhistleCamera(){
        // The camera row and the duration row open the same activity, passing the channel list or
        // the device whistle respectively.
        Intent whistleIntent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        whistleIntent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial);
        whistleIntent.putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        startActivityForResult(whistleIntent, REQUEST_CODE_WHISTLE_CHANNEL);
    }
    @OnClick(R.id.whistle_duration_layout) void OnClickWhistleDuration(){
        Intent whistleIntent = new Intent(this, WhistleSettingDurationChannelActivity.class);
        whistleIntent.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial);
        whistleIntent.putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        startActivityForResult(whistleIntent, REQUEST_CODE_WHISTLE_DEVICE);
    }
    @OnClick(R.id.whistle_set_button) void onOnClickWhistleOffOn(){
        // Only status 0 asks first; any other status is sent straight away.
        if (mDeviceWhistle.getStatus() == 0) {
            // ask for confirmation before switching the whistle on
            new EZDialog.Builder(this).setTitle(R.string.tip).setMessage(R.string.whistle_sound_tip).setNegativeButton(R.string.cancel, null).setButton(DialogInterface.BUTTON_POSITIVE, R.string.on, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    setDeviceWhistleStatus();
                }
            }).show();
        } else {
            setDeviceWhistleStatus();
        }
    }

    private void setDeviceWhistleStatus() {
        // The wait dialog is dismissed in both presenter callbacks, success and failure.
        showWaitDialog();
        // A fresh object is sent so that mDeviceWhistle keeps its old status until the presenter
        // reports success.
        DeviceWhistle deviceWhistle = new DeviceWhistle();
        deviceWhistle.setDeviceSerial(mDeviceWhistle.getDeviceSerial());
        deviceWhistle.setDuration(mDeviceWhistle.getDuration());
        deviceWhistle.setVolume(mDeviceWhistle.getVolume());
        // toggle between on (1) and off (0)
        deviceWhistle.setStatus(mDeviceWhistle.getStatus() ^ 1);
        getPresenter().setWhistleStatus(deviceWhistle);
    }


    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        // Only the status is copied from the returned object; the held duration and volume stay as
        // they were.
        mDeviceWhistle.setStatus(deviceWhistle.getStatus());
        setUI();
        // The toast follows the status that was actually set: 0 shows the closed message, anything
        // else the set message.
        if (deviceWhistle.getStatus() == 0) {
            Utils.showToast(this, R.string.alarm_setted_close_success);
        } else {
            Utils.showToast(this, R.string.alarm_setted_success);
        }
    }

    @Override
    public void setWhistleStatusFail(int errorCode, String msg) {
        dismissWaitDialog();
        showToast(msg, errorCode);
    }

    /**
     * Channel callbacks are part of the view contract but do nothing on this screen.
     */
    @Override
    public void setChannelWhistleSuccess() {
    }

    @Override
    public void setChannelWhistleFail(int errorCode, String msg) {
    }
}
