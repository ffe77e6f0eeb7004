package com.oblatix.devicemgt;

import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;

/**
 * The whistle screens and the presenter that saves their changes on the cloud.
 */
public interface WhistleSettingContract {

    interface Presenter {
        void setWhistleStatus(DeviceWhistle deviceWhistle);

        void setChannelWhistle(String deviceSerial, ChannelWhistle channelWhistle);
    }

    interface View {
        void setWhistleStatusSuccess(DeviceWhistle deviceWhistle);

        void setWhistleStatusFail(int errorCode, String msg);

        void setChannelWhistleSuccess();

        void setChannelWhistleFail(int errorCode, String msg);
    }
}
