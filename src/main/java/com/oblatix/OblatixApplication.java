/*
 * Sets up the process once at start: LocalInfo is initialised with the application before anything
 * else, the activity stack starts tracking activities, and the routed screens are registered with
 * XRouter so that other screens can open them.
 */
package com.oblatix;

import android.app.Application;

import com.oblatix.devicelist.w2s.RouterConfigWifiActivity;
import com.oblatix.devicemgt.CameraSettingActivity;
import com.oblatix.devicemgt.setting.DeviceSettingActivity;
import com.oblatix.discovery.CommonWebActivity;
import com.oblatix.discovery.WlbSimSettingWebActivity;
import com.oblatix.realplay.MultiRealPlayActivity;
import com.oblatix.xrouter.XRouter;
import com.videogo.add.device.wificonfig.AutoWifiNetConfigActivity;
import com.videogo.common.ActivityStack;
import com.videogo.util.LocalInfo;

/**
 * The app's start: sets up what the rest of the code reads once from LocalInfo.
 */
public class OblatixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LocalInfo.getInstance().init(this);
        // ActivityStack is registered as the lifecycle callbacks object, so from here on it hears
        // of every activity's creation and destruction.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // The routed pages, registered under their paths (com.oblatix.xrouter.XRouter).
        XRouter.register(WlbSimSettingWebActivity.class, CommonWebActivity.class);
        XRouter.register(AutoWifiNetConfigActivity.class);
        XRouter.register(MultiRealPlayActivity.class);
        XRouter.register(DeviceSettingActivity.class, CameraSettingActivity.class, RouterConfigWifiActivity.class);
    }
}
