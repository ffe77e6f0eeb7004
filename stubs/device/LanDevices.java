/*
 * Stand-in for the devices on the local network and the device library's search and activation:
 * a few devices kept in memory, each waiting for activation until activated with a password.
 * A device refuses a weak password (fewer than two kinds of character) with 2020 and answers 2021
 * when it is already active; an unknown serial gets 2004.
 */
package device;

import com.videogo.device.LanDeviceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LanDevices {

    public static final int OK = 0;
    public static final int NOT_FOUND = 2004;
    public static final int PASSWORD_TOO_WEAK = 2020;
    public static final int ALREADY_ACTIVE = 2021;

    private static final LanDevices INSTANCE = new LanDevices();

    private final Map<String, LanDeviceInfo> devices = new LinkedHashMap<String, LanDeviceInfo>();
    /** The password of each active device. */
    private final Map<String, String> passwords = new LinkedHashMap<String, String>();

    private LanDevices() {
        add("CS-C2mini-31WFR0120170101CCCH100000001", "192.168.1.64", 8000);
        add("DS-2CD2T42WD0120170101CCCH100000002", "192.168.1.65", 8000);
        add("DS-7604NI0120170101CCCH100000003", "192.168.1.66", 8000);
        passwords.put("DS-7604NI0120170101CCCH100000003", "Active2017");
    }

    public static LanDevices getInstance() {
        return INSTANCE;
    }

    private void add(String serial, String ip, int port) {
        devices.put(serial, new LanDeviceInfo(serial, ip, port));
    }

    /** The devices found that wait for activation. */
    public synchronized List<LanDeviceInfo> search() {
        List<LanDeviceInfo> found = new ArrayList<LanDeviceInfo>();
        for (LanDeviceInfo device : devices.values()) {
            if (!passwords.containsKey(device.getSzSerialNO())) {
                found.add(device);
            }
        }
        return found;
    }

    /** Activates the device with the password; returns OK or the device's error code. */
    public synchronized int activate(String serial, String password) {
        if (!devices.containsKey(serial)) {
            return NOT_FOUND;
        }
        if (passwords.containsKey(serial)) {
            return ALREADY_ACTIVE;
        }
        int kinds = 0;
        for (String pattern : new String[]{".*[a-z].*", ".*[A-Z].*", ".*[0-9].*", ".*[^a-zA-Z0-9].*"}) {
            kinds += password.matches(pattern) ? 1 : 0;
        }
        if (kinds < 2) {
            return PASSWORD_TOO_WEAK;
        }
        passwords.put(serial, password);
        return OK;
    }

    public synchronized boolean isActive(String serial) {
        return passwords.containsKey(serial);
    }
}
