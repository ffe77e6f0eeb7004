/* Stand-in for the share apps' service: the app hands it the results of the screens it opened. */
package com.oblatix.open.common;

import android.content.Intent;

public class OpenService {

    public void loadOnActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
