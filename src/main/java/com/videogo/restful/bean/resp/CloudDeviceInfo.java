package com.videogo.restful.bean.resp;

/**
 * A camera's cloud-storage service, as the cloud gives it.
 */
public class CloudDeviceInfo {

    /** The service is open. */
    public static final int STATUS_OPEN = 1;

    private int status;

    public int getStatus() {
        return status;
    }
}
