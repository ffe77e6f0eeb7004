package com.oblatix.devicemgt.area;

import com.videogo.device.DeviceModel;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

/**
 * The detection-area screen and the presenter that saves the area on the cloud.
 */
public interface AlarmDetectAreaSettingContract {

    interface Presenter {
        void saveAlarmArea(DeviceModel model, String deviceSerial, int channelNo, AlarmMotionDetectAreaInfo info);
    }

    interface View {
        void getAlarmAreaFail();

        void getAlarmAreaSuccess(AlarmMotionDetectAreaInfo info);

        void saveAlarmAreaSuccess();

        void saveAlarmAreaFail();
    }
}
