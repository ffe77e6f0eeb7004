/*
 * Hosts a WebViewEx page with a title bar, back/forward/refresh buttons and a spinning progress
 * icon. The address comes from the "url" extra, falling back to the video square URL. The type
 * extra chooses how the page loads: a POST with user name and session, a plain load, a plain load
 * with the button bar hidden, or the mall address plus a path. The web client keeps the title,
 * buttons and spinner in step with page loads, cancels SSL errors and hands downloads to an
 * outside ACTION_VIEW handler. SHA-1 helpers build hex signatures from parameter lists.
 */
package com.oblatix.localmgt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.oblatix.R;
import com.videogo.constant.UrlManager;
import com.videogo.main.RootActivity;
import com.videogo.restful.NameValuePair;
import com.videogo.restful.VideoGoNetSDK;
import com.videogo.util.ByteUtil;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.videogo.widget.TitleBar;
import com.videogo.widget.WebViewEx;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.List;

public class WebViewActivity extends RootActivity implements View.OnClickListener {
    private static final String TAG = "WebViewActivity";
	/**
	 * Load modes read from the type extra in initDate and acted on in initViews; NORMAL is the
	 * default.
	 */
	public static final int WEBVIEW_TYPE_PASSPORT = 1;
	public static final int WEBVIEW_TYPE_NORMAL = 2;
	public static final int WEBVIEW_TYPE_TITLE_ONLY = 3;
    public static final int WEBVIEW_TYPE_STORE = 4;

	private TitleBar mTitleBar;
	private ViewGroup mOperationBar;
	private ImageButton mGobackButton = null;
	private ImageButton mGoheadButton = null;
	private ImageButton mRefreshButton = null;
	private WebViewEx mWebView = null;
	private String mUrl = null;
	private int mType = -1;
	private UrlManager mUrlManager;
	/**
	 * When non-empty, onResume loads this address each time the activity resumes.
	 */
	private String payRidictPath;

	private ImageView mProgressView;
	private Animation mRotateAnimation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_page);
		// The order matters: views must be found before the title bar and web view are set up, and
		// initDate must set the URL, type and animation before initViews and the web client use
		// them.
		findViews();
		initDate();
		initTitleBar();
		initViews();
		setListener();
	}

	private void initDate() {
		mUrlManager = UrlManager.getInstance();
		Intent intent = getIntent();
		mUrl = intent.getStringExtra("url");
		if (TextUtils.isEmpty(mUrl)) {
			mUrl = UrlManager.getUrl(UrlManager.VIDEO_SQUARE_URL);
		}
		mType = getIntent().getIntExtra("com.mcu.Godrej.EXTRA_WEBVIEW_TYPE",
				WEBVIEW_TYPE_NORMAL);

		// Turns 0 to 720 degrees about the icon's centre in 1800 ms at a linear rate and repeats
		// forever, so two full turns every 1.8 s, or 400 degrees per second.
		mRotateAnimation = new RotateAnimation( 0, +720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
		mRotateAnimation.setInterpolator( new LinearInterpolator() );
		mRotateAnimation.setDuration( 1800 );
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);

	}

	private void findViews() {
		mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		mOperationBar = (ViewGroup) findViewById(R.id.about_tools_ryt);
		mWebView = (WebViewEx) findViewById(R.id.help_webview);
		mGobackButton = (ImageButton) findViewById(R.id.goback_btn);
		mGoheadButton = (ImageButton) findViewById(R.id.gohead_btn);
		mRefreshButton = (ImageButton) findViewById(R.id.refresh_btn);
	}

	private void initTitleBar(){
		mTitleBar.setTitle(R.string.localmgt_video_square_txt);
		mTitleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The title bar's refresh icon doubles as the progress spinner. A click reloads only when
		// it has no animation, that is, when no page is loading, because onPageFinished clears the
		// animation.
		mProgressView = mTitleBar.getRefreshButton();
		mProgressView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mProgressView.getAnimation() == null) {
					mWebView.reload();
				}
			}
		});
	}

	@Override
	public void onSkinChanged() {
		super.onSkinChanged();
		mTitleBar.setTitle(R.string.localmgt_video_square_txt);
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private void initViews() {
		// JavaScript and zoom are enabled, while file access and password saving are turned off.
		mWebView.getSettings().setSavePassword(false);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setAllowFileAccess(false);
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.setDownloadListener(new MyDownloadListener());
		String postData;
		switch (mType) {
		case WEBVIEW_TYPE_PASSPORT:
			// The POST body is "un=<user>&ssid=<session>" followed by CLIENT_TYPE_PARAM, sent as
			// UTF-8 bytes to mUrl.
			postData = "un=" + LocalInfo.getInstance().getUserName()
					+ "&ssid=" + VideoGoNetSDK.getSessionId() + UrlManager.CLIENT_TYPE_PARAM;
			mWebView.postUrl(mUrl, ByteUtil.getBytes(postData, "UTF-8"));
			break;
		case WEBVIEW_TYPE_TITLE_ONLY:
			// Hides the button bar and then falls through to the NORMAL case to load the URL.
			mOperationBar.setVisibility(View.GONE);
		case WEBVIEW_TYPE_NORMAL:
			mWebView.loadUrl(mUrl);
			break;
        case WEBVIEW_TYPE_STORE:
            // The store address is the mall base URL plus an optional path from the EXTRA_URL
            // extra, posted with the same body as the passport case; it then falls into default,
            // which just breaks.
            String url = UrlManager.getUrl(UrlManager.MALL_URL);
            String path = getIntent().getStringExtra("com.mcu.Godrej.EXTRA_URL");
            if (!TextUtils.isEmpty(path)) {
                url = url + path;
            }
            postData = "un=" + LocalInfo.getInstance().getUserName() + "&ssid=" + VideoGoNetSDK.getSessionId() + UrlManager.CLIENT_TYPE_PARAM;
            mWebView.postUrl(url, ByteUtil.getBytes(postData, "UTF-8"));
		default:
			break;
		}
	}

	private void setListener() {
		mGobackButton.setOnClickListener(this);
		mGoheadButton.setOnClickListener(this);
		mRefreshButton.setOnClickListener(this);
	}

	class MyDownloadListener implements DownloadListener {

		public MyDownloadListener() {

		}

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Any download link is handed to whichever app handles ACTION_VIEW for that address.
			Uri uri = Uri.parse(url);
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(i);

		}
	}

	class MyWebViewClient extends WebViewEx.WebViewClientEx {
		public MyWebViewClient() {
			super(mWebView);
		}

		@Override
		public void onReceivedSslError(WebView view,
				final SslErrorHandler handler, SslError error) {
			// Both buttons cancel the handler, so a page with a certificate error never loads,
			// whichever button is chosen.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					WebViewActivity.this);
			builder.setMessage(R.string.sslerror_tip);
			builder.setPositiveButton(R.string.goon,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							handler.cancel();
						}
					});
			builder.setNegativeButton(R.string.cancel,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							handler.cancel();
						}
					});
			AlertDialog dialog = builder.create();
			dialog.show();
		}

		// 该函数如果返回false，则当前activity加载这个URL页面，返回true自己处理跳转（调用系统其他widget来响应这个请求）
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			try {
				url = URLDecoder.decode(url);
			} catch (IllegalArgumentException e) {
				// A stray '%' leaves the address as it came.
			}
			LogUtil.debugLog("pbmall", url);

			// This scheme is consumed: returning true stops the WebView from loading it, and
			// nothing else is done here.
			if (url.startsWith("shipin7://wxpay?p=")) {
				return true;
			}
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void doUpdateVisitedHistory(WebView view, String url,
				boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
			// After each history change, the back and forward buttons are enabled only when the
			// page can move that way.
			mGobackButton.setEnabled(mWebView.canGoBack());
			mGoheadButton.setEnabled(mWebView.canGoForward());
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// If the page has no title, the loading text set at page start stays.
			if (mWebView.getTitle() != null) {
				mTitleBar.setTitle(mWebView.getTitle());
			}
			// Stopping the spinner also makes the icon reload on click again.
			mProgressView.clearAnimation();
		}

		@Override
		public void onPageStartedCompat(WebView view, String url, Bitmap bitmap) {
			super.onPageStartedCompat(view, url, bitmap);
			mTitleBar.setTitle(R.string.loading);
			mGobackButton.setEnabled(mWebView.canGoBack());
			mGoheadButton.setEnabled(mWebView.canGoForward());
			mProgressView.startAnimation( mRotateAnimation );
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goback_btn:
			mWebView.goBack();
			break;
		case R.id.gohead_btn:
			mWebView.goForward();
			break;
		case R.id.refresh_btn:
			mWebView.reload();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The reload happens on every resume while the field is non-empty.
		if (!TextUtils.isEmpty(payRidictPath)) {
			mWebView.loadUrl(payRidictPath);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void onBackPressed() {
		// Only in TITLE_ONLY mode, where the button bar is hidden, does the back key step through
		// web history; other modes close the activity.
		if(mType == WEBVIEW_TYPE_TITLE_ONLY && mWebView.canGoBack()) {
			mWebView.goBack();
		}else {
			super.onBackPressed();
		}
		
	}
	
	/**
	 * 生成签名：将参数表按 key=value&key=value ...&key=value 拼接，
	 * 使用SHA1算法加密后的字符串就是sign的参数值。
	 * 
	 * @param nameValuePairs
	 *            函数输入,组合好的参数表
	 * @return 签名
	 */
	private String genSign(List<NameValuePair> nameValuePairs) {
		// 使用StringBuilder组合参数表以进行SHA加密
		StringBuilder sb = new StringBuilder();
		// i is declared outside the loop so that, after it, i indexes the last pair. The loop
		// writes every pair but the last with a trailing '&', so [a=1, b=2] gives "a=1&b=2". Pairs
		// keep their list order. An empty list skips the loop and then fails on get(0).
		int i = 0;
		for (i = 0; i < nameValuePairs.size() - 1; i++) {
			sb.append(nameValuePairs.get(i).name);
			sb.append('=');
			sb.append(nameValuePairs.get(i).value);
			sb.append('&');
		}
		sb.append(nameValuePairs.get(i).name);
		sb.append('=');
		sb.append(nameValuePairs.get(i).value);

		// 进行SHA加密
		String sign = sha1(sb.toString());
		LogUtil.debugLog(TAG, "genSign, sha1 = " + sign);
		return sign;
	}
	
	/**
	 * 计算sha1的方法
	 * @param data
	 * @return 小写十六进制的摘要，输入为空或计算失败时返回null
	 */
	public static String sha1(String data) {
		if (data == null || data.length() == 0) {
			return null;
		}
		char hexArray[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest md = MessageDigest.getInstance("SHA1");
			// getBytes uses the platform default charset, so non-ASCII input is hashed in that
			// encoding.
			md.update(data.getBytes());
			byte[] digest = md.digest();
			StringBuilder result = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// The mask keeps only the high nibble after the sign-extended shift. For byte 0xA5
				// (-91), the high nibble gives 'a' and the low gives '5', so 20 digest bytes
				// become 40 hex characters.
				result.append(hexArray[(b >>> 4) & 0x0f]);
				result.append(hexArray[b & 0x0f]);
			}
			return result.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
