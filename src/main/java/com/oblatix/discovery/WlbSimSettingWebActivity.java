/*
 * Shows a web page loaded from intent extras while a background task asks for the device's info
 * every five seconds. As soon as one query succeeds, the screen posts AddLineConnectModeEvent and
 * closes. If the page fails to load, a dialog appears whose button closes the screen. onDestroy
 * sets the task's stop flag so the polling loop ends without posting the event.
 */
package com.oblatix.discovery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.R;
import com.videogo.cameralist.CameraMgtCtrl;
import com.videogo.common.HikAsyncTask;
import com.videogo.eventbus.add.AddLineConnectModeEvent;
import com.videogo.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/web/WlbSimSettingWebActivity", extras = 5)
public class WlbSimSettingWebActivity extends WebActivity{

    private String mUrl;
    private String mDeviceId;
    private String mPostData;

    private GetDeviceStatusTask mDeviceStatusTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the URL, device id and post data from the intent into fields; onWebViewInited
        // later passes the URL and post data to loadUrl, and the polling task uses the device id.
        initData();
        initTitleBar();
        setHistoryBack(false);
        initWebContent();

        // The task starts after the content is set up and keeps polling until the device answers
        // or stop() is called.
        mDeviceStatusTask = new GetDeviceStatusTask();
        mDeviceStatusTask.execute();
    }

    private void initData(){
        mUrl = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_URL");
        mDeviceId = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_DEVICE_ID");
        LogUtil.log("WlbSimSettingWebActivity", "mUrl = " + mUrl);
        mPostData = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_POST_DATA");
    }

    private void initTitleBar(){
        addTitleBack();
        addTitleMenuButton();
    }

    @Override
    protected void onWebViewInited(int id, HikWebView webView) {
        super.onWebViewInited(id, webView);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString());
        webView.setWebViewClient(new MyWebViewClient());
        // Loads the URL from the intent, with the intent's post data if any.
        loadUrl(mUrl, mPostData);
    }

    class MyWebViewClient extends CustomWebViewClient{

        @Override
        public void onPageStartedCompat(WebView webView, String url, Bitmap bitmap) {
            super.onPageStartedCompat(webView, url, bitmap);
            // Each new page start resets the title to the loading text.
            setTitle(R.string.loading);
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtil.log("onReceivedError", "onReceivedError");
            // isDestroyed is needed because showing a dialog on a destroyed activity fails. That
            // call needs API 17, which is why the method carries the RequiresApi annotation.
            if(!isDestroyed()) {
                WlbSimSettingWebActivity.this.showDialog();
            }
        }
    }

    /**
     * The dialog's only button finishes the activity, so a load error always ends this screen.
     */
    private void showDialog(){
        new AlertDialog.Builder(this)
                .setMessage(R.string.w3_wifi_description)
                .setPositiveButton(R.string.dialog_known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WlbSimSettingWebActivity.this.finish();
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        if(mDeviceStatusTask != null){
            // Only sets the flag and does not interrupt. A sleeping loop can run up to five more
            // seconds, then sees the flag and returns false, so onPostExecute neither posts nor
            // finishes.
            mDeviceStatusTask.stop();
        }
        super.onDestroy();
    }

    class GetDeviceStatusTask extends HikAsyncTask<Void, Void, Boolean>{

        /**
         * volatile so the background loop sees the write made by stop() on the main thread.
         */
        volatile boolean stop = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Each round sleeps 5 s, checks stop again, then queries the device; any exception
            // means "not yet" and the loop repeats. If the device first answers on the third
            // round, the result is true after about 15 s.
            while (!stop){
                try {
                    Thread.sleep(5000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
                if(stop) return false;
                try{
                    CameraMgtCtrl.getDeviceInfo(mDeviceId);
                    return true;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Only a successful query posts the event and closes the screen; false, from stopping,
            // does nothing.
            if(result){
                EventBus.getDefault().post(new AddLineConnectModeEvent());
                WlbSimSettingWebActivity.this.finish();
            }

        }

        public void stop(){
            this.stop = true;
        }
    }

}
