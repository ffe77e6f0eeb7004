/*
 * Shows a plain screen that explains the chime types: launch starts it from a context with no
 * extras, and onCreate fills the shared plain layout's title bar and text with chime strings.
 */
package com.videogo.add.device.doorbell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * Explains the chime types a doorbell can ring.
 */
public class ChimeIntroductionActivity extends RootActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChimeIntroductionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared plain layout supplies title_bar and add_plain_text, which the lines below
        // look up and use without checks.
        setContentView(R.layout.add_plain_activity);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.chime_type);
        titleBar.addDefaultBackButton();
        ((TextView) findViewById(R.id.add_plain_text)).setText(R.string.chime_type_introduction);
    }
}
