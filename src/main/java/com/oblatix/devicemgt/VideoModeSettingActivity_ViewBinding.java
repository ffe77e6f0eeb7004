/*
 * Binds the activity's two checkbox fields and title bar to views found under a source view, and
 * sends clicks on two further views to the activity's single onClick(View) handler through
 * debouncing listeners. The one-argument constructor uses the activity window's decor view as that
 * source. The clicked views are kept in fields so that unbind can detach their listeners after it
 * clears the target's fields. A second unbind call throws.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class VideoModeSettingActivity_ViewBinding implements Unbinder {
  private VideoModeSettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131560921;

  private View view2131560923;

  @UiThread
  public VideoModeSettingActivity_ViewBinding(VideoModeSettingActivity target) {
    // Searching from the decor view means the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoModeSettingActivity_ViewBinding(final VideoModeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.modePalOnoff = Utils.findRequiredViewAsType(source, R.id.mode_pal_onoff, "field 'modePalOnoff'", CheckBox.class);
    target.modeNtscOnoff = Utils.findRequiredViewAsType(source, R.id.mode_ntsc_onoff, "field 'modeNtscOnoff'", CheckBox.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.mode_pal, "method 'onClick'");
    view2131560921 = view;
    // Both listeners call the same onClick, so the activity tells the two sources apart by the
    // View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_ntsc, "method 'onClick'");
    view2131560923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoModeSettingActivity target = this.target;
    // The target is cleared before any field, so any call after the first fails here rather than
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modePalOnoff = null;
    target.modeNtscOnoff = null;
    target.mTitleBar = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131560921.setOnClickListener(null);
    view2131560921 = null;
    view2131560923.setOnClickListener(null);
    view2131560923 = null;
  }
}
