package com.videogo.update;

import com.videogo.restful.bean.resp.RemoteVersion;

/**
 * Receives the result of a version check: 1 an update, 0 none, 100 no network, 1000 refused.
 */
public interface ICheckVersionTaskCallBack {
    void callback(int result, RemoteVersion remoteVersion, boolean bUpdate);
}
