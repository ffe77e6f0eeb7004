/*
 * Declares the single /devicemedia/ route, to the reminder-voice page, which takes a device id,
 * two int voice ids and a Parcelable voice list under request code 4004.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/devicemedia/ 分组下跳转页面列表
 */

public interface DeviceMediaNavigator {
    String GROUP = "/devicemedia/";

    /**
     * Resolves to "/devicemedia/NewRemindVoiceActivity".
     */
    String _NewRemindVoiceActivity = GROUP + "NewRemindVoiceActivity";

    /**
     * 提醒音频
     *
     * @param ctxId
     * @param ctxVoiceType
     * @param checkedVoiceID
     * @param voiceList
     */
    @Route(path = _NewRemindVoiceActivity, requestCode = 4004)
    void toNewRemindVoiceActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxId, @Extra("com.mcu.Godrej.EXTRA_DEVICE_VOICE_CHECKEDID") int ctxVoiceType, @Extra("com.mcu.GodrejEXTRA_DEVICE_VOICEID") int checkedVoiceID, @Extra("com.mcu.Godrej.EXTRA_DEVICE_VOICE_LIST") Parcelable voiceList);
}
