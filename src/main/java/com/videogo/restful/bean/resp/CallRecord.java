package com.videogo.restful.bean.resp;

/**
 * One ring of a doorbell: when it rang and whether it was answered (1) or missed (0).
 */
public class CallRecord {

    private String time;
    private int answered;

    public String getTime() {
        return time;
    }

    public int getAnswered() {
        return answered;
    }
}
