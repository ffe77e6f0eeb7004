/* Stand-in for the React Native page host: a screen that says which page it stands for. */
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
        text.setText(R.string.rn_bundle);
        setContentView(text);
    }
}
