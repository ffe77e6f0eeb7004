package com.oblatix.devicemgt.area;

import com.videogo.common.HikAsyncTask;
import com.videogo.device.DeviceModel;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.util.LogUtil;

/**
 * Saves the detection area on the cloud in the background and reports to the view.
 */
public class AlarmDetectAreaSettingPresenter implements AlarmDetectAreaSettingContract.Presenter {

    private final AlarmDetectAreaSettingContract.View mView;

    public AlarmDetectAreaSettingPresenter(AlarmDetectAreaSettingContract.View view) {
        mView = view;
    }

    @Override
    public void saveAlarmArea(DeviceModel model, final String deviceSerial, final int channelNo,
                              final AlarmMotionDetectAreaInfo info) {
        new HikAsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    VideoGoNetSDK.getInstance().setAlarmArea(deviceSerial, channelNo, info);
                    return true;
                } catch (VideoGoNetSDKException e) {
                    LogUtil.logError("AlarmDetectAreaSetting", e.toString());
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                if (saved) {
                    mView.saveAlarmAreaSuccess();
                } else {
                    mView.saveAlarmAreaFail();
                }
            }
        }.execute();
    }
}
