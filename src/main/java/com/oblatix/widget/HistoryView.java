package com.oblatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the recordings panel inside live view.
 */
public class HistoryView extends LinearLayout {

    public HistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
