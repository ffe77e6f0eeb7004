/*
 * Carries the account fields that VideoGoNetSDK.getUserInfo copies by reflection from the reply's
 * "userInfo" object; a key missing from it leaves its field null or 0. Implementing Serializable
 * lets the whole object go through Java serialization.
 */
package com.videogo.pre.http.bean.user;

import java.io.Serializable;

/**
 * The signed-in account as the cloud gives it.
 */
public class UserInfo implements Serializable {

    private String username;
    private String email;
    private String phone;
    private String confusedEmail;
    private String confusedPhone;
    private int areaId;
    /**
     * Filled from the reply like the rest, but setFlag can overwrite it on the client.
     */
    private int flag;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getConfusedEmail() {
        return confusedEmail;
    }

    public String getConfusedPhone() {
        return confusedPhone;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getFlag() {
        return flag;
    }

    /** 11 when the phone is to be changed, 17 the email. */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
