/*
 * Declares the /adddevice/ routes for a router annotation library, covering scanning, network
 * setup, pickers, probe adding, sharing and reset guides. Each path constant is GROUP plus a page
 * name, and each method binds one path to the extras that its parameters carry through @Extra
 * keys. Several pages have overloads on the same path with fewer or no extras, so callers pass
 * only what they have. Three picker routes carry request codes declared at the end of the
 * interface, and one route returns an AddService instead of opening a page.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;
import com.videogo.xrouter.service.AddService;

/**
 * des:/adddevice/ 分组下跳转页面列表
 */

public interface AddDeviceNavigator {
    /**
     * Every path below is this prefix plus a page name; for example, _CaptureActivity becomes
     * "/adddevice/CaptureActivity".
     */
    String GROUP = "/adddevice/";
    String _CaptureActivity = GROUP + "CaptureActivity";
    String _ChooseTimeZoneActivity = GROUP + "ChooseTimeZoneActivity";
    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";
    String _AutoWifiNetConfigActivity = GROUP + "AutoWifiNetConfigActivity";
    String _AddProbeActivity = GROUP + "AddProbeActivity";
    String _ShareDeviceActivity = GROUP + "ShareDeviceActivity";
    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";
    String _SeriesNumSearchActivity = GROUP + "SeriesNumSearchActivity";
    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";
    String _ResetIntroduceActivity = GROUP + "ResetIntroduceActivity";
    String _CatEyeDeviceAddPageActivity = GROUP + "CatEyeDeviceAddPageActivity";
    /**
     * These two keep the underscore in the page name, giving "/adddevice/_ChooseTimeActivity" and
     * "/adddevice/_ChooseLanguageActivity". The target pages must be registered under exactly
     * these strings.
     */
    String _ChooseTimeActivity = GROUP + "_ChooseTimeActivity";
    String _ChooseLanguageActivity = GROUP + "_ChooseLanguageActivity";

    /**
     * This path names a service rather than a page; getAddService returns the AddService
     * registered under it.
     */
    String _AddService = GROUP + "AddService";

    /**
     * 语言设置
     *
     * @param ctxLanguage
     */
    @Route(path = _ChooseLanguageActivity, requestCode = REQUEST_CODE_LANGUAGE)
    void toChooseLanguageActivity(@Extra("com.mcu.Godrej.EXTRA_LANGUAGE") String ctxLanguage);

    /**
     * 时间选择
     *
     * @param ctxType
     */
    @Route(path = _ChooseTimeActivity, requestCode = REQUEST_CODE_TIME)
    void toChooseTimeActivity(@Extra("com.mcu.Godrej.EXTRA_INDEX") int ctxType);

    /**
     * @param ctxId
     */
    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxId);

    /**
     * @param ctxdeviceConfigPramaInfo
     */
    @Route(path = _AutoWifiNetConfigActivity)
    void toAutoWifiNetConfigActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA") Parcelable ctxdeviceConfigPramaInfo);

    /**
     * Takes five string extras under short keys. DeviceNavigator declares a page of the same name
     * under /device/ with request code 2, so the two methods open different paths.
     */
    @Route(path = _AddProbeActivity)
    void toAddProbeActivity(@Extra("probe_series") String probeSeries, @Extra("probe_very_code") String probeVeryCode, @Extra("probe_ex") String probeEx, @Extra("probe_type") String probeType, @Extra("a1_device_series") String a1Series);

    /**
     * @param ctxId
     */
    @Route(path = _ShareDeviceActivity)
    void toShareDeviceActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxId);

    /**
     * @param ctxEntry
     */
    @Route(path = _CaptureActivity)
    void toCaptureActivity(@Extra("com.mcu.Godrej.EXTRA_ENTRY") int ctxEntry);


    /**
     * Overload on the same path that omits the entry extra.
     */
    @Route(path = _CaptureActivity)
    void toCaptureActivity();

    /**
     * @param tzCode
     */
    @Route(path = _ChooseTimeZoneActivity, requestCode = REQUEST_CODE_TIMEZONE)
    void toChooseTimeZoneActivity(@Extra("tzcoce") int tzCode);

    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();


    /**
     * Single-extra form. The overload below adds a scanned string under the device id key, a
     * verify code, a device type and a from-QR-code boolean.
     */
    @Route(path = _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.mcu.GodrejEXTRA_TYPE") int type);

    @Route(path = _SeriesNumSearchActivity)
    void toSeriesNumSearchActivity(@Extra("com.mcu.GodrejEXTRA_TYPE") int type, @Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String scanString, @Extra("com.mcu.GodrejEXTRA_VERIFY_CODE") String verifyCode, @Extra("com.mcu.Godrej.EXTRA_DEVICE_TYPE") String deviceType, @Extra("com.mcu.Godrej.ADD_FROM_QRCODE") boolean addFromQRcode);


    /**
     * 修改设备名称
     */
    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serialNo);

    @Route(path = _AddService)
    AddService getAddService();

    /**
     * 重置指引页
     */
    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceSerial, @Extra("com.mcu.Godrej.EXTRA_DEVICE_TYPE") String deviceType);


    /**
     * Same path as the two-extra form, plus a boolean sent under EXTRA_IS_FROM_DEVICE_SETTING.
     */
    @Route(path = _ResetIntroduceActivity)
    void toResetIntroduceActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceSerial, @Extra("com.mcu.Godrej.EXTRA_DEVICE_TYPE") String deviceType, @Extra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING") boolean isFromSetting);

    /**
     * 猫眼设备添加
     */
    @Route(path = _CatEyeDeviceAddPageActivity)
    void toCatEyeDeviceAddPageActivity(@Extra("com.mcu.GodrejEXTRA_FROM_OFFLINE") boolean isFromOffline);


    /**
     * Request codes for the time zone, time and language picker routes above. Interface fields are
     * static final constants, so the annotations can reference them even though they are declared
     * later.
     */
    int REQUEST_CODE_TIMEZONE = 1001;
    int REQUEST_CODE_TIME = 1002;
    int REQUEST_CODE_LANGUAGE = 1003;

}
