/*
 * Connects WhistleSettingActivity's annotated fields to views found under a source view and routes
 * clicks on three of those views to the activity's handler methods through debouncing listeners.
 * Those three views are both a field and a click target, so each is looked up once, cast to its
 * field type and kept in a view field for unbind. The one-argument constructor uses the activity
 * window's decor view as the source. unbind nulls all seven fields, removes the three listeners
 * and throws if it is called again.
 */
package com.oblatix.devicemgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

public class WhistleSettingActivity_ViewBinding implements Unbinder {
  private WhistleSettingActivity target;

  /**
   * Clicked views are held separately from the activity's fields so unbind can detach their
   * listeners after the fields are nulled.
   */
  private View view2131558953;

  private View view2131558951;

  private View view2131558949;

  @UiThread
  public WhistleSettingActivity_ViewBinding(WhistleSettingActivity target) {
    // Requires setContentView to have run already, because the lookups below search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhistleSettingActivity_ViewBinding(final WhistleSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // If the view is missing, the lookup fails with this description in its message, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.whistle_camera_layout, "field 'mWhistleCameraLayout' and method 'OnClickWhistleCamera'");
    // The cast checks that the view found really is a LinearLayout before it is stored in the
    // field.
    target.mWhistleCameraLayout = Utils.castView(view, R.id.whistle_camera_layout, "field 'mWhistleCameraLayout'", LinearLayout.class);
    view2131558953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickWhistleCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.whistle_duration_layout, "field 'mWhistleDurationLayout' and method 'OnClickWhistleDuration'");
    target.mWhistleDurationLayout = Utils.castView(view, R.id.whistle_duration_layout, "field 'mWhistleDurationLayout'", LinearLayout.class);
    view2131558951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickWhistleDuration();
      }
    });
    target.mWhistleDurationTV = Utils.findRequiredViewAsType(source, R.id.whistle_duration_state, "field 'mWhistleDurationTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whistle_set_button, "field 'mWhistleSetBtn' and method 'onOnClickWhistleOffOn'");
    target.mWhistleSetBtn = Utils.castView(view, R.id.whistle_set_button, "field 'mWhistleSetBtn'", Button.class);
    view2131558949 = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a quick
    // double tap from opening two confirmation dialogs or sending two toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnClickWhistleOffOn();
      }
    });
    target.mWhistleChannelCountTV = Utils.findRequiredViewAsType(source, R.id.whistle_camera_count, "field 'mWhistleChannelCountTV'", TextView.class);
    target.mWhistleTipsTV = Utils.findRequiredViewAsType(source, R.id.whistle_switch_tip_tv, "field 'mWhistleTipsTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhistleSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes every later unbind call fail at the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mWhistleCameraLayout = null;
    target.mWhistleDurationLayout = null;
    target.mWhistleDurationTV = null;
    target.mWhistleSetBtn = null;
    target.mWhistleChannelCountTV = null;
    target.mWhistleTipsTV = null;

    // Each listener captures the activity, so detaching them stops the views from keeping it
    // reachable.
    view2131558953.setOnClickListener(null);
    view2131558953 = null;
    view2131558951.setOnClickListener(null);
    view2131558951 = null;
    view2131558949.setOnClickListener(null);
    view2131558949 = null;
  }
}
