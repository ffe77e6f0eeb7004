package com.oblatix.widget.realplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the marks of the linked detectors over the PTZ panorama.
 */
public class VDHLayout extends FrameLayout {

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
