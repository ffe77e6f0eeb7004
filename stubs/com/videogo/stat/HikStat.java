/* Stand-in for the statistics service: logs each event reported. */
package com.videogo.stat;

import com.videogo.util.LogUtil;

public class HikStat {

    public static void trackEvent(HikAction action) {
        LogUtil.debugLog("HikStat", action.toString());
    }
}
