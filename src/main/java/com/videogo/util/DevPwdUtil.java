package com.videogo.util;

import android.content.Context;

/**
 * The passwords of local devices, kept on the phone by serial number.
 */
public class DevPwdUtil {

    public static void savePassword(String serialNo, String password) {
        LocalInfo.getInstance().context.getSharedPreferences("device_passwords", Context.MODE_PRIVATE).edit()
                .putString(serialNo, password).apply();
    }
}
