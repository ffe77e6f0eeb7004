package com.videogo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The phone's current connection.
 */
public class ConnectionDetector {

    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int NONE = 3;

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /**
     * WIFI, MOBILE or NONE; any other connected network (such as Ethernet) counts as WIFI.
     */
    public static int getConnectionType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : WIFI;
    }

    /**
     * The mobile network's kind (such as "LTE") or the other network's type name (such as "WIFI");
     * "0" when there is none.
     */
    public static String getNetTypeName(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) {
            return "0";
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getSubtypeName() : info.getTypeName();
    }
}
