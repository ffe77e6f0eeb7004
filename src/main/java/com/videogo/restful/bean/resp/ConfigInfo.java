package com.videogo.restful.bean.resp;

/**
 * One client configuration entry from the cloud's config list.
 */
public class ConfigInfo {

    private int clientType;

    public int getClientType() {
        return clientType;
    }
}
