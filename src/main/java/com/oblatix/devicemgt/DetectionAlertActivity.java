/*
 * Shows a camera channel's detection-area state and alert sensitivity, each loaded by its own
 * CloudTask with its own retry. The area row opens the area editor with the loaded area info, and
 * the sensitivity row opens CameraAlertSensibilityActivity; whatever comes back, both values load
 * again. The device serial and channel number come from the intent, the channel defaulting to 1.
 */
package com.oblatix.devicemgt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;
import com.oblatix.devicemgt.area.AlarmDetectAreaSettingActivity;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.widget.TitleBar;

import java.util.List;

/**
 * A camera's detection alert: its detection area and alert sensitivity, each opening its own
 * screen and reloaded on return.
 */
public class DetectionAlertActivity extends RootActivity {

    /**
     * Indexed by the sensitivity level minus one, so levels 1 to 6 map to these texts in order; a
     * value of "3" shows the third text.
     */
    private static final int[] SENSIBILITY_TEXTS = {R.string.alert_sensibility_1, R.string.alert_sensibility_2,
            R.string.alert_sensibility_3, R.string.alert_sensibility_4, R.string.alert_sensibility_5, R.string.alert_sensibility_6};

    TextView alarmDetectionAreaState;
    ProgressBar detectionAreaLoading;
    ImageView detectionAreaRetry;
    LinearLayout detectionAreaLayout;

    private String mDeviceSerial;
    /**
     * Used both to request the area and to pick this channel's entry from the sensitivity list.
     */
    private int mChannelNo;
    /**
     * Null until the area loads and again after a failed load; a tap on the area row then reloads
     * instead of opening the editor.
     */
    private AlarmMotionDetectAreaInfo mAreaInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_alert);
        ButterKnife.bind(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.detection_alert);
        titleBar.addDefaultBackButton();
        mDeviceSerial = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        mChannelNo = getIntent().getIntExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", 1);
        findViewById(R.id.alert_sensibility_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetectionAlertActivity.this, CameraAlertSensibilityActivity.class)
                        .putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial)
                        .putExtra("com.mcu.Godrej.EXTRA_CHANNEL_NO", mChannelNo);
                // Request code 2 here and 1 for the area are not told apart later:
                // onActivityResult reloads both in every case.
                startActivityForResult(intent, 2);
            }
        });
        loadArea();
        loadSensibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code, a cancelled screen included, so returning from
        // either screen refreshes both values.
        loadArea();
        loadSensibility();
    }

    void onDefenceAreaClick(View view) {
        if (mAreaInfo == null) {
            loadArea();
            return;
        }
        Intent intent = new Intent(this, AlarmDetectAreaSettingActivity.class)
                .putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", mDeviceSerial)
                .putExtra("com.mcu.Godrej.EXTRA_ALARM_INFO", mAreaInfo);
        startActivityForResult(intent, 1);
    }

    void onDefenceAreaRetryClick(View view) {
        loadArea();
    }

    void onSensibilityRetryClick(View view) {
        loadSensibility();
    }

    private void loadArea() {
        detectionAreaLoading.setVisibility(View.VISIBLE);
        detectionAreaRetry.setVisibility(View.GONE);
        new CloudTask<AlarmMotionDetectAreaInfo>() {
            @Override
            protected AlarmMotionDetectAreaInfo call() throws VideoGoNetSDKException {
                return VideoGoNetSDK.getInstance().getAlarmArea(mDeviceSerial, mChannelNo);
            }

            @Override
            protected void done(AlarmMotionDetectAreaInfo info, int errorCode) {
                mAreaInfo = info;
                detectionAreaLoading.setVisibility(View.GONE);
                // On failure the state text is cleared and the retry icon shows; on success the
                // text says whether any area is selected.
                detectionAreaRetry.setVisibility(info == null ? View.VISIBLE : View.GONE);
                alarmDetectionAreaState.setText(info == null ? "" : getString(info.isNoAreaSelect()
                        ? R.string.detection_area_not_set : R.string.detection_area_set));
            }
        }.execute();
    }

    private void loadSensibility() {
        // These two views are looked up on each call instead of being held in bound fields.
        final TextView state = (TextView) findViewById(R.id.alert_sensibility_state);
        final View retry = findViewById(R.id.alert_sensibility_retry);
        retry.setVisibility(View.GONE);
        new CloudTask<List<AlgorithmInfo>>() {
            @Override
            protected List<AlgorithmInfo> call() throws VideoGoNetSDKException {
                return VideoGoNetSDK.getInstance().getAlgorithmConfig(mDeviceSerial);
            }

            @Override
            protected void done(List<AlgorithmInfo> infos, int errorCode) {
                retry.setVisibility(infos == null ? View.VISIBLE : View.GONE);
                state.setText("");
                // The null check is in the loop condition, so a failed load just leaves the text
                // cleared; if several entries match, the last one wins.
                for (int i = 0; infos != null && i < infos.size(); i++) {
                    AlgorithmInfo info = infos.get(i);
                    // Only an entry for this channel with type "0" sets the text.
                    if (info.channel == mChannelNo && "0".equals(info.type)) {
                        state.setText(SENSIBILITY_TEXTS[Integer.parseInt(info.value) - 1]);
                    }
                }
            }
        }.execute();
    }
}
