/*
 * Sends the area for one device serial and channel to the cloud in a CloudTask and reports plain
 * success or failure to the view. The work returns true, so a null in done means the save did not
 * complete.
 */
package com.oblatix.devicemgt.area;

import com.oblatix.devicemgt.CloudTask;
import com.videogo.device.DeviceModel;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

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
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                VideoGoNetSDK.getInstance().setAlarmArea(deviceSerial, channelNo, info);
                return true;
            }

            @Override
            protected void done(Boolean saved, int errorCode) {
                // The error code is not passed on, so the view can only show a generic failure.
                if (saved != null) {
                    mView.saveAlarmAreaSuccess();
                } else {
                    mView.saveAlarmAreaFail();
                }
            }
        }.execute();
    }
}
