package com.videogo.remoteplayback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of the device's recorded segments in full screen.
 */
public class RemoteFileTimeBar extends View {

    public RemoteFileTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
