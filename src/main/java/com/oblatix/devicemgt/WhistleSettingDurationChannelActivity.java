/*
 * Works in one of two modes, picked by which intent extra is present. With a device whistle it
 * lists fixed durations as radio buttons; otherwise it lists each channel as a check box. Each
 * change goes through the presenter with a wait dialog up. The presenter's callbacks either copy
 * the saved value into the held model or put the control back to the held value. The held models
 * change only on success, and onBackPressed returns them so the caller can redraw.
 */
package com.oblatix.devicemgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.oblatix.R;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.ui.BaseActivity;
import com.videogo.widget.TitleBar;

import java.util.ArrayList;

/**
 * Edits the whistle's duration (when given the device whistle) or which channels set it off (when
 * given the channel list), saves each change on the cloud and hands the extra back on leaving.
 */
public class WhistleSettingDurationChannelActivity extends BaseActivity<WhistleSettingContract.Presenter>
        implements WhistleSettingContract.View {

    /** The durations offered, in minutes. */
    static final int[] DURATIONS = {1, 2, 5, 10};

    /**
     * Whistle durations are held in seconds, and the screen converts by 60 in both directions.
     */
    private DeviceWhistle mDeviceWhistle;
    private ArrayList<ChannelWhistle> mChannelWhistles;
    private String mDeviceSerial;
    private LinearLayout mOptions;
    /** The channel row whose change is being saved. */
    private CheckBox mSavingChannel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whistle_duration_channel);
        // The presenter gets this activity both as its context for strings and as its view for
        // callbacks.
        setPresenter(new WhistleSettingPresenter(this, this));
        mDeviceWhistle = getIntent().getParcelableExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE");
        mChannelWhistles = getIntent().getParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE");
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        // The device whistle wins when both extras are present; with neither, the title is the
        // channels one and no options are drawn.
        titleBar.setTitle(mDeviceWhistle != null ? R.string.whistle_duration : R.string.whistle_channels);
        titleBar.addBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mOptions = (LinearLayout) findViewById(R.id.whistle_options);
        if (mDeviceWhistle != null) {
            showDurations();
        } else if (mChannelWhistles != null) {
            showChannels();
        }
    }

    private void showDurations() {
        RadioGroup group = new RadioGroup(this);
        for (int minutes : DURATIONS) {
            RadioButton button = new RadioButton(this);
            // Each button's id is its minute count, so the checked id read later is the duration
            // itself; for example, the 5 minute button has id 5.
            button.setId(minutes);
            button.setText(minutes + " " + getString(R.string.time_minute));
            group.addView(button);
        }
        // Seconds to minutes: a stored 300 checks the button with id 5. This runs before the
        // listener is set, so the initial check sends nothing.
        group.check(mDeviceWhistle.getDuration() / 60);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int minutes) {
                // Compares in seconds, e.g. picking 10 gives 600. The check also stops the revert
                // in setWhistleStatusFail, which re-checks the stored value, from sending a second
                // save.
                if (minutes * 60 != mDeviceWhistle.getDuration()) {
                    // A fresh copy carries the other fields over unchanged, so mDeviceWhistle
                    // changes only once the cloud accepts the new duration.
                    DeviceWhistle whistle = new DeviceWhistle();
                    whistle.setDeviceSerial(mDeviceWhistle.getDeviceSerial());
                    whistle.setStatus(mDeviceWhistle.getStatus());
                    whistle.setVolume(mDeviceWhistle.getVolume());
                    whistle.setDuration(minutes * 60);
                    showWaitDialog();
                    getPresenter().setWhistleStatus(whistle);
                }
            }
        });
        mOptions.addView(group);
    }

    private void showChannels() {
        for (final ChannelWhistle channel : mChannelWhistles) {
            final CheckBox box = new CheckBox(this);
            box.setText(getString(R.string.channel_no, channel.getChannelNo()));
            // Status 1 shows checked; any other value shows unchecked.
            box.setChecked(channel.getStatus() == 1);
            // The tag ties the box to its model, so the presenter callbacks can find which channel
            // to update or restore.
            box.setTag(channel);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Only a real change is sent; this also keeps the setChecked in
                    // setChannelWhistleFail, which restores the stored state, from sending again.
                    if (checked != (channel.getStatus() == 1)) {
                        // Only the latest box is remembered, so the callbacks act on whichever box
                        // changed last.
                        mSavingChannel = box;
                        ChannelWhistle changed = new ChannelWhistle();
                        changed.setChannelNo(channel.getChannelNo());
                        changed.setStatus(checked ? 1 : 0);
                        showWaitDialog();
                        getPresenter().setChannelWhistle(mDeviceSerial, changed);
                    }
                }
            });
            mOptions.addView(box);
        }
    }

    @Override
    public void onBackPressed() {
        // The same extra that chose the mode goes back with its model as last saved.
        Intent data = new Intent();
        if (mDeviceWhistle != null) {
            data.putExtra("com.mcu.GodrejEXTRA_DEVICE_WHISTLE", mDeviceWhistle);
        } else {
            data.putParcelableArrayListExtra("com.mcu.GodrejEXTRA_CAMERA_WHISTLE", mChannelWhistles);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setWhistleStatusSuccess(DeviceWhistle deviceWhistle) {
        dismissWaitDialog();
        // Only the duration is copied; the other fields already came from mDeviceWhistle when the
        // request was built.
        mDeviceWhistle.setDuration(deviceWhistle.getDuration());
    }

    @Override
    public void setWhistleStatusFail(int errorCode, String msg) {
        dismissWaitDialog();
        // After the toast, the radio group is re-checked to the stored duration. It is the only
        // child that showDurations adds, which is why getChildAt(0) finds it.
        showToast(msg, errorCode);
        ((RadioGroup) mOptions.getChildAt(0)).check(mDeviceWhistle.getDuration() / 60);
    }

    @Override
    public void setChannelWhistleSuccess() {
        dismissWaitDialog();
        ChannelWhistle channel = (ChannelWhistle) mSavingChannel.getTag();
        // The model takes the box's current state, which is the state that was sent.
        channel.setStatus(mSavingChannel.isChecked() ? 1 : 0);
    }

    @Override
    public void setChannelWhistleFail(int errorCode, String msg) {
        dismissWaitDialog();
        showToast(msg, errorCode);
        ChannelWhistle channel = (ChannelWhistle) mSavingChannel.getTag();
        // Puts the box back to the stored status; its listener then sees no change and sends
        // nothing.
        mSavingChannel.setChecked(channel.getStatus() == 1);
    }
}
