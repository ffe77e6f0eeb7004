package com.oblatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recordings timeline of the live-view playback panel.
 */
public class TimeShaftView extends View {

    public TimeShaftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
