package com.videogo.accountmgt;

import android.text.TextUtils;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.bean.resp.UserConfig;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.LogUtil;

/**
 * Holds the signed-in user, loaded from the cloud once for each session.
 */
public class AccountMgtCtrl {

    private static final AccountMgtCtrl INSTANCE = new AccountMgtCtrl();

    /** The signed-in account's settings, loaded with its user info. */
    public UserConfig userConfig;
    private UserInfo mUserInfo;
    private String mSessionId;

    public static AccountMgtCtrl getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no one is signed in or the cloud could not be reached.
     */
    public synchronized UserInfo getUserInfo() {
        String sessionId = VideoGoNetSDK.getSessionId();
        if (!TextUtils.equals(sessionId, mSessionId)) {
            mUserInfo = null;
            mSessionId = sessionId;
        }
        if (mUserInfo == null && sessionId != null) {
            try {
                mUserInfo = VideoGoNetSDK.getInstance().getUserInfo();
                userConfig = VideoGoNetSDK.getInstance().getUserConfig();
            } catch (VideoGoNetSDKException e) {
                LogUtil.debugLog("AccountMgtCtrl", e.toString());
            }
        }
        return mUserInfo;
    }

    /** Forgets the loaded user, so the next getUserInfo() asks the cloud again. */
    public synchronized void clear() {
        mUserInfo = null;
    }
}
