/*
 * Process-wide single instance holding the last RemoteVersion found; the field is also public, so
 * callers can read or replace it directly.
 */
package com.videogo.update;

import com.videogo.restful.bean.resp.RemoteVersion;

/**
 * Keeps the version the last check found.
 */
public class CheckUpateCtrl {

    private static final CheckUpateCtrl INSTANCE = new CheckUpateCtrl();

    public RemoteVersion remoteVersion;

    public static CheckUpateCtrl getInstance() {
        return INSTANCE;
    }

    public void setRemoteVersion(RemoteVersion remoteVersion) {
        this.remoteVersion = remoteVersion;
    }
}
