/*
 * Guides connecting a device through a router: the device configuration is unwrapped from the
 * intent, the router's Wi-Fi name and password are shown, and each onResume shows which Wi-Fi the
 * phone is on. Copy, change-network and done clicks go through onViewClicked. Done shows the
 * configuration stages and runs a cloud task that looks for the configured device ID in the
 * account's device list, then shows registered, not yet, or the load failure with its error code.
 */
package com.oblatix.devicelist.w2s;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.devicemgt.CloudTask;
import com.videogo.device.DeviceInfoEx;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.main.RootActivity;
import com.videogo.pre.model.device.DeviceConfigPrama;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.widget.TitleBar;

import org.parceler.Parcels;

/**
 * Connecting a device through the router: shows the router's Wi-Fi name and password to enter
 * on the device and the phone's current Wi-Fi; once the user is done, shows the stages of the
 * configuration, ending with whether the device has registered with the cloud.
 */
@Route(path = "/main/RouterConfigWifiActivity")
public class RouterConfigWifiActivity extends RootActivity {

    TextView mRouterWifiName;
    TextView mRouterWifiPwd;
    LinearLayout mCurrentWifiLly;
    TextView mCurrentWifi;
    Button mChangeNet;
    LinearLayout llyWifiConfigMac;
    TextView tipWifiConfigMac;
    LinearLayout llyWifiConfigNoMac;
    TextView tipWifiConfigNoMac;
    LinearLayout llyRegisterServer;
    TextView tipRegisterServer;
    ProgressBar mProgressBar;

    /**
     * Read once in onCreate; supplies the Wi-Fi name, password, device MAC and device ID used by
     * the clicks and the cloud lookup.
     */
    private DeviceConfigPrama mConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_config_wifi);
        ButterKnife.bind(this);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.router_config_wifi);
        titleBar.addDefaultBackButton();
        mConfig = Parcels.unwrap(getIntent().getParcelableExtra("com.mcu.Godrej.EXTRA_DEVICECONFIGPRAMA"));
        mRouterWifiName.setText(mConfig.getWiwiSSid());
        mRouterWifiPwd.setText(mConfig.getWifiPassword());
    }

    @Override
    protected void onResume() {
        super.onResume();
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // Android reports the SSID in double quotes, so a reported "HomeNet" is shown as HomeNet
        // once the quotes are removed.
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        mCurrentWifi.setText(ssid);
        // An empty name, or one starting with '<' such as the platform's <unknown ssid>, hides the
        // current-Wi-Fi row.
        mCurrentWifiLly.setVisibility(TextUtils.isEmpty(ssid) || ssid.startsWith("<") ? View.GONE : View.VISIBLE);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_pwd:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The password goes onto the clipboard under the label "password" so the user can
                // paste it elsewhere.
                clipboard.setPrimaryClip(ClipData.newPlainText("password", mConfig.getWifiPassword()));
                showToast(R.string.password_copied);
                break;
            case R.id.change_net:
                // Opens the system Wi-Fi settings; on return onResume shows the network the phone
                // is now on.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.connect_done:
                connect();
                break;
            default:
                break;
        }
    }

    /** Shows the configuration stage by the device's MAC, then asks the cloud for the device. */
    private void connect() {
        // A null or empty MAC selects the no-MAC stage; the MAC text is still set even when its
        // row is hidden.
        boolean hasMac = !TextUtils.isEmpty(mConfig.getDeviceMac());
        llyWifiConfigMac.setVisibility(hasMac ? View.VISIBLE : View.GONE);
        llyWifiConfigNoMac.setVisibility(hasMac ? View.GONE : View.VISIBLE);
        tipWifiConfigMac.setText(getString(R.string.wifi_config_mac, mConfig.getDeviceMac()));
        tipWifiConfigNoMac.setText(R.string.wifi_config_no_mac);
        llyRegisterServer.setVisibility(View.VISIBLE);
        tipRegisterServer.setText(R.string.register_server_waiting);
        mProgressBar.setVisibility(View.VISIBLE);
        // Fetches the whole device list and compares IDs exactly, so the device counts as
        // registered only once it appears there; the loop stops at the first match.
        new CloudTask<Boolean>() {
            @Override
            protected Boolean call() throws VideoGoNetSDKException {
                for (DeviceInfoEx device : VideoGoNetSDK.getInstance().getDeviceList()) {
                    if (device.getDeviceID().equals(mConfig.getDeviceId())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            protected void done(Boolean registered, int errorCode) {
                mProgressBar.setVisibility(View.GONE);
                // A null result means the SDK call threw and errorCode holds its code; the two
                // non-null results map to done and not yet.
                if (registered == null) {
                    tipRegisterServer.setText(getString(R.string.load_fail) + " (" + errorCode + ")");
                } else {
                    tipRegisterServer.setText(registered ? R.string.register_server_done : R.string.register_server_not_yet);
                }
            }
        }.execute();
    }
}
