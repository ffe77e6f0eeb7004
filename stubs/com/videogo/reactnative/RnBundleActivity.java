/* Stand-in for the React Native page host: a screen that says which page (the "rn_page" extra) it stands for. */
package com.videogo.reactnative;

import android.os.Bundle;
import android.widget.TextView;

import com.oblatix.R;
import com.videogo.main.RootActivity;

public class RnBundleActivity extends RootActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String page = getIntent().getStringExtra("rn_page");
        text.setText(page == null ? getString(R.string.rn_bundle) : getString(R.string.rn_bundle) + ": " + page);
        setContentView(text);
    }
}
