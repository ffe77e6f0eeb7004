/*
 * Checks that XRouter turns calls on navigator interfaces into started activities, service lookups
 * or nothing, all from one Robolectric activity. XRouter.navigator(activity, X.class) returns an
 * object whose methods start an Intent from that activity. Each test then reads that Intent back
 * from the activity's shadow and checks its target class, extras, flags or request code. The
 * nested pages are put on paths with XRouter.register, so a test can see where those calls land. A
 * service is handed out through the same navigator after XRouter.registerService.
 */
package com.oblatix.xrouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.discovery.CommonWebActivity;
import com.oblatix.discovery.WlbSimSettingWebActivity;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.xrouter.navigator.AddDeviceNavigator;
import com.videogo.xrouter.navigator.UserNavigator;
import com.videogo.xrouter.navigator.WebNavigator;
import com.videogo.xrouter.service.AddService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class XRouterTest {

    /** Pages at paths no page of the app has, so that request codes, flags and doubles can be seen. */
    @Route(path = AddDeviceNavigator._ChooseLanguageActivity)
    public static class LanguagePage extends Activity {
    }

    @Route(path = UserNavigator._LoginActivity)
    public static class LoginPage extends Activity {
    }

    @Route(path = WebNavigator._MapActivity)
    public static class MapPage extends Activity {
    }

    @Route(path = AddDeviceNavigator._ChooseTimeActivity)
    public static class TimePage extends Activity {
    }

    @Route(path = AddDeviceNavigator._AddProbeActivity)
    public static class ProbePage extends Activity {
    }

    /**
     * JUnit 4 makes a new test instance for each test method, so every test starts with a fresh
     * activity whose queue of started intents is empty.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Removes and returns the oldest started Intent not yet taken, or null when none is left, so
     * each call must pair with exactly one start.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensTheAppsRegisteredPageWithItsExtras() {
        // Nothing is registered here, so the test expects the route to reach the app's own page
        // for that path.
        XRouter.navigator(activity, WebNavigator.class).toWlbSimSettingWebActivity("E10000001", "http://127.0.0.1/sim");
        Intent intent = next();
        assertEquals(WlbSimSettingWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("E10000001", intent.getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID"));
        assertEquals("http://127.0.0.1/sim", intent.getStringExtra("com.mcu.Godrej.EXTRA_URL"));
    }

    @Test
    public void opensForAResultWithTheRequestCodeAndAddsTheFlags() {
        // Both pages are registered before either navigator call, so the language path and the
        // login path resolve to these test classes.
        XRouter.register(LanguagePage.class, LoginPage.class);
        XRouter.navigator(activity, AddDeviceNavigator.class).toChooseLanguageActivity("en");
        // The language page is started for a result, so it goes on the for-result queue, where the
        // request code can be read; its component is not checked.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddDeviceNavigator.REQUEST_CODE_LANGUAGE, forResult.requestCode);
        assertEquals("en", forResult.intent.getStringExtra("com.mcu.Godrej.EXTRA_LANGUAGE"));

        XRouter.navigator(activity, UserNavigator.class).toNewUserLoginActivity(true, false, true, "pw");
        Intent intent = next();
        assertEquals(LoginPage.class.getName(), intent.getComponent().getClassName());
        // The flags are compared for exact equality, so any extra flag the router adds would fail
        // this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void putsEachExtraByItsType() {
        XRouter.register(LoginPage.class, MapPage.class, TimePage.class, ProbePage.class);
        XRouter.navigator(activity, UserNavigator.class).toUserLoginActivity(true, false, true, "pw");
        Intent login = next();
        // Each default is the opposite of the expected value, so a missing extra fails the
        // assertion instead of passing by chance.
        assertTrue(login.getBooleanExtra("com.mcu.Godrej.EXTRA_AUTO_LOGIN", false));
        assertFalse(login.getBooleanExtra("com.mcu.Godrej.EXTRA_KEEP_PAGE", true));
        assertEquals("pw", login.getStringExtra("com.mcu.GodrejEXTRA_USER_PWD"));

        XRouter.navigator(activity, WebNavigator.class).toMapActivity(12.5, -3.25);
        Intent map = next();
        // A delta of 0 demands an exact match; 12.5 and -3.25 are exact binary fractions, so they
        // survive the double extra unchanged.
        assertEquals(12.5, map.getDoubleExtra("com.mcu.Godrej.EXTRA_LATITUDE", 0), 0);
        assertEquals(-3.25, map.getDoubleExtra("com.mcu.Godrej.EXTRA_LONGITUDE", 0), 0);

        XRouter.navigator(activity, AddDeviceNavigator.class).toChooseTimeActivity(3);
        // The time page is also opened for a result, so its Intent is taken from the for-result
        // queue; the default 0 differs from 3, which catches a missing index.
        assertEquals(3, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("com.mcu.Godrej.EXTRA_INDEX", 0));

        XRouter.navigator(activity, AddDeviceNavigator.class).toAddProbeActivity("P1", "code", "ex", "T1", "A1");
        Intent probe = next();
        // Only the first and third of the five strings are checked, by their keys.
        assertEquals("P1", probe.getStringExtra("probe_series"));
        assertEquals("ex", probe.getStringExtra("probe_ex"));

        DeviceConfigPrama prama = new DeviceConfigPrama();
        prama.setDeviceId("E10000003");
        // Parcels.wrap makes the object Parcelable, and unwrapping the received extra gives back
        // an object whose device id must match.
        XRouter.navigator(activity, AddDeviceNavigator.class).toAutoWifiNetConfigActivity(Parcels.wrap(prama));
        Intent config = next();
        assertEquals(AutoWifiNetConfigActivity.class.getName(), config.getComponent().getClassName());
        DeviceConfigPrama passed = Parcels.unwrap(config.getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        assertEquals("E10000003", passed.getDeviceId());
    }

    @Test
    public void overloadsShareTheirPage() {
        // A single navigator instance serves both overloads, so the test also shows that it can be
        // reused.
        WebNavigator web = XRouter.navigator(activity, WebNavigator.class);
        web.toWebViewActivity("http://127.0.0.1/a");
        Intent one = next();
        web.toWebViewActivity("http://127.0.0.1/b", "k=v", true, "Title");
        Intent four = next();
        assertEquals(CommonWebActivity.class.getName(), one.getComponent().getClassName());
        assertEquals(CommonWebActivity.class.getName(), four.getComponent().getClassName());
        // The one-argument overload must leave out the post-data extra entirely, not put a null or
        // empty value.
        assertFalse(one.hasExtra("com.mcu.Godrej.EXTRA_POST_DATA"));
        assertEquals("k=v", four.getStringExtra("com.mcu.Godrej.EXTRA_POST_DATA"));
        assertTrue(four.getBooleanExtra("com.mcu.Godrej.EXTRA_WEBVIEW_GOBACK", false));
    }

    @Test
    public void aServiceRouteHandsOutTheRegisteredService() {
        // An empty anonymous subclass is enough, because assertSame only checks that the very same
        // instance comes back.
        AddService service = new AddService() {
        };
        XRouter.registerService(AddDeviceNavigator._AddService, service);
        assertSame(service, XRouter.navigator(activity, AddDeviceNavigator.class).getAddService());
    }

    @Test
    public void anUnregisteredPathOpensNothing() {
        // No page is registered for this path in the test, so the test expects nothing to be
        // started and next() to return null.
        XRouter.navigator(activity, WebNavigator.class).toMallTabActivity();
        assertNull(next());
    }
}
