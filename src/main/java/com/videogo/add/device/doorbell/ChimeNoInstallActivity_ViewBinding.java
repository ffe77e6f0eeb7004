/*
 * Binds the no-chime-installed screen for ButterKnife. It stores the title bar, intro image, next
 * button and first tip text in the activity and sends next-button clicks to the activity's
 * no-argument onViewClicked. unbind nulls those four fields, removes the listener and throws when
 * the binding was already cleared.
 */
package com.videogo.add.device.doorbell;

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
import com.videogo.widget.TitleBar;

public class ChimeNoInstallActivity_ViewBinding implements Unbinder {
  private ChimeNoInstallActivity target;

  private View viewBtnNext;

  @UiThread
  public ChimeNoInstallActivity_ViewBinding(ChimeNoInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChimeNoInstallActivity_ViewBinding(final ChimeNoInstallActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mImageIntroduce = Utils.findRequiredViewAsType(source, R.id.image_introduce, "field 'mImageIntroduce'", ImageView.class);
    // The same found view becomes btnNext, after a type check that throws if it is not a Button,
    // and is also the click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTvTip1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChimeNoInstallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mImageIntroduce = null;
    target.btnNext = null;
    target.mTvTip1 = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // captured target.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
