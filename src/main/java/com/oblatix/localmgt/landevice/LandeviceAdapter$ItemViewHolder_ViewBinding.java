/*
 * Fills a list row holder's cover image, device name and IP text from the row view, and clears
 * them again on unbind(). unbind() may run only once per binding; a second call throws.
 */
package com.oblatix.localmgt.landevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblatix.R;

public class LandeviceAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LandeviceAdapter.ItemViewHolder target;

  @UiThread
  public LandeviceAdapter$ItemViewHolder_ViewBinding(LandeviceAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The description string is what a failed lookup reports when the row layout lacks the id.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.ipInfo = Utils.findRequiredViewAsType(source, R.id.ipInfo, "field 'ipInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandeviceAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.deviceName = null;
    target.ipInfo = null;
  }
}
