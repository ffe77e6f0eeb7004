package com.videogo.pre.http.bean;

/**
 * A v3 cloud reply: resultCode 0 on success.
 */
public class BaseRespV3 {

    public int resultCode;
    public String resultDes;
}
