package com.oblatix.discovery;

import android.content.Context;

import com.videogo.widget.WebViewEx;

/**
 * The web view of the app's web pages (WebActivity).
 */
public class HikWebView extends WebViewEx {

    public HikWebView(Context context) {
        super(context);
    }
}
