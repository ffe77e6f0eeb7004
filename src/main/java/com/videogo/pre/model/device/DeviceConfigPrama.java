/*
 * Carries the parameters of one device configuration flow between Android screens, either rebuilt
 * from an Intent's extras or filled by the five-argument constructor and setters. The Intent
 * constructor and toIntent use the same extra keys, so values written by toIntent on one screen
 * are read back by the Intent constructor on the next. The Parceler annotation lets the whole
 * object, including its nested DeviceConfigInfo, also travel as a wrapped Parcelable. Several
 * capability getters take their answer from the nested DeviceConfigInfo instead of from stored
 * fields.
 */
package com.videogo.pre.model.device;

import android.content.Intent;

import com.videogo.util.LogUtil;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * FIELD serialization makes Parceler read and write the fields directly rather than through the
 * accessors.
 */
@Parcel(Parcel.Serialization.FIELD)
public class DeviceConfigPrama {
	private static final String TAG = "DeviceConfigPrama";
	public static final int FROM_PAGE_SERIES_NUM_SEARCH_ACTIVITY = 1;
	public static final String FROM_PAGE = "from_page";
	
	/**
	 * Read from and written to the config-type extra, defaulting to 0 when that extra is absent.
	 */
	int configMode;
	
	String deviceId;
	String verifycode;
	String wiwiSSid;
	String wifiPassword;
	String deviceMac;
	String deviceVersion;
	String deviceType;
	String wifiMac;
	boolean isSupportWifi;//是否支持wifi配置
	boolean isSupportLine;//是否支持有线配置
	/**
	 * Only one input to isSupportAp(), which also returns true when the nested info reports AP
	 * mode 2.
	 */
	boolean isSupportAp;
	/**
	 * Filled from the Intent and written back by toIntent, but isSupportSoudWave() ignores it and
	 * asks deviceConfigration instead.
	 */
	boolean isSupportSoudWave;//是否支持声波配置
	boolean isDebugSendSadp;
	boolean isFromDeviceSetting;
	boolean isFromAddDevice;
	boolean manualVerifyCode;
	/**
	 * Set only by the five-argument constructor and its setter; neither the Intent constructor nor
	 * toIntent carries it.
	 */
	boolean addFromQRcode;
	int fromPage;// 来自那里
	
	/**
	 * Nested capability record; when it is null the AP-mode, QR and sound-wave getters fall back
	 * to 0 or false.
	 */
	DeviceConfigInfo deviceConfigration;
	int chimeType = 0;

	/**
	 * Like chimeType, wifiMac, deviceMac and the Wi-Fi strength and speed below, this flag is not
	 * written by toIntent, so it does not reach a screen that rebuilds the parameters from an
	 * Intent.
	 */
	boolean foceLineConnect = false;
	
	
	int mWifiStrength;
	int mWifiSpeed;


	public DeviceConfigPrama() {

	}

	/**
	 * Missing extras fall back to defaults: strings to null, integers to 0, wired and Wi-Fi
	 * support and the smart-config flag to true, and the remaining booleans to false.
	 */
	public DeviceConfigPrama(Intent intent) {
		deviceId = intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
		verifycode = intent.getStringExtra("com.mcu.GodrejEXTRA_VERIFY_CODE");
		wiwiSSid = intent.getStringExtra("com.mcu.Godrej.EXTRA_WIFI_SSID");
		wifiPassword = intent.getStringExtra("com.mcu.Godrej.EXTRA_WIFI_PWD");
		deviceType = intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_TYPE");
		isSupportLine = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_SUPPORT_NET_WORK", true);
		isSupportWifi = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_SUPPORT_WIFI", true);
		isSupportSoudWave = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", false);
		isDebugSendSadp = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", true);
		// The nested info arrives as a Parceler wrapper and is unwrapped back into a
		// DeviceConfigInfo.
		deviceConfigration = Parcels.unwrap(intent.getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_INFO"));
		// The QR-code extra is stored in isFromAddDevice, and toIntent writes isFromAddDevice back
		// under the same key, so the value survives a round trip.
		isFromAddDevice = intent.getBooleanExtra("com.mcu.Godrej.ADD_FROM_QRCODE", false);
		configMode = intent.getIntExtra("com.mcu.Godrej.EXTRA_CONFIG_TYPE", 0);
		isSupportAp = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_SUPPORT_AP", false);
		fromPage = intent.getIntExtra("com.mcu.GodrejEXTRA_FROM_PAGE", 0);
		deviceVersion = intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_VERSION");
		isFromDeviceSetting = intent.getBooleanExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", false);
		manualVerifyCode = intent.getBooleanExtra("com.mcu.Godrej.MANUAL_VERIFY_CODE", false);
		// The verify code is logged only as null or a mask, and the Wi-Fi password is not logged
		// at all.
		LogUtil.debugLog(TAG, "serialNo = " + deviceId
				+ ",mVerifyCode = "
				+ (verifycode == null ? "null" : "***")
				+ ",wifiSSID = "
				+ wiwiSSid
				+ ",isSupportNetWork "
				+ isSupportLine
				+ ",isSupportWifi "
				+ isSupportWifi
				+ ",isFromDeviceSetting = " + ",deviceType=" + deviceType
				);
	}
	
	
	/**
	 * For callers that already know the device; every capability flag stays false and configMode
	 * stays 0 until a setter changes it.
	 */
	public DeviceConfigPrama(String deviceId, String verifycode,
			String deviceType, String deviceMac, boolean isFromQRCode) {
		this.deviceId = deviceId;
		this.verifycode = verifycode;
		this.deviceType = deviceType;
		this.deviceMac = deviceMac;
		this.addFromQRcode = isFromQRCode;
	}

	public boolean isFoceLineConnect() {
		return foceLineConnect;
	}

	/**
	 * Writes onto the caller's Intent the same keys the Intent constructor reads and returns that
	 * Intent for chaining; the key strings on both sides must stay character-for-character
	 * identical.
	 */
	public Intent toIntent(Intent it){
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_ID", deviceId);
		it.putExtra("com.mcu.GodrejEXTRA_VERIFY_CODE", verifycode);
		it.putExtra("com.mcu.Godrej.EXTRA_WIFI_SSID", wiwiSSid);
		it.putExtra("com.mcu.Godrej.EXTRA_WIFI_PWD", wifiPassword);
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_TYPE", deviceType);
		it.putExtra("com.mcu.Godrej.EXTRA_SUPPORT_NET_WORK", isSupportLine);
		it.putExtra("com.mcu.Godrej.EXTRA_SUPPORT_WIFI", isSupportWifi);
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_SUPPORT_VOICE_WAVE", isSupportSoudWave);
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_SUPPORT_SMART", isDebugSendSadp);
		// Wrapping turns the nested info into a Parcelable so it can travel as an extra.
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_CONFIG_INFO", Parcels.wrap(deviceConfigration));
		it.putExtra("com.mcu.Godrej.ADD_FROM_QRCODE", isFromAddDevice);
		it.putExtra("com.mcu.Godrej.EXTRA_CONFIG_TYPE", configMode);
		it.putExtra("com.mcu.Godrej.EXTRA_SUPPORT_AP", isSupportAp);
		it.putExtra("com.mcu.GodrejEXTRA_FROM_PAGE", fromPage);
		it.putExtra("com.mcu.Godrej.EXTRA_DEVICE_VERSION", deviceVersion);
		it.putExtra("com.mcu.Godrej.EXTRA_IS_FROM_DEVICE_SETTING", isFromDeviceSetting);
		it.putExtra("com.mcu.Godrej.MANUAL_VERIFY_CODE", manualVerifyCode);
		return it;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public boolean isAddFromQRcode() {
		return addFromQRcode;
	}
	public void setAddFromQRcode(boolean isFromQRCode) {
		this.addFromQRcode = isFromQRCode;
	}
	
	public String getDeviceMac() {
		return deviceMac;
	}

	public void setDeviceMac(String deviceMac) {
		this.deviceMac = deviceMac;
	}

	public String getVerifycode() {
		return verifycode;
	}

	public void setVerifycode(String verifycode) {
		this.verifycode = verifycode;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getWifiMac() {
		return wifiMac;
	}

	public void setWifiMac(String wifiMac) {
		this.wifiMac = wifiMac;
	}

	public String getWiwiSSid() {
		return wiwiSSid;
	}

	public void setWiwiSSid(String wiwiSSid) {
		this.wiwiSSid = wiwiSSid;
	}

	public String getWifiPassword() {
		return wifiPassword;
	}

	public void setWifiPassword(String wifiPassword) {
		this.wifiPassword = wifiPassword;
	}

	public boolean isSupportWifi() {
		return isSupportWifi;
	}

	public void setSupportWifi(boolean isSupportWifi) {
		this.isSupportWifi = isSupportWifi;
	}

	public boolean isSupportLine() {
		return isSupportLine;
	}

	public void setSupportLine(boolean isSupportLine) {
		this.isSupportLine = isSupportLine;
	}
	

	/**
	 * True if the flag is set or the nested info reports AP mode 2; with no nested info
	 * getSupportApMode() gives 0, so only the flag counts.
	 */
	public boolean isSupportAp() {
		return isSupportAp || getSupportApMode() == 2;
	}

	public void setSupportAp(boolean isSupportAp) {
		this.isSupportAp = isSupportAp;
	}

	/**
	 * Uses only the nested info's new-sound-wave capability and gives false when there is no
	 * nested info.
	 */
	public boolean isSupportSoudWave() {
		return deviceConfigration != null ?deviceConfigration.isSupportNewSoundWave() : false;
	}

	public boolean isFromDeviceSetting() {
		return isFromDeviceSetting;
	}

	public void setFromDeviceSetting(boolean isFromDeviceSetting) {
		this.isFromDeviceSetting = isFromDeviceSetting;
	}

	public boolean isFromAddDevice() {
		return isFromAddDevice;
	}

	public void setFromAddDevice(boolean isFromAddDevice) {
		this.isFromAddDevice = isFromAddDevice;
	}

	public DeviceConfigInfo getDeviceConfigration() {
		return deviceConfigration;
	}

	public void setDeviceConfigration(DeviceConfigInfo deviceConfigration) {
		this.deviceConfigration = deviceConfigration;
	}

	public String getDeviceVersion() {
		return deviceVersion;
	}

	public void setDeviceVersion(String deviceVersion) {
		this.deviceVersion = deviceVersion;
	}

	public boolean isDebugSendSadp() {
		return isDebugSendSadp;
	}

	public void setDebugSendSadp(boolean isDebugSendSadp) {
		this.isDebugSendSadp = isDebugSendSadp;
	}


	/**
	 * 0 when there is no nested info, otherwise the nested info's own value.
	 */
	public int getSupportApMode(){
		return deviceConfigration == null ? 0 : deviceConfigration.getSupportApMode();
	}

	public int getChimeType() {
		return chimeType;
	}

	public void setChimeType(int chimeType) {
		this.chimeType = chimeType;
	}
	
	/**
	 * Same fallback as getSupportApMode: 0 without nested info.
	 */
	public int getSupportQrAdd() {
		return deviceConfigration != null ? deviceConfigration.getSupportQrCode() : 0;
	}

	public int getFromPage() {
		return fromPage;
	}

	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}

	public boolean isManualVerifyCode() {
		return manualVerifyCode;
	}

	public void setManualVerifyCode(boolean manualVerifyCode) {
		this.manualVerifyCode = manualVerifyCode;
	}

	public int getConfigMode() {
		return configMode;
	}

	public void setConfigMode(int configMode) {
		this.configMode = configMode;
	}

	public int getmWifiStrength() {
		return mWifiStrength;
	}

	public void setmWifiStrength(int mWifiStrength) {
		this.mWifiStrength = mWifiStrength;
	}

	public int getmWifiSpeed() {
		return mWifiSpeed;
	}

	public void setmWifiSpeed(int mWifiSpeed) {
		this.mWifiSpeed = mWifiSpeed;
	}

	public void setFoceLineConnect(boolean foceLineConnect) {
		this.foceLineConnect = foceLineConnect;
	}
}
