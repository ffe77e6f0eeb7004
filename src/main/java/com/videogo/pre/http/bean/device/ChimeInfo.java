package com.videogo.pre.http.bean.device;

/**
 * A doorbell's chime setting as the cloud gives it: type 1 mechanical, 2 electronic, 3 none
 * (0 unset), and the electronic ring duration in seconds.
 */
public class ChimeInfo {

    private int type;
    private int duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }
}
