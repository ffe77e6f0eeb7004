/*
 * Declares the /playerPage/ routes for video pages: sample player, live view, DVR playback and
 * multi-view preview. Each takes a device serial plus a channel number or a group id.
 */
package com.videogo.xrouter.navigator;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/playerPage/ 分组下跳转页面列表
 */

public interface PlayerPageNavigator {
    String GROUP = "/playerPage/";

    String _SamplePlayerActivity = GROUP + "SamplePlayerActivity";
    /**
     * No route method in this interface uses this path.
     */
    String _DoorVideoService = GROUP + "DoorVideoService";

    /**
     * The path is "/playerPage/LivePlayActivity", while the method that opens it is
     * toLivePlayerActivity.
     */
    String _LivePlayActivity = GROUP + "LivePlayActivity";

    String _DvrPlayerActivity = GROUP + "DvrPlayerActivity";


    /**
     * Its route passes the plain keys "deviceSerial" and "channelNo", unlike the prefixed keys
     * other routes use for the same values, so the target must read those names.
     */
    String _MultiRealPlayActivity = GROUP + "MultiRealPlayActivity";


    /**
     * @param ctxDeviceId
     * @param ctxCameraNo
     */
    @Route(path = _SamplePlayerActivity)
    void toSamplePlayerActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int ctxCameraNo);

    /**
     * 直播界面
     *
     * @param ctxDeviceId
     * @param ctxCameraNo
     * @param isLanAddDevice
     * @param defaultQuality
     */
    @Route(path = _LivePlayActivity)
    void toLivePlayerActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int ctxCameraNo, @Extra("com.mcu.Godrej.EXTRA_LAN_FLAG") boolean isLanAddDevice, @Extra("com.mcu.Godrej.EXTRA_EXPERIENCE_FLAG") boolean defaultQuality);

    /**
     * 回放界面
     *
     * @param ctxGroupId
     * @param serial
     */
    @Route(path = _DvrPlayerActivity)
    void toDvrPlayerActivity(@Extra("com.mcu.Godrej.EXTRA_GROUP_ID") int ctxGroupId, @Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serial);

    /**
     * 多画面预览界面
     *
     * @param deviceSerial
     * @param channelNo
     */
    @Route(path = _MultiRealPlayActivity)
    void toMultiRealPlayActivity(@Extra("deviceSerial") String deviceSerial, @Extra("channelNo") int channelNo);

}
