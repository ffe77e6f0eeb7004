package com.videogo.widget.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the live-view play windows.
 */
public class Gallery extends android.widget.Gallery {

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
