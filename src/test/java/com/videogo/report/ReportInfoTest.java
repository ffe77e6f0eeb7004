/*
 * Checks the fields that the pre-connect and ping report objects fill when they are built: the
 * client version, the active network as Android reports it, the SIM operator, and a device value
 * that depends on the serial (2 for E10000002, 1 for E10000001, -1 for an unknown serial). Each
 * test starts signed in, on an LTE mobile connection with operator 310260, and may replace the
 * active network before it builds a report.
 */
package com.videogo.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.videogo.util.LocalInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import cloud.SignedIn;

@RunWith(RobolectricTestRunner.class)
public class ReportInfoTest {

    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        // Sign-in comes first because the tests expect the device field to follow the signed-in
        // account's devices.
        SignedIn.signIn();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        connect(ConnectivityManager.TYPE_MOBILE, "MOBILE", "LTE");
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimOperator("310260");
    }

    /**
     * The shadow factory sets no type or subtype names, so both are set by reflection; the
     * report's netType is expected to come from them.
     */
    private void connect(int type, String typeName, String subtypeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void p2pReportTakesAppNetworkAndCloudDeviceState() {
        P2PPreConnectInfo info = new P2PPreConnectInfo("E10000002");
        assertEquals(2, info.deviceNetType);
        // Both checks together pin LocalInfo's version in the test environment to 1.0.0.1.
        assertEquals(LocalInfo.getInstance().clientVersion, info.clientVersion);
        assertEquals("1.0.0.1", info.clientVersion);
        assertNotNull(info.clientId);
        // netTypeCode 2 and networkFlag 1 are the values expected for the mobile connection from
        // setUp; ispType is the operator string 310260 read as a number.
        assertEquals(2, info.netTypeCode);
        assertEquals(1, info.networkFlag);
        assertEquals("LTE", info.netType);
        assertEquals(310260, info.ispType);
        assertEquals(333, info.clientType);
    }

    @Test
    public void p2pReportOfUnknownDeviceKeepsMinusOne() {
        assertEquals(-1, new P2PPreConnectInfo("E99999999").deviceNetType);
    }

    @Test
    public void p2pReportWithoutConnectionSendsFlagAndNetTypeZero() {
        // With no active network, the flag drops to 0 and netType becomes the string "0", while
        // the device field is unaffected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        P2PPreConnectInfo info = new P2PPreConnectInfo("E10000001");
        assertEquals(0, info.networkFlag);
        assertEquals("0", info.netType);
        assertEquals(1, info.deviceNetType);
    }

    @Test
    public void p2pReportOnWifiNamesIt() {
        // The subtype name is empty on Wi-Fi, yet the expected netType is "WIFI", which is the
        // type name.
        connect(ConnectivityManager.TYPE_WIFI, "WIFI", "");
        P2PPreConnectInfo info = new P2PPreConnectInfo("E10000001");
        assertEquals(1, info.networkFlag);
        assertEquals("WIFI", info.netType);
    }

    @Test
    public void directAndPingReportsTakeClientVersion() {
        assertEquals("1.0.0.1", new DirectPreConnectInfo().clientVersion);
        assertEquals("1.0.0.1", new NetCheckPingInfo().clientVersion);
    }
}
