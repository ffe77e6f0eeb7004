package web;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's web view, also keeping the last POST (which it otherwise drops). */
@Implements(WebView.class)
public class PostRecordingWebView extends ShadowWebView {

    public static String url;
    public static String data;

    @Implementation
    protected void postUrl(String url, byte[] data) {
        PostRecordingWebView.url = url;
        PostRecordingWebView.data = new String(data);
    }
}
