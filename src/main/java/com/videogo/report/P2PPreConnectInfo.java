/*
 * Builds a report record describing the phone, its network and one device, filled entirely in the
 * constructor from the LocalInfo and AppManager singletons, the connection detector, the OS
 * release and the device manager. Each field is serialized under the short name in its annotation.
 */
package com.videogo.report;

import android.app.Application;
import android.os.Build;

import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;
import com.videogo.main.AppManager;
import com.videogo.restful.annotation.Serializable;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalInfo;

public class P2PPreConnectInfo extends ReportInfo
{
    private static final String TAG = "P2PPreConnectInfo";
    @Serializable(name = "clientType")
    public int clientType = 333;
    @Serializable(name = "cnt")
    public int netTypeCode;
    @Serializable(name = "clnver")
    public String clientVersion;
    @Serializable(name = "operatorsType")
    public int ispType;
    @Serializable(name = "clnid")
    public String clientId;
    @Serializable(name = "sysver")
    public String systemVersion;

    @Serializable(name = "net")
    public int networkFlag;

    /**
     * Stays -1 when the device manager has no entry for the given serial.
     */
    @Serializable(name = "dnt0")
    public int deviceNetType = -1;
    
    @Serializable(name = "netType")
    public String netType = "0";
    
    public P2PPreConnectInfo(String deviceSerial)
    {
        LocalInfo localInfo = LocalInfo.getInstance();
        Application application =  localInfo.application;
        this.netTypeCode = AppManager.getInstance().getNetType();
        this.clientVersion = localInfo.clientVersion;
        this.clientId = localInfo.getClientId();
        this.systemVersion = Build.VERSION.RELEASE;
        // Connection type NONE gives networkFlag 0, and any other type gives 1.
        this.networkFlag = ((ConnectionDetector.getConnectionType(application) == ConnectionDetector.NONE)? 0: 1);
        // Must follow the networkFlag assignment because it reads that value; with no connection
        // the name is "0", matching the field default.
        this.netType = (networkFlag == 0 ? "0": ConnectionDetector.getNetTypeName(application));
        this.ispType = AppManager.getInstance().getISPType(true);
        // Only this lookup uses the constructor argument; every other field describes the phone
        // and its network.
        DeviceInfoEx deviceInfoEx = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        if (deviceInfoEx != null) {
            this.deviceNetType = deviceInfoEx.getNetType();
        }
    }
}
