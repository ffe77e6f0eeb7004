package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * The latest app version the cloud offers; update type 1 means it is newer than this one.
 */
public class RemoteVersion implements Serializable {

    private String latestVersionName;
    private int updateType;

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public int getUpdateType() {
        return updateType;
    }
}
