package com.videogo.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text shown over a play window while its stream loads.
 */
public class RealPlayLoadingTextView extends TextView {

    public RealPlayLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
