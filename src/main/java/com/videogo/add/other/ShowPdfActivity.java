/*
 * Shows a guide document's address on the plain layout and then asks the system to open it as a
 * PDF; launch puts the address into the intent extra that onCreate reads back.
 */
package com.videogo.add.other;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.videogo.add.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * Shows a guide document's address and hands it to the PDF viewer.
 */
public class ShowPdfActivity extends RootActivity {

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ShowPdfActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_plain_activity);
        String url = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_URL");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.chime_detaile_introduce);
        titleBar.addDefaultBackButton();
        ((TextView) findViewById(R.id.add_plain_text)).setText(url);
        try {
            // ACTION_VIEW with the application/pdf type goes to whichever app handles PDFs; this
            // screen stays beneath it, still showing the address.
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"));
        } catch (ActivityNotFoundException e) {
            // With no such app, the toast appears instead of a viewer and the address stays on
            // screen.
            showToast(R.string.add_no_pdf_viewer);
        }
    }
}
