/*
 * Looks up each battery screen view by id inside the source view and stores it in the activity's
 * matching field; unbind clears those fields again. The one-argument constructor uses the window's
 * decor view as the source, so it must run after the activity has set its content.
 */
package com.oblatix.devicemgt.cateye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.TitleBar;

/**
 * Binds the battery screen's title bar, battery picture and texts. Nothing here is clickable.
 */
public class CateBatteryManagerActivity_ViewBinding implements Unbinder {
  private CateBatteryManagerActivity target;

  @UiThread
  public CateBatteryManagerActivity_ViewBinding(CateBatteryManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateBatteryManagerActivity_ViewBinding(CateBatteryManagerActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here, and the quoted
    // name only labels that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mBatteryImg = Utils.findRequiredViewAsType(source, R.id.battery_img, "field 'mBatteryImg'", ImageView.class);
    target.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.battery_tv, "field 'mBatteryTv'", TextView.class);
    target.mBatteryTvTip1 = Utils.findRequiredViewAsType(source, R.id.battrey_tip_text_1, "field 'mBatteryTvTip1'", TextView.class);
    target.mBatteryTvTitle = Utils.findRequiredViewAsType(source, R.id.battery_tv_title, "field 'mBatteryTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateBatteryManagerActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBatteryImg = null;
    target.mBatteryTv = null;
    target.mBatteryTvTip1 = null;
    target.mBatteryTvTitle = null;
  }
}
