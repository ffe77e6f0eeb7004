/*
 * A WebView subclass with a client class that forwards each page start to a hook subclasses can
 * override.
 */
package com.videogo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view.
 */
public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A client whose subclasses hear of each page start through onPageStartedCompat.
     */
    public static class WebViewClientEx extends WebViewClient {

        public WebViewClientEx(WebViewEx webView) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // super runs first, then onPageStartedCompat, which does nothing unless a subclass
            // overrides it.
            onPageStartedCompat(view, url, favicon);
        }

        public void onPageStartedCompat(WebView view, String url, Bitmap favicon) {
        }
    }
}
