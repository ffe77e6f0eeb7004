/*
 * Declares the two /square/ routes: a list page with no extras, and a play page that takes a
 * stream URL, a square id and a title as strings.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/square/ 分组下跳转页面列表
 */

public interface SquareNavigator {
    String GROUP = "/square/";

    String _SquarePlayActivity = GROUP + "SquarePlayActivity";

    String _SquareActivity = GROUP + "SquareActivity";

    @Route(path = _SquarePlayActivity)
    void toSquarePlayActivity(@Extra("com.mcu.Godrej.EXTRA_RTSP_URL") String url, @Extra("com.mcu.Godrej.EXTRA_SQUARE_ID") String id, @Extra("com.mcu.Godrej.EXTRA_TITLE") String title);

    @Route(path = _SquareActivity)
    void toSquareActivity();
}
