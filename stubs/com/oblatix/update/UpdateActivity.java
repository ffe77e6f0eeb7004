/*
 * Stand-in for the app-store update screen: shows the version it is given and whether the update
 * is forced and already at hand (the download itself is the store's).
 */
package com.oblatix.update;

import android.os.Bundle;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.restful.bean.resp.RemoteVersion;

public class UpdateActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RemoteVersion version = (RemoteVersion) getIntent().getSerializableExtra("client_version_info");
        TextView text = new TextView(this);
        text.setText(getString(R.string.version_update_to) + (version == null ? "" : version.getLatestVersionName())
                + (getIntent().getBooleanExtra("update_force", false) ? "\n" + getString(R.string.update_force) : "")
                + (getIntent().getBooleanExtra("update_is_exist", false) ? "\n" + getString(R.string.update_is_exist) : ""));
        setContentView(text);
    }
}
