package com.oblatix.discovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oblatix.R;
import com.videogo.main.RootActivity;
import com.videogo.util.ByteUtil;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WebViewEx;

/**
 * Base of the app's web pages: a title bar over a web view. A subclass reads its extras, calls
 * initWebContent(), and loads its page from onWebViewInited.
 */
public class WebActivity extends RootActivity {

    private TitleBar mTitleBar;
    private HikWebView mWebView;
    private boolean mHistoryBack = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
    }

    /** Puts the web view into the page and hands it to onWebViewInited. */
    public void initWebContent() {
        mWebView = new HikWebView(this);
        ((ViewGroup) findViewById(R.id.web_content)).addView(mWebView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onWebViewInited(0, mWebView);
    }

    protected void onWebViewInited(int id, HikWebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient());
    }

    /** True (the default): the back key walks the page history before closing the page. */
    public void setHistoryBack(boolean historyBack) {
        mHistoryBack = historyBack;
    }

    public void addTitleBack() {
        mTitleBar.addDefaultBackButton();
    }

    /** The title bar's refresh button, which reloads the page. */
    public void addTitleMenuButton() {
        mTitleBar.getRefreshButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.reload();
            }
        });
    }

    /** Loads the page with GET when postData is empty, else POSTs it. */
    public void loadUrl(String url, String postData) {
        if (TextUtils.isEmpty(postData)) {
            mWebView.loadUrl(url);
        } else {
            mWebView.postUrl(url, ByteUtil.getBytes(postData, "UTF-8"));
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        mTitleBar.setTitle(title == null ? "" : title.toString());
    }

    @Override
    public void onBackPressed() {
        if (mHistoryBack && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** Shows the page's own title once it has loaded. */
    public class CustomWebViewClient extends WebViewEx.WebViewClientEx {

        public CustomWebViewClient() {
            super(mWebView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view.getTitle() != null) {
                setTitle(view.getTitle());
            }
        }
    }
}
