/*
 * Declares the /main/ routes: the main tab page, loading, empty and logout pages, router Wi-Fi
 * configuration and non-video device info. Both main-tab routes pass NEW_TASK and CLEAR_TOP, which
 * lets them start from a non-activity context and removes activities above an existing main tab.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;
import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/main/ 分组下跳转页面列表
 */

public interface MainNavigator {
    String GROUP = "/main/";

    /**
     * Shared by both toMainTabActivity overloads; one adds a tab page string under EXTRA_MAIN_TAB.
     */
    String _MainTabActivity = GROUP + "MainTabActivity";

    String _RouterConfigWifiActivity = GROUP + "RouterConfigWifiActivity";

    String _LoadingActivity = GROUP + "LoadingActivity";

    String _EmptyActivity = GROUP + "EmptyActivity";

    String _ActivityService = GROUP + "ActivityService";

    /**
     * This and _LogoutActivity keep the underscore in the path, giving "/main/_ShakeActivity". No
     * route method here uses _ShakeActivity or _ActivityService.
     */
    String _ShakeActivity = GROUP + "_ShakeActivity";

    String _NonVideoDeviceInfoActivity = GROUP + "NonVideoDeviceInfoActivity";
    String _LogoutActivity = GROUP + "_LogoutActivity";

    @Route(path = _LoadingActivity)
    void toLoadingActivity();

    @Route(path = _EmptyActivity)
    void toEmptyActivity();

    /**
     * 退出界面
     */
    @Route(path = _LogoutActivity)
    void toLogoutActivity();

    /**
     * 打开主界面，带参数
     *
     * @param ctxTabpage
     */
    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity(@Extra("com.mcu.GodrejEXTRA_MAIN_TAB") String ctxTabpage);

    /**
     * 打开主页
     */
    @Route(path = _MainTabActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toMainTabActivity();

    /**
     * wifi配置界面
     */
    @Route(path = _RouterConfigWifiActivity)
    void toRouterConfigWifiActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA") Parcelable ctxConfigBundle);

    /**
     * 无视频设备信息
     */
    @Route(path = _NonVideoDeviceInfoActivity)
    void toNonVideoDeviceInfoActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serialNo);
}
