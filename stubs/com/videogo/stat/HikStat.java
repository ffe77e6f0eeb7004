/* Stand-in for the statistics service: counts each event reported and logs it. */
package com.videogo.stat;

import com.videogo.util.LogUtil;

import java.util.EnumMap;
import java.util.Map;

public class HikStat {

    private static final Map<HikAction, Integer> COUNTS = new EnumMap<HikAction, Integer>(HikAction.class);

    public static synchronized void trackEvent(HikAction action) {
        Integer count = COUNTS.get(action);
        COUNTS.put(action, count == null ? 1 : count + 1);
        LogUtil.debugLog("HikStat", action + " " + COUNTS.get(action));
    }
}
