package com.videogo.pre.model.device;

import org.parceler.Parcel;

/**
 * The add-device guide's settings for a device model.
 */
@Parcel(Parcel.Serialization.FIELD)
public class DeviceConfigInfo {

    boolean supportNewSoundWave;
    int supportApMode;
    int supportQrCode;

    public boolean isSupportNewSoundWave() {
        return supportNewSoundWave;
    }

    public int getSupportApMode() {
        return supportApMode;
    }

    public int getSupportQrCode() {
        return supportQrCode;
    }
}
