/*
 * Listens for cloud-storage results and uses them to decide whether a RealplayerOpControl shows
 * its remote playback layout, based on what CloudAdUtil.initAdView returns for the current device.
 */
package com.oblatix.realplay;

import android.view.View;

import com.oblatix.util.CloudAdUtil;
import com.videogo.devicemgt.storage.CloudStateHelper;
import com.videogo.restful.bean.resp.CloudDeviceInfo;

class RealplayerOpCloudStateListener implements CloudStateHelper.CloudStateListener {
    final RealplayerOpControl control;

    RealplayerOpCloudStateListener(RealplayerOpControl control) {
        this.control = control;
    }

    @Override // com.videogo.devicemgt.storage.CloudStateHelper.CloudStateListener
    public void onLoading() {
    }

    @Override // com.videogo.devicemgt.storage.CloudStateHelper.CloudStateListener
    public void onResult(CloudDeviceInfo result) {
        // A null result or missing device info leaves the layout's visibility as it was; the
        // loading and unsupported callbacks likewise change nothing.
        if (result != null && this.control.mRealPlayerControl.getmDeviceInfoEx() != null) {
            // Hide remote playback when the cloud ad view is shown
            if (CloudAdUtil.initAdView(this.control.mRealPlayerControl.getmDeviceInfoEx(), this.control.mCloudAdView, 1) == 1) {
                this.control.mRemotePlaybackLayout.setVisibility(View.GONE);
                return;
            }
            this.control.mRemotePlaybackLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onUnsupport() {
    }
}
