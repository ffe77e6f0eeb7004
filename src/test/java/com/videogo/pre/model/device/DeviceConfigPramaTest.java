/*
 * Checks that DeviceConfigPrama survives a trip through an Intent: toIntent writes the values as
 * extras and the Intent constructor reads them back. The sample sets many fields to values that
 * differ from their defaults, so each one that comes back proves it was carried. Some fields do
 * not come back, and the second test shows the defaults an empty Intent gives.
 */
package com.videogo.pre.model.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigPramaTest {

    private static DeviceConfigPrama sample() {
        DeviceConfigPrama p = new DeviceConfigPrama("E10000001", "ABCDEF", "CS-DB1", "aa:bb", true);
        p.setWiwiSSid("home");
        p.setWifiPassword("secret");
        // Set to false because the defaults are true, as the empty-Intent test shows, so only a
        // carried value can come back false.
        p.setSupportLine(false);
        p.setSupportWifi(false);
        p.setDebugSendSadp(false);
        p.setFromAddDevice(true);
        p.setConfigMode(4);
        p.setSupportAp(true);
        p.setFromPage(1);
        p.setDeviceVersion("V5.2");
        p.setFromDeviceSetting(true);
        p.setManualVerifyCode(true);
        p.setChimeType(2);
        DeviceConfigInfo info = new DeviceConfigInfo();
        // These config fields come back through the object's own getters as supportApMode, sound
        // wave and QR add.
        info.supportApMode = 2;
        info.supportNewSoundWave = true;
        info.supportQrCode = 1;
        p.setDeviceConfigration(info);
        return p;
    }

    @Test
    public void intentRoundTripKeepsWhatItCarries() {
        // toIntent fills the given Intent and returns it, so the result can be passed straight to
        // the constructor.
        DeviceConfigPrama back = new DeviceConfigPrama(sample().toIntent(new Intent()));
        assertEquals("E10000001", back.getDeviceId());
        assertEquals("ABCDEF", back.getVerifycode());
        assertEquals("CS-DB1", back.getDeviceType());
        assertEquals("home", back.getWiwiSSid());
        assertEquals("secret", back.getWifiPassword());
        assertFalse(back.isSupportLine());
        assertFalse(back.isSupportWifi());
        assertFalse(back.isDebugSendSadp());
        assertTrue(back.isFromAddDevice());
        assertEquals(4, back.getConfigMode());
        assertTrue(back.isSupportAp());
        assertEquals(1, back.getFromPage());
        assertEquals("V5.2", back.getDeviceVersion());
        assertTrue(back.isFromDeviceSetting());
        assertTrue(back.isManualVerifyCode());
        assertEquals(2, back.getSupportApMode());
        assertTrue(back.isSupportSoudWave());
        assertEquals(1, back.getSupportQrAdd());
        // Not carried in an Intent.
        assertNull(back.getDeviceMac());
        assertFalse(back.isAddFromQRcode());
        assertEquals(0, back.getChimeType());
    }

    @Test
    public void missingExtrasTakeTheirDefaults() {
        // With no extras at all, line, Wi-Fi and SADP default to true, and AP, sound wave and QR
        // add default to off.
        DeviceConfigPrama p = new DeviceConfigPrama(new Intent());
        assertTrue(p.isSupportLine());
        assertTrue(p.isSupportWifi());
        assertTrue(p.isDebugSendSadp());
        assertFalse(p.isSupportAp());
        assertFalse(p.isSupportSoudWave());
        assertNull(p.getDeviceConfigration());
        assertEquals(0, p.getSupportQrAdd());
    }
}
