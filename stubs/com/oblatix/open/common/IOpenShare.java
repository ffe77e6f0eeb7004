/* Stand-in for the share apps' page sharing. */
package com.oblatix.open.common;

import android.graphics.Bitmap;

public interface IOpenShare {
    void sendWebPage(String url, String title, String description, Bitmap thumb);
}
