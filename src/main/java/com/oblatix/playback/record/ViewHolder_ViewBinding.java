/*
 * Finds the record time label and the picture and watermark images inside one row view, stores
 * them on the ViewHolder, and sends taps on both images to the holder's single onClick method. The
 * two clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once after the constructor.
 */
package com.oblatix.playback.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it first, so a null here is how a repeated unbind
   * is detected.
   */
  private ViewHolder target;

  private View pictureClickView;

  private View watermarkClickView;

  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.mRecordTime = Utils.findRequiredViewAsType(source,
        R.id.record_time, "field 'mRecordTime'", TextView.class);

    View view;
    view = Utils.findRequiredView(source,
        R.id.picture, "field 'mPictureView' and method 'onClick'");

    target.mPictureView = Utils.castView(view,
        R.id.picture, "field 'mPictureView'",
        ImageView.class);
    this.pictureClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });

    view = Utils.findRequiredView(source,
        R.id.watermark, "field 'mWatermarkView' and method 'onClick'");

    target.mWatermarkView = Utils.castView(view,
        R.id.watermark, "field 'mWatermarkView'",
        ImageView.class);
    this.watermarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordTime = null;
    target.mPictureView = null;
    target.mWatermarkView = null;

    // These views are reached through this binding's own fields, because the holder's fields were
    // nulled just above.
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;
    watermarkClickView.setOnClickListener(null);
    watermarkClickView = null;
  }
}
