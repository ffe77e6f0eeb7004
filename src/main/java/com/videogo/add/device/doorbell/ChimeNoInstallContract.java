package com.videogo.add.device.doorbell;

/**
 * The chime screens that save a device's chime type and ring duration.
 */
public interface ChimeNoInstallContract {

    interface Presenter {
        void setChimeInfo(String deviceId, int chimeType, int duration);
    }

    interface View {
        /** Called with the saved duration. */
        void onSetupSuccess(int duration);

        void onSetupFailed();
    }
}
