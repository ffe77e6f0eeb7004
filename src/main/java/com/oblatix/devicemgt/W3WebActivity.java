/*
 * Shows a web page whose URL and optional post data come from intent extras, inside the web view
 * provided by WebActivity. onCreate reads the extras before it sets up the title bar and web
 * content. The URL is loaded only once the superclass reports its web view ready through
 * onWebViewInited, which first installs a custom client. That client sets the title to a loading
 * string when a page starts, and on a load error hides the web view and shows a dialog whose
 * single button closes the activity.
 */
package com.oblatix.devicemgt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.oblatix.R;
import com.oblatix.discovery.HikWebView;
import com.oblatix.discovery.WebActivity;
import com.videogo.util.LogUtil;

public class W3WebActivity extends WebActivity {

    private String mUrl;

    private String mPostData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initTitleBar();
        setHistoryBack(false);
        initWebContent();
    }

    private void initData() {
        // Either extra may be absent, leaving the field null when it is passed to loadUrl.
        mUrl = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_URL");
        LogUtil.log("W3WebActivity", "mUrl = " + mUrl);
        mPostData = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_POST_DATA");
    }

    private void initTitleBar() {
        addTitleBack();
        addTitleMenuButton();
    }

    @Override
    public void onWebViewInited(int index, HikWebView webView){
        super.onWebViewInited(index, webView);
        // The client is installed before loadUrl so the first page's start and error events
        // already reach MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        loadUrl(mUrl, mPostData);
    }


    class MyWebViewClient extends WebActivity.CustomWebViewClient {
        @Override
        public void onPageStartedCompat(WebView view, String url, Bitmap favicon) {
            super.onPageStartedCompat(view, url, favicon);
            W3WebActivity.this.setTitle(R.string.loading);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.log("onReceivedError", "onReceivedError");
            // A dialog cannot be shown for a destroyed activity's window, so the error is only
            // logged in that case.
            if (!isDestroyed()) {
                view.setVisibility(View.INVISIBLE);
                showDialog();
            }
        }
    }

    private void showDialog(){
        new AlertDialog.Builder(this).setMessage(R.string.w3_wifi_description)
                .setPositiveButton(R.string.dialog_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

}
