package com.videogo.constant;

import java.util.Locale;

/**
 * The addresses of the app's web pages. A "%s" in an address stands for the user's language.
 */
public class UrlManager {

    private static final UrlManager INSTANCE = new UrlManager();

    public static final String WEBSITE_URL = "https://www.global.example/%s/";
    public static final String SHARE_URL = "https://m.global.example/%s/app-download";
    /** The video square, the browser's default page. */
    public static final String VIDEO_SQUARE_URL = "https://m.global.example/%s/video-square";
    /** The store, to which a page path is added. */
    public static final String MALL_URL = "https://mall.global.example/%s";
    /** Added to the account parameters a page is opened with. */
    public static final String CLIENT_TYPE_PARAM = "&clientType=333";

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    /** The address with its "%s" filled with the language, e.g. "en". */
    public static String getUrl(String url) {
        return url.replace("%s", Locale.getDefault().getLanguage());
    }
}
