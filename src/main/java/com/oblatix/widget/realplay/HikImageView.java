/*
 * A plain ImageView subclass that adds only the two-argument constructor used when inflating it
 * from layout XML.
 */
package com.oblatix.widget.realplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the PTZ panorama picture.
 */
public class HikImageView extends ImageView {

    public HikImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
