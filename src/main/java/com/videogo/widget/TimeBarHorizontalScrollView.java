/*
 * A HorizontalScrollView subclass that adds no behaviour of its own; only the two-argument layout
 * constructor is provided.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the full-screen recordings time bar.
 */
public class TimeBarHorizontalScrollView extends HorizontalScrollView {

    public TimeBarHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
