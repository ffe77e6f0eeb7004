/*
 * Static helpers that build the addresses of several web pages (subscription terms, payment
 * history, payment details, a questionnaire, a chat page and a policy notice) and open them in
 * CommonWebActivity through intent extras. Most paths end in the three-argument openWebView, which
 * passes only the URL and optional post data. The policy path is different: it first asks the
 * server on a background executor whether the notice is due. If it is, it opens the page through
 * the six-argument overload and finishes the calling activity; if not, it calls the listener
 * instead.
 */
package com.oblatix.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oblatix.R;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.constant.UrlManager;
import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.restful.bean.resp.UserConfig;
import com.videogo.util.GlobalVariable;
import com.videogo.util.LocalInfo;
import com.videogo.util.MD5Util;
import com.videogo.util.ThreadManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public class WebUtils {

    /**
     * 服务查询
     * @param context
     */
    public static final void openSearchService(Context context) {
        String url;
        // Area 114 gets a fixed regional address; every other area passes the template to
        // UrlManager.getUrl, which fills the %s. The user info is used without a null check, so a
        // user must be logged in.
        if (AccountMgtCtrl.getInstance().getUserInfo().getAreaId() == 114) {
            url = "https://m.vendor-ru.example/p/legal/cloudplay-paid-subscription-terms";
        } else {
            url = UrlManager.getUrl("https://m.vendor.example/%s/legal/cloudplay-paid-subscription-terms");
        }
        openWebView(context, url, null);
    }

    /**
     * 历史记录
     * @param context
     */
    public static final void openSearchHistoryBill(Context context) {
        // The address is the server base from LocalInfo plus a fixed path, then a query carrying
        // the session id and the client-type parameter, for example
        // "<serv>/cloud/subscribe/paymentInfo/query?sessionId=<id>" followed by CLIENT_TYPE_PARAM.
        String url = LocalInfo.getInstance().getServAddr(false) + "/cloud/subscribe/paymentInfo/query";
        String append = "?sessionId=" + VideoGoNetSDK.getSessionId() + UrlManager.CLIENT_TYPE_PARAM;
        if (!TextUtils.isEmpty(append)) {
            url = url + append;
        }
        openWebView(context, url, null);
    }

    /**
     * 支付信息
     * @param context
     */
    public static final void openPaymentInformation(Context context) {
        // Built the same way as the payment-history address, with a different path.
        String url = LocalInfo.getInstance().getServAddr(false) + "/cloud/subscribe/card/change";
        String append = "?sessionId=" + VideoGoNetSDK.getSessionId() + UrlManager.CLIENT_TYPE_PARAM;
        if (!TextUtils.isEmpty(append)) {
            url = url + append;
        }
        openWebView(context, url, null);
    }

    /**
     * 调查问卷
     * @param context
     */
    public static final void openQuestionWeb(Context context){
        UserConfig userConfig = AccountMgtCtrl.getInstance().userConfig;
        Map<String, String> map = new HashMap<>();
        UserInfo userInfo = AccountMgtCtrl.getInstance().getUserInfo();
        // Nothing opens unless a user is known and the questionnaire value is positive; that value
        // is then sent as the questionnaire id.
        if (userInfo != null && userConfig.getQuestionnaireEnable() > 0) {
            map.put("id", String.valueOf(userConfig.getQuestionnaireEnable()));
            map.put("user_name", userInfo.getUsername());
            map.put("lang_code", Locale.getDefault().getLanguage());
            StringBuilder str = new StringBuilder();
            // HashMap gives no fixed iteration order, so the order of the three parameters can
            // vary, and each pair is written with a trailing '&'.
            for (String key : map.keySet()) {
                str.append(String.format("%s=%s&", key, map.get(key)));
            }
            // Removes the last trailing '&'. The map always holds three entries here, so one
            // exists; the result looks like "id=3&user_name=bob&lang_code=en" in some order.
            str.deleteCharAt(str.lastIndexOf("&"));
            // Uses the same URL extra key as openWebView but sets no post-data extra.
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("com.mcu.Godrej.EXTRA_URL", "http://app.vendor.example/news/frontend/inquir/index?" + str.toString());
            context.startActivity(intent);
        }
    }

    /**
     * 打开雅视云消息h5
     * @param context
     */
    public static final void openYschatWebView(Context context){
        // The chat address starts from a fixed app key; user parameters are added only when a
        // non-empty user name exists, otherwise the bare address opens.
        StringBuilder url = new StringBuilder();
        url.append("https://chat.vendor.example/webchat/index_h5.html?appKey=YOUR_APP_KEY");
        UserInfo userInfo = AccountMgtCtrl.getInstance().getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUsername())) {
            url.append("&user_name=" + userInfo.getUsername());
            url.append("&utype=" + 0);
            // The sign is md5Hex(userName + md5Hex(fixed host string)); for user "bob" that is the
            // MD5 hex of "bob" followed by the host string's MD5 hex.
            url.append("&sign=" + MD5Util.md5Hex(userInfo.getUsername() + MD5Util.md5Hex("chat.vendor-cn.example")));
        }
        // An empty string is passed as post data here, where the other callers pass null.
        openWebView(context, url.toString(), "");
    }

    /**
     * 打开重要政策webview
     *
     * @param activity
     */
    public static final void openPolicyWebView(final Activity activity, final OpenPolicyWebViewListen listen) {
        // defer runs isNoticeDue only when subscribed, on the ThreadManager executor, and the
        // result is delivered on the main thread.
        Observable.defer(new Callable<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                try {
                    return Observable.just(VideoGoNetSDK.getInstance().isNoticeDue());
                } catch (VideoGoNetSDKException e) {
                    // A network SDK failure is turned into false, so the stream never errors and
                    // the listener path is taken.
                    e.printStackTrace();
                    return Observable.just(false);
                }
            }
        }).subscribeOn(Schedulers.from(ThreadManager.getInstance().getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) {
                        // When the notice is due, the notice page opens with the user's areaId in
                        // the query if a user is known. The title is hidden, back returns to the
                        // main tab and the back key finishes the page. The fade transition has to
                        // follow startActivity before the caller finishes, and the global flag
                        // records that the policy page was opened.
                        if (isSuccess) {
                            final UserInfo userInfo = AccountMgtCtrl.getInstance().getUserInfo();
                            String url = LocalInfo.getInstance().getServAddr(false) + "/front_static/front/important_notice.html";
                            if (userInfo != null) {
                                url = url + "?areaId=" + userInfo.getAreaId();
                            }
                            WebUtils.openWebView(activity, url, null, false, true, true);
                            activity.overridePendingTransition(R.anim.fade_up, R.anim.alpha_fake_fade);
                            activity.finish();
                            GlobalVariable.IS_OPEN_POLICY_WEBVIEW.set(true);
                        } else if(listen != null){
                            listen.onLoginSuccess();
                        }
                    }
                });
    }

    /**
     * Sets only the URL and post-data extras and no flags, so a new CommonWebActivity opens on top
     * of the caller.
     */
    public static final void openWebView(Context context, String url, String postData) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_URL", url);
        intent.putExtra("com.mcu.Godrej.EXTRA_POST_DATA", postData);
        context.startActivity(intent);
    }

    /**
     * Also passes the title, back-to-main-tab and back-key-finish options. setFlags replaces any
     * existing flags with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
     * CommonWebActivity in the task.
     */
    public static final void openWebView(Context context, String url, String postData, boolean isShowTitle, boolean isBackToMainTab, boolean hasFinish) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("com.mcu.Godrej.EXTRA_URL", url);
        intent.putExtra("com.mcu.Godrej.EXTRA_POST_DATA", postData);
        intent.putExtra("com.mcu.GodrejEXTRA_WEBVIEW_IS_SHOW_TITLE", isShowTitle);
        intent.putExtra("is_back_maintab", isBackToMainTab);
        intent.putExtra("com.mcu.GodrejEXTRA_IS_BACK_KEY_TO_FINISH", hasFinish);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Called on the main thread when no policy page is opened, either because the notice is not
     * due or because the query failed.
     */
    public interface OpenPolicyWebViewListen {
        void onLoginSuccess();
    }
}
