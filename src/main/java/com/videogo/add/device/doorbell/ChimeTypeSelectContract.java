package com.videogo.add.device.doorbell;

import com.videogo.pre.http.bean.device.ChimeInfo;

/**
 * The chime type screen and what loads its device's chime setting.
 */
public interface ChimeTypeSelectContract {

    interface Presenter {
        void getChimeInfo(String deviceId);
    }

    interface View {
        void onChimeInfoLoaded(ChimeInfo chimeInfo);

        void onLoadFailed();
    }
}
