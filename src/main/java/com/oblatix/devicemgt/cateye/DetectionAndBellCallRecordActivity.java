/*
 * Hosts a CallRecordFragment below a title bar, passing it the device serial from the launching
 * intent. createIntent writes the extras and initData reads them back. initData creates the
 * argument bundle, so it must run before initView, which fills that bundle and puts the fragment
 * into content_view.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

public class DetectionAndBellCallRecordActivity extends RootActivity {
    private Bundle mBundle;
    private CallRecordFragment mCallRecordFragment;
    private int mChannelNo;
    private String mDeviceSerial;
    private boolean mIsDetectionRecord;
    private String mMemberId;
    @BindView
    TitleBar mTitleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_bellcall_record);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        this.mTitleBar.setTitle(R.string.bell_call_record);
        if (this.mCallRecordFragment == null) {
            this.mCallRecordFragment = new CallRecordFragment();
        }
        // The serial arrives under the detector key but is handed to the fragment under the device
        // key.
        this.mBundle.putString("com.mcu.Godrej.EXTRA_DEVICE_ID", this.mDeviceSerial);
        this.mCallRecordFragment.setArguments(this.mBundle);
        // replace removes whatever fragment currently sits in content_view before adding this one.
        transaction.replace(R.id.content_view, this.mCallRecordFragment);
        transaction.commit();
        this.mTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetectionAndBellCallRecordActivity.this.onBackPressed();
            }
        });
    }

    private void initData() {
        this.mIsDetectionRecord = getIntent().getBooleanExtra("com.mcu.Godrej.EXTRA_FLAG", false);
        this.mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DETECTOR_ID");
        // -1 is the fallback when no channel extra is present, as when createIntent ran with
        // isDetection false.
        this.mChannelNo = getIntent().getIntExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", -1);
        this.mMemberId = getIntent().getStringExtra("com.mcu.GodrejEXTRA_CAT_EYE_USER_ID");
        this.mBundle = new Bundle();
    }

    public static Intent createIntent(Activity activity, boolean isDetection, String deviceSerial, int channelNo, String memberId) {
        Intent intent = new Intent(activity, DetectionAndBellCallRecordActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_DETECTOR_ID", deviceSerial);
        if (isDetection) {
            // Flag, channel and member id are only written for detection records; otherwise
            // initData reads them back as false, -1 and null.
            intent.putExtra("com.mcu.Godrej.EXTRA_FLAG", true).putExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", channelNo).putExtra("com.mcu.GodrejEXTRA_CAT_EYE_USER_ID", memberId);
        }
        return intent;
    }
}
