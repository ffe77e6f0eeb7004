package com.videogo.device;

/**
 * One device found on the local network: its serial number and address.
 */
public class LanDeviceInfo {

    private final String szSerialNO;
    private final String szIPv4Address;
    private final int dwPort;

    public LanDeviceInfo(String serialNo, String ipv4Address, int port) {
        szSerialNO = serialNo;
        szIPv4Address = ipv4Address;
        dwPort = port;
    }

    public String getSzSerialNO() {
        return szSerialNO;
    }

    public String getSzIPv4Address() {
        return szIPv4Address;
    }

    public int getDwPort() {
        return dwPort;
    }
}
