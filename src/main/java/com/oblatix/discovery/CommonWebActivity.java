package com.oblatix.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.oblatix.xrouter.XRouter;
import com.videogo.xrouter.navigator.MainNavigator;

/**
 * Shows a web page with the extras WebUtils and WebNavigator send: the address, POST data (none
 * or empty for GET), a fixed title, whether to show the title bar, whether the back key walks the
 * page history or closes the page, and whether closing goes back to the main tab.
 */
@Route(path = "/web/CommonWebActivity")
public class CommonWebActivity extends WebActivity {

    private String mUrl;
    private String mPostData;
    private String mTitle;
    private boolean mBackToMainTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("com.mcu.Godrej.EXTRA_URL");
        mPostData = intent.getStringExtra("com.mcu.Godrej.EXTRA_POST_DATA");
        mTitle = intent.getStringExtra("com.mcu.Godrej.EXTRA_TITLE");
        mBackToMainTab = intent.getBooleanExtra("is_back_maintab", false);
        if (!intent.getBooleanExtra("com.mcu.GodrejEXTRA_WEBVIEW_IS_SHOW_TITLE", true)) {
            findViewById(R.id.title_bar).setVisibility(View.GONE);
        }
        addTitleBack();
        addTitleMenuButton();
        if (mTitle != null) {
            setTitle(mTitle);
        }
        setHistoryBack(intent.getBooleanExtra("com.mcu.Godrej.EXTRA_WEBVIEW_GOBACK", true)
                && !intent.getBooleanExtra("com.mcu.GodrejEXTRA_IS_BACK_KEY_TO_FINISH", false));
        initWebContent();
    }

    @Override
    protected void onWebViewInited(int id, HikWebView webView) {
        super.onWebViewInited(id, webView);
        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // a given title stays
                if (mTitle == null) {
                    super.onPageFinished(view, url);
                }
            }
        });
        loadUrl(mUrl, mPostData);
    }

    @Override
    public void finish() {
        if (mBackToMainTab) {
            XRouter.navigator(this, MainNavigator.class).toMainTabActivity();
        }
        super.finish();
    }
}
