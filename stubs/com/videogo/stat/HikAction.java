/* Stand-in for the statistics service's event names: the events the app reports. */
package com.videogo.stat;

public enum HikAction {
    ABOUT_gotoshipin7,
    ABOUT_servIntroduce,
    ABOUT_checkVersion,
    ABOUT_termOfService
}
