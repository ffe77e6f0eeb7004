/*
 * Connects the activity's bound fields and click handling to its layout. The constructor finds
 * each required view by id, casts it to the field's type and stores it on the activity. For eight
 * views it keeps a reference and installs a debouncing listener that forwards to operationClick.
 * unbind reverses this once by clearing the fields and detaching those listeners, and any later
 * call throws.
 */
package com.oblatix.devicemgt.area;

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
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.TitleBar;
import com.videogo.widget.loading.LoadingTextView;

/**
 * Binding object for one activity instance, usable until unbind is called.
 */
public class AlarmDetectAreaSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AlarmDetectAreaSettingActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View backButtonViewRef;
  private View horizontalCleanButtonViewRef;
  private View horizontalRubberButtonViewRef;
  private View cleanButtonViewRef;
  private View rubberButtonViewRef;
  private View retryViewRef;
  private View fullButtonViewRef;
  private View startPlayViewRef;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public AlarmDetectAreaSettingActivity_ViewBinding(AlarmDetectAreaSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDetectAreaSettingActivity_ViewBinding(final AlarmDetectAreaSettingActivity target,
      View source) {
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    this.target = target;

    View view;
    // These three views have no click handler, so only a typed lookup is needed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.areaSelectView = Utils.findRequiredViewAsType(source, R.id.alarm_area_select, "field 'areaSelectView'", AlarmAreaSelectView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operate_layout, "field 'operateLayout'", LinearLayout.class);
    // Same pattern for each clickable field: find, cast, keep the reference, then forward clicks
    // to operationClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.horizontal_back_btn, "field 'backButton' and method 'operationClick'");
    target.backButton = Utils.castView(view, R.id.horizontal_back_btn, "field 'backButton'", CheckTextButton.class);
    backButtonViewRef = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.horizontal_clean_btn, "field 'horizontalCleanButton' and method 'operationClick'");
    target.horizontalCleanButton = Utils.castView(view, R.id.horizontal_clean_btn, "field 'horizontalCleanButton'", CheckTextButton.class);
    horizontalCleanButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    // Stored only; its click listener is the shared save listener set in initView.
    target.horizontalSaveButton = Utils.findRequiredViewAsType(source, R.id.horizontal_save_btn, "field 'horizontalSaveButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.horizontal_rubber_btn, "field 'horizontalRubberButton' and method 'operationClick'");
    // Declared as a plain View, so no cast is needed.
    target.horizontalRubberButton = view;
    horizontalRubberButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_btn, "field 'cleanButton' and method 'operationClick'");
    target.cleanButton = view;
    cleanButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rubber_btn, "field 'rubberButton' and method 'operationClick'");
    target.rubberButton = view;
    rubberButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    // Failure overlay, shown and hidden by the activity, with no click handler.
    target.loadCoverFail = Utils.findRequiredView(source, R.id.load_cover_fail, "field 'loadCoverFail'");
    target.loading = Utils.findRequiredViewAsType(source, R.id.alarm_area_loading, "field 'loading'", LoadingTextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_area_retry, "field 'retry' and method 'operationClick'");
    target.retry = Utils.castView(view, R.id.alarm_area_retry, "field 'retry'", TextView.class);
    retryViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    // No field for these two views; the references exist only for unbind.
    view = Utils.findRequiredView(source, R.id.full_btn, "method 'operationClick'");
    fullButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_play, "method 'operationClick'");
    startPlayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operationClick(clicked);
      }
    });
  }

  /**
   * Must run on a live binding; afterwards the activity's view fields are null and must not be
   * used.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlarmDetectAreaSettingActivity target = this.target;
    // A second unbind throws instead of acting on stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.areaSelectView = null;
    target.operateLayout = null;
    target.backButton = null;
    target.horizontalCleanButton = null;
    target.horizontalSaveButton = null;
    target.horizontalRubberButton = null;
    target.cleanButton = null;
    target.rubberButton = null;
    target.loadCoverFail = null;
    target.loading = null;
    target.retry = null;

    // Detaching the listeners stops the views from holding the activity through the forwarding
    // closures.
    backButtonViewRef.setOnClickListener(null);
    backButtonViewRef = null;
    horizontalCleanButtonViewRef.setOnClickListener(null);
    horizontalCleanButtonViewRef = null;
    horizontalRubberButtonViewRef.setOnClickListener(null);
    horizontalRubberButtonViewRef = null;
    cleanButtonViewRef.setOnClickListener(null);
    cleanButtonViewRef = null;
    rubberButtonViewRef.setOnClickListener(null);
    rubberButtonViewRef = null;
    retryViewRef.setOnClickListener(null);
    retryViewRef = null;
    fullButtonViewRef.setOnClickListener(null);
    fullButtonViewRef = null;
    startPlayViewRef.setOnClickListener(null);
    startPlayViewRef = null;
  }
}
