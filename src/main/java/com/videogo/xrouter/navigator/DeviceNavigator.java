/*
 * Declares the /device/ routes for device and channel pages: settings, storage, renaming,
 * transfer, upgrade, sensor binding, channel grouping, PIN entry and info pages. Each string
 * constant is GROUP plus a page name, and each method ties one of them to @Extra-keyed parameters,
 * mostly a device id and sometimes a channel number. toDeviceSettingActivity has two overloads on
 * one path, with and without the channel number. Two routes carry request codes written inline, 2
 * and 115, rather than as constants.
 */
package com.videogo.xrouter.navigator;

import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

/**
 * des:/device/ 分组下跳转页面列表
 */

public interface DeviceNavigator {
    /**
     * Several page names repeat those in AddDeviceNavigator, but the prefix differs, so
     * "/device/AddProbeActivity" and "/adddevice/AddProbeActivity" are separate paths.
     */
    String GROUP = "/device/";
    String _NoVideoDeviceInfoActivity = GROUP + "NoVideoDeviceInfoActivity";
    String _DeviceSettingActivity = GROUP + "DeviceSettingActivity";
    String _DeviceSmsDecryptActivity = GROUP + "DeviceSmsDecryptActivity";
    String _DeviceStorageActivity = GROUP + "DeviceStorageActivity";
    String _ModifyDeviceNameActivity = GROUP + "ModifyDeviceNameActivity";
    String _CloudManageActivity = GROUP + "CloudManageActivity";
    String _DeviceLeaveMessageActivity = GROUP + "DeviceLeaveMessageActivity";
    String _DeviceTransfterActivity = GROUP + "DeviceTransfterActivity";
    String _CameraSettingActivity = GROUP + "CameraSettingActivity";
    String _DeviceOfflineTipsActivity = GROUP + "DeviceOfflineTipsActivity";
    /**
     * The constant's name differs from its page name, so the path is
     * "/device/UpgradeOneDeviceActivity"; search by that string when locating the target.
     */
    String _DeviceUpgradeActivity = GROUP + "UpgradeOneDeviceActivity";
    String _DetectorBindCameraActivity = GROUP + "DetectorBindCameraActivity";
    /**
     * Its route uses request code 2 with the same five probe extras as the /adddevice/ version.
     */
    String _AddProbeActivity = GROUP + "AddProbeActivity";
    /**
     * Its route carries request code 115 and passes only the device id.
     */
    String _CameraGroupActivity = GROUP + "CameraGroupActivity";
    String _ConfigDeviceNameActivity = GROUP + "ConfigDeviceNameActivity";
    String _AirDetectorSettingActivity = GROUP + "AirDetectorSettingActivity";
    String _QRCodeCardActivity = GROUP + "QRCodeCardActivity";
    String _SharedDeviceSettingActivity = GROUP + "SharedDeviceSettingActivity";
    String _InputPINActivity = GROUP + "InputPINActivity";
    /**
     * The group declares this name, as AddDeviceNavigator does; its route here takes no extras.
     */
    String _LineConnectgIntroduceActivity = GROUP + "LineConnectgIntroduceActivity";

    /**
     * 设置页面
     *
     * @param ctxDeviceId
     * @param ctxChannelNo
     */
    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int ctxChannelNo);


    /**
     * 留言
     *
     * @param ctxDeviceId
     * @param ctxChannelNo
     * @param mode
     */
    @Route(path = _DeviceLeaveMessageActivity)
    void toDeviceLeaveMessageActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int ctxChannelNo, @Extra("com.mcu.Godrej.EXTRA_INTERACTIVE_MODE") int mode);


    /**
     * 设置页面
     */
    @Route(path = _DeviceSettingActivity)
    void toDeviceSettingActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId);

    /**
     * 短信加密
     */
    @Route(path = _DeviceSmsDecryptActivity)
    void toDeviceSmsDecryptActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxId);

    /**
     * 设备存储
     */
    @Route(path = _DeviceStorageActivity)
    void toDeviceStorageActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.Godrej.EXTRA_FORMAT_FROM") boolean formatFrom);

    /**
     * 转移设备
     */
    @Route(path = _DeviceTransfterActivity)
    void toDeviceTransfterActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId);

    /**
     * 通道设置
     *
     * @param deviceId
     * @param channelNo
     */
    @Route(path = _CameraSettingActivity)
    void toCameraSettingActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int channelNo);


    /**
     * 设备升级
     *
     * @param deviceId
     * @param isThirdDevice
     */
    @Route(path = _DeviceUpgradeActivity)
    void toDeviceUpgradeActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.Godrej.EXTRA_DEVICE_UPGRADE") boolean isThirdDevice, @Extra("com.mcu.Godrej.EXTRA_DEVICE_UPGRADE_CONGIG") boolean hasUpgradeConfig);

    /**
     * 设备离线提示
     */
    @Route(path = _DeviceOfflineTipsActivity)
    void toDeviceOfflineTipsActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId);

    /**
     * 无线传感器绑定
     */
    @Route(path = _DetectorBindCameraActivity)
    void toDetectorBindCameraActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.Godrej.EXTRA_CAMERA_LIST") Parcelable cameraList);

    /**
     * 添加无线传感器
     *
     * @param serialNo
     * @param probetype
     */
    @Route(path = _AddProbeActivity, requestCode = 2)
    void toAddProbeActivity(@Extra("probe_series") String serialNo, @Extra("probe_very_code") String vrrycode, @Extra("probe_ex") String ex, @Extra("probe_type") String probetype, @Extra("a1_device_series") String a1DeviceSeries);


    /**
     * 通道分组
     *
     * @param ctxDeviceId
     */
    @Route(path = _CameraGroupActivity, requestCode = 115)
    void toCameraGroupActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String ctxDeviceId);


    /**
     * 配置设备名称
     */
    @Route(path = _ConfigDeviceNameActivity)
    void toConfigDeviceNameActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serialNo);


    /**
     * Passes only the device serial under the device id key.
     */
    @Route(path = _AirDetectorSettingActivity)
    void toAirDetectorSettingActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serialNo);

    /**
     * The int sent under EXTRA_FLAG here is a boolean in UserNavigator under the same key, so each
     * target reads its own type.
     */
    @Route(path = _QRCodeCardActivity)
    void toQRCodeCardActivity(@Extra("com.mcu.Godrej.EXTRA_CAMERA_ID") String currentCameraId, @Extra("com.mcu.Godrej.EXTRA_FLAG") int isLocation);

    /**
     * Uses the same two keys as the two-argument toDeviceSettingActivity but opens a different
     * page.
     */
    @Route(path = _SharedDeviceSettingActivity)
    void toSharedDeviceSettingActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String currentDeviceId, @Extra("com.mcu.Godrej.EXTRA_CHANNEL_NO") int currentChannelNo);

    /**
     * Adds a boolean sent under EXTRA_IS_FROM_ADD_DEVICE to the device id.
     */
    @Route(path = _InputPINActivity)
    void toInputPINActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String deviceId, @Extra("com.mcu.Godrej.EXTRA_IS_FROM_ADD_DEVICE") boolean isFromAddDevice);

    /**
     * 无视频设备信息
     */
    @Route(path = _NoVideoDeviceInfoActivity)
    void toNoVideoDeviceInfoActivity(@Extra("com.mcu.Godrej.EXTRA_DEVICE_ID") String serialNo);

    /**
     * 链接提示
     */
    @Route(path = _LineConnectgIntroduceActivity)
    void toLineConnectgIntroduceActivity();

}
