package com.videogo.main;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;

/**
 * The phone's network state as the app reports it.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private int mIspType = -1;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * The connection type, as ConnectionDetector gives it.
     */
    public int getNetType() {
        return ConnectionDetector.getConnectionType(LocalInfo.getInstance().context);
    }

    /**
     * The SIM's operator code (MCC and MNC as a number), 0 without a SIM. Read once and kept,
     * unless refresh asks to read it again.
     */
    public int getISPType(boolean refresh) {
        if (refresh || mIspType < 0) {
            TelephonyManager tm = (TelephonyManager) LocalInfo.getInstance().context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getSimOperator();
            mIspType = TextUtils.isEmpty(operator) ? 0 : Integer.parseInt(operator);
        }
        return mIspType;
    }
}
