/*
 * Declares the /web/ routes: shop tab and error pages, a common web page, a map at a latitude and
 * longitude pair, and a SIM settings web page for a device serial.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/web/ 分组下跳转页面列表
 */

public interface WebNavigator {
    String GROUP = "/web/";

    String _MapActivity = GROUP + "MapActivity";

    /**
     * The constant's name differs from its page name, so the path is "/web/CommonWebActivity",
     * shared by both toWebViewActivity overloads.
     */
    String _WebActivity = GROUP + "CommonWebActivity";

    String _WlbSimSettingWebActivity = GROUP + "WlbSimSettingWebActivity";

    String _MallTabActivity = GROUP + "MallTabActivity";

    String _MallErrorActivity = GROUP + "MallErrorActivity";

    @Route(path = _MallTabActivity)
    void toMallTabActivity();

    @Route(path = _MallErrorActivity)
    void toMallErrorActivity();

    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.mcu.Godrej.EXTRA_URL") String ctxUrl);

    /**
     * Adds post data, a go-back boolean and a title to the URL-only form.
     */
    @Route(path = _WebActivity)
    void toWebViewActivity(@Extra("com.mcu.Godrej.EXTRA_URL") String ctxUrl, @Extra("com.mcu.Godrej.EXTRA_POST_DATA") String ctxPostdata, @Extra("com.mcu.Godrej.EXTRA_WEBVIEW_GOBACK") boolean ctxGoback, @Extra("com.mcu.Godrej.EXTRA_TITLE") String ctxTitle);

    @Route(path = _MapActivity)
    void toMapActivity(@Extra("com.mcu.Godrej.EXTRA_LATITUDE") double ctxLatitude, @Extra("com.mcu.Godrej.EXTRA_LONGITUDE") double ctxLongitude);

    @Route(path = _WlbSimSettingWebActivity)
    void toWlbSimSettingWebActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxSerial, @Extra("com.mcu.Godrej.EXTRA_URL") String ctxWebUrl);
}
