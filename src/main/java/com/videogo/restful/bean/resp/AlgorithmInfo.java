package com.videogo.restful.bean.resp;

/**
 * One detection setting of a device channel, as the cloud gives it: type "0" is the alert
 * sensitivity, its value 1 to 6.
 */
public class AlgorithmInfo {

    public int channel;
    public String type;
    public String value;
}
