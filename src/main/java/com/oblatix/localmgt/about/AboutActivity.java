package com.oblatix.localmgt.about;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.discovery.WebUtils;
import com.oblatix.open.ShareDialog;
import com.oblatix.open.ShareDialog.ShareItem;
import com.oblatix.open.common.IOpenShare;
import com.oblatix.open.common.OpenService;
import com.oblatix.update.UpdateActivity;
import com.videogo.accountmgt.AccountMgtCtrl;
import com.videogo.constant.UrlManager;
import com.videogo.main.RootActivity;
import com.videogo.pre.http.bean.user.UserInfo;
import com.videogo.reactnative.RnBundleActivity;
import com.videogo.restful.bean.resp.RemoteVersion;
import com.videogo.stat.HikAction;
import com.videogo.stat.HikStat;
import com.videogo.update.CheckUpateCtrl;
import com.videogo.update.CheckVersionAsyncTask;
import com.videogo.update.ICheckVersionTaskCallBack;
import com.videogo.util.LocalInfo;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WaitDialog;

import java.util.Calendar;

/**
 * Serves as both the click listener for its rows and the receiver of version-check results, so
 * both flows share mWaitDlg and the singletons read in initDate.
 */
public class AboutActivity extends RootActivity implements View.OnClickListener, ICheckVersionTaskCallBack {
    /**
     * Created as non-cancelable in initDate; each handled result code in callback dismisses it,
     * while unknown codes leave it as it is.
     */
    private WaitDialog mWaitDlg = null;
    private TextView mVersionTv = null;
    private LocalInfo mLocalInfo = null;
    private TitleBar mTitleBar;
    private ViewGroup mShareToFriendLayout;
    private ViewGroup mServicePhoneLayout;
    private ViewGroup mServiceWebLayout;
    private UrlManager mUrlManager;
    private TextView mCopyRightTv;
    private ViewGroup rnBundleLayout;

    private OpenService mOpenService;
    private View mServiceInfoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before findViews, because every findViewById lookup there depends on this
        // layout being inflated.
        setContentView(R.layout.about_page);
        findViews();
        initDate();
        initTitleBar();
        // Runs after initDate, so the two policy rows end up hidden whatever initDate did.
        applyCustomRequirements();
    }

    private void applyCustomRequirements() {
        View privacyPolicyLayout = findViewById(R.id.privacy_policy_layout);
        // The null checks let a layout without these ids pass through; there is then nothing to
        // hide.
        if (privacyPolicyLayout != null) {
            privacyPolicyLayout.setVisibility(View.GONE);
        }

        View cookieUserPolicyLayout = findViewById(R.id.cookie_user_policy_layout);
        if (cookieUserPolicyLayout != null) {
            cookieUserPolicyLayout.setVisibility(View.GONE);
        }
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mVersionTv = (TextView) findViewById(R.id.version_text);
        mServiceInfoLayout = findViewById(R.id.service_intro_layout);
        mShareToFriendLayout = (ViewGroup) findViewById(R.id.share_to_friend_layout);
        mServiceWebLayout = (ViewGroup) findViewById(R.id.service_web_layout);
        mServicePhoneLayout = (ViewGroup) findViewById(R.id.service_phone_layout);
        mCopyRightTv = (TextView) findViewById(R.id.copy_right_tv);
        rnBundleLayout = (ViewGroup) findViewById(R.id.rn_bundle_layout);
        // Gives the row this activity as its listener so onClick's rn_bundle_layout case can start
        // RnBundleActivity, but the row starts out GONE.
        rnBundleLayout.setOnClickListener(this);
        rnBundleLayout.setVisibility(View.GONE);
        mLocalInfo = LocalInfo.getInstance();
        // With a LocalInfo whose versionName is "4.2.0" the label reads "V4.2.0"; with no instance
        // it falls back to the literal "New".
        if (mLocalInfo != null) {
            mVersionTv.setText("V" + mLocalInfo.versionName);
        } else {
            mVersionTv.setText("New");
        }
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        int currYear = Calendar.getInstance().get(Calendar.YEAR);
        if (currYear < 2018) {
            currYear = 2018;
        }
        mCopyRightTv.setText(String.format(getString(R.string.copyright_txt), currYear));
        mUrlManager = UrlManager.getInstance();

        mWaitDlg = new WaitDialog(this);
        // Keeps the wait dialog from being dismissed by the user, so only the callback paths close
        // it.
        mWaitDlg.setCancelable(false);
        // Share, website and phone rows are always hidden here, so their onClick cases are reached
        // only if something else shows them.
        mShareToFriendLayout.setVisibility(View.GONE);
        mServiceWebLayout.setVisibility(View.GONE);
        mServicePhoneLayout.setVisibility(View.GONE);

        TextView aboutPageWebTv = (TextView) findViewById(R.id.about_page_web_tv);
        aboutPageWebTv.setText(UrlManager.getUrl(UrlManager.WEBSITE_URL));

        // 更新提示
        RemoteVersion remoteVersion = CheckUpateCtrl.getInstance().remoteVersion;
        // The hint depends on the version cached in CheckUpateCtrl, which callback's result 1
        // stores. A successful check therefore shows the hint on later visits if the update type
        // is 1. When the latest name is null the label becomes visible with its layout text
        // unchanged.
        if (remoteVersion != null && remoteVersion.getUpdateType() == 1) {
            String latestVersionName = remoteVersion.getLatestVersionName();
            if (latestVersionName != null) {
                String versionUpdateTo = getResources().getString(R.string.version_update_to) + latestVersionName;
                ((TextView) findViewById(R.id.version_update_to)).setText(versionUpdateTo);
            }
            ((TextView) findViewById(R.id.version_update_to)).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.update_iv)).setVisibility(View.VISIBLE);
        }

        AccountMgtCtrl ctrl = AccountMgtCtrl.getInstance();
        UserInfo userInfo = ctrl.getUserInfo();
        int areaId = userInfo.getAreaId();
        // The service-intro row is shown only for area ids 314, 315 and 312 and hidden for every
        // other id.
        if (areaId == 314 || areaId == 315 || areaId == 312) {
            mServiceInfoLayout.setVisibility(View.VISIBLE);
        } else {
            mServiceInfoLayout.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        mTitleBar.setTitle(R.string.localmgt_about_txt);
        mTitleBar.setOnBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Routes the title bar's back button through onBackPressed, so it behaves like the
                // system back key.
                AboutActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Records the stat event first, then hands the website URL to whatever app handles
     * ACTION_VIEW.
     */
    private void gotoSiteStat() {
        HikStat.trackEvent(HikAction.ABOUT_gotoshipin7);
        Uri uri = android.net.Uri.parse(UrlManager.getUrl(UrlManager.WEBSITE_URL));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onClick(final View v) {
        // Each case records its stat event, if it has one, before navigating, so the event is
        // logged even if the target fails to open.
        switch (v.getId()) {
            case R.id.service_intro_layout:
                HikStat.trackEvent(HikAction.ABOUT_servIntroduce);
                gotoServiceIntroPage();
                break;
            case R.id.version_check_layout:
                HikStat.trackEvent(HikAction.ABOUT_checkVersion);
                // Runs asynchronously with false as the second argument; the outcome arrives later
                // in callback.
                new CheckVersionAsyncTask(this, false).execute();
                break;
            case R.id.service_terms_layout:
                HikStat.trackEvent(HikAction.ABOUT_termOfService);
                gotoServiceTermPage();
                break;
            case R.id.privacy_policy_layout:
                String url;
                // Area id 114 gets a fixed address, while any other area passes a %s template
                // through UrlManager.getUrl before opening it in the web view.
                if (AccountMgtCtrl.getInstance().getUserInfo().getAreaId() == 114) {
                    url = "https://m.regional.example/p/legal/privacy-policy";
                } else {
                    url = UrlManager.getUrl("https://m.global.example/%s/legal/privacy-policy");
                }
                WebUtils.openWebView(this, url, null);
                break;
            case R.id.cookie_user_policy_layout:
                // Uses the same area-114 split as the privacy row, with the cookie-policy
                // addresses instead.
                if (AccountMgtCtrl.getInstance().getUserInfo().getAreaId() == 114) {
                    url = "https://m.regional.example/p/legal/use-of-cookies";
                    WebUtils.openWebView(this, url, null);
                } else {
                    url = UrlManager.getUrl("https://m.global.example/%s/legal/use-of-cookies");
                    WebUtils.openWebView(this, url, null);
                }
                break;
            case R.id.share_to_friend_layout:
                // Offers four share targets, and the listener sends the same page whichever one is
                // picked.
                final ShareDialog shareDialog = new ShareDialog(this, new ShareItem[]{ShareItem.WECHAT_FRIEND,
                        ShareItem.WECHAT_TIMELINE, ShareItem.SINA_WEIBO, ShareItem.TENCENT_WEIBO});
                shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {

                    @Override
                    public void onShare(DialogInterface dialog, ShareItem item) {

                        switch (item) {
                            case WECHAT_FRIEND:
                                break;
                            case WECHAT_TIMELINE:
                                break;
                            case SINA_WEIBO:
                                break;
                            case TENCENT_WEIBO:
                                break;
                        }
                        // Shares only when mOpenService implements IOpenShare. It sends the share
                        // URL, the app name, no description and a bitmap decoded from the bundled
                        // icon.
                        if (mOpenService instanceof IOpenShare) {
                            ((IOpenShare) mOpenService).sendWebPage(mUrlManager.getUrl(UrlManager.SHARE_URL),
                                    getString(R.string.app_name), null, BitmapFactory.decodeResource(getResources(), R.drawable.weixin_share_icon));
                        }
                    }
                });
                shareDialog.show();
                break;
            case R.id.promotion_layout:
                startActivity(new Intent(this, PromotionActivity.class));
                break;
            case R.id.service_web_layout:
                gotoSiteStat();
                break;
            case R.id.service_phone_layout:
                break;
            case R.id.rn_bundle_layout:
                startActivity(new Intent(this, RnBundleActivity.class));
                break;
        }
    }

    /**
     * 服务信息介绍
     */
    private void gotoServiceIntroPage() {
        WebUtils.openWebView(this, "https://m.global.example/app3.html", null);
    }

    /**
     * 进入服务条款列表
     */
    private void gotoServiceTermPage() {
        startActivity(new Intent(this, ServiceTermActivity.class));
    }

    private void showNoUpdateDialog() {
        // The wait dialog is closed before the alert is built, so the two are never on screen
        // together.
        mWaitDlg.dismiss();
        AlertDialog updateDialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.about_page_version_no_update))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        if (updateDialog != null) {
            // Skips showing when the activity is finishing, so the dialog is not attached to a
            // window that is being torn down.
            if (isFinishing()) {
                return;
            }
            updateDialog.show();
        }
    }

    private void handleLocalNetWorkException() {
        mWaitDlg.dismiss();
        showToast(R.string.offline_warn_text);
    }

    /**
     * 处理版本检测结果
     */
    @Override
    public void callback(int result, RemoteVersion remoteVersion, boolean bUpdate) {
        // Result codes 0 and -1 mean no update, 1 means an update is available, 100 means offline,
        // and 1000 means the check failed. Any other code is ignored and the wait dialog is not
        // dismissed.
        Intent intent;
        switch (result) {
            case 0:
            case -1:
                showNoUpdateDialog();
                break;
            case 1:
                // Caching the version here is what makes initDate show the update hint on later
                // openings of this screen.
                CheckUpateCtrl.getInstance().setRemoteVersion(remoteVersion);

                intent = new Intent();
                intent.setAction("com.vedeogo.action.VERSION_UPDATE_BROADCAST_ACTION");
                // The broadcast carries no extras and goes out before UpdateActivity starts.
                sendBroadcast(intent);

                intent = new Intent(this, UpdateActivity.class);
                // Passes the remote version itself, false for update_force, and bUpdate as
                // update_is_exist.
                intent.putExtra("client_version_info", remoteVersion);
                intent.putExtra("update_force", false);
                intent.putExtra("update_is_exist", bUpdate);
                startActivity(intent);
                break;
            case 100:
                handleLocalNetWorkException();
                break;
            case 1000:
                mWaitDlg.dismiss();
                showToast(R.string.version_check_fail);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when an open service is set; otherwise only the superclass
        // sees them.
        if (mOpenService != null) {
            mOpenService.loadOnActivityResult(requestCode, resultCode, data);
        }
    }

}
