package com.videogo.eventbus;

/**
 * Posted when a device set up in AP mode has joined the Wi-Fi.
 */
public class ApDeviceWifiConfigSuccessEvent {
}
