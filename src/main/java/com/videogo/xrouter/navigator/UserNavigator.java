/*
 * Declares the /user/ routes for password login, fingerprint login and the hardware signature
 * check. Login has three overloads on one path that differ in extras and launch flags.
 */
package com.videogo.xrouter.navigator;

import android.content.Intent;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;

public interface UserNavigator {
    String GROUP = "/user/";
    String _LoginActivity = GROUP + "LoginActivity";
    String _VerifyHardwareSignatresActivity = GROUP + "VerifyHardwareSignatresActivity";
    String _FingerprintLoginActivity = GROUP + "FingerprintLoginActivity";

    @Route(path = _VerifyHardwareSignatresActivity)
    void toVerifyHardwareSignatresActivity();

    /**
     * The EXTRA_FLAG key carries a boolean here; DeviceNavigator sends an int under the same key.
     */
    @Route(path = _FingerprintLoginActivity)
    void toFingerprintLoginActivity(@Extra("com.mcu.Godrej.EXTRA_FLAG") boolean ctxFlag);

    /**
     * Plain login route with no extras and no flags.
     */
    @Route(path = _LoginActivity)
    void toUserLoginActivity();


    /**
     * Adds CLEAR_TOP and four extras, one of them a password string. toNewUserLoginActivity below
     * differs only by adding NEW_TASK, which a start from a non-activity context requires.
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toUserLoginActivity(@Extra("com.mcu.Godrej.EXTRA_AUTO_LOGIN") boolean ctxAutoLogin, @Extra("com.mcu.Godrej.EXTRA_KEEP_PAGE") boolean ctxKeepPage, @Extra("com.mcu.Godrej.EXTRA_FLAG") boolean ctxFlag, @Extra("com.mcu.GodrejEXTRA_USER_PWD") String ctxPwd);

    /**
     * 登录，在新任务中打开
     *
     * @param ctxAutoLogin
     * @param ctxKeepPage
     * @param ctxFlag
     * @param ctxPwd
     */
    @Route(path = _LoginActivity, flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toNewUserLoginActivity(@Extra("com.mcu.Godrej.EXTRA_AUTO_LOGIN") boolean ctxAutoLogin, @Extra("com.mcu.Godrej.EXTRA_KEEP_PAGE") boolean ctxKeepPage, @Extra("com.mcu.Godrej.EXTRA_FLAG") boolean ctxFlag, @Extra("com.mcu.GodrejEXTRA_USER_PWD") String ctxPwd);
}
