package com.videogo.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblatix.R;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.pre.http.bean.user.UserInfo;

import java.util.UUID;

/**
 * App-wide information, set once by the Application at start.
 */
public class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();

    public Application application;
    public Context context;
    public String versionName;
    public String clientVersion;
    private String clientId;

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
        context = app.getApplicationContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName;
            clientVersion = info.versionName + "." + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.debugLog("LocalInfo", e.toString());
        }
        // The client id is made on the first start and kept from then on.
        clientId = getSettings().getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            getSettings().edit().putString("client_id", clientId).apply();
        }
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * The cloud server's address: the "server_address" setting, else the built-in default.
     */
    public String getServAddr() {
        return getSettings().getString("server_address", context.getString(R.string.server_address));
    }

    /**
     * The base address of the cloud's API and pages, from the same setting as getServAddr().
     */
    public String getServAddr(boolean secure) {
        return getServAddr();
    }

    /** The signed-in user's name, null when no one is signed in. */
    public String getUserName() {
        UserInfo userInfo = AccountMgtCtrl.getInstance().getUserInfo();
        return userInfo == null ? null : userInfo.getUsername();
    }

    private SharedPreferences getSettings() {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }
}
