/*
 * Binds the AP-config preparation screen's views and its next-button click for ButterKnife. The
 * constructor looks up the tip text, background image and next button in the given root view and
 * stores them in the activity's fields, and unbind reverses that. A binding can be unbound only
 * once; afterwards the activity's fields are null again.
 */
package com.videogo.add.device.apconfig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.videogo.add.R;

public class ApConfigPrepateActivity_ViewBinding implements Unbinder {
  private ApConfigPrepateActivity target;

  private View viewBtnNext;

  @UiThread
  public ApConfigPrepateActivity_ViewBinding(ApConfigPrepateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApConfigPrepateActivity_ViewBinding(final ApConfigPrepateActivity target, View source) {
    this.target = target;

    View view;
    target.topTip = Utils.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    // One lookup serves both the field and the click listener; the view is also kept in
    // viewBtnNext so unbind can detach the listener after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApConfigPrepateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTip = null;
    target.imageBg = null;
    target.btnNext = null;

    // The anonymous listener captures the activity, so clearing it stops the view from keeping the
    // activity reachable.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
