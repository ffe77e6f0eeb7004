package com.videogo.add.log;

/**
 * What the current add-device run reports: the local add flow it takes.
 */
public class DeviceAddReport {

    private static final DeviceAddReport INSTANCE = new DeviceAddReport();

    /** 2: Wi-Fi config, 6: AP config; 0 before a flow is set. */
    public int localAddFlow;

    public static DeviceAddReport getInstance() {
        return INSTANCE;
    }

    /** Starts a fresh report. */
    public void reset() {
        localAddFlow = 0;
    }
}
