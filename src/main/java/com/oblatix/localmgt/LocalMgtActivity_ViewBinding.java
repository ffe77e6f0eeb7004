/*
 * Binds LocalMgtActivity's question layout to its mQuestionLayout field and sends clicks on it to
 * OnQuestionClick; unbind clears the field and the listener again.
 */
package com.oblatix.localmgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public class LocalMgtActivity_ViewBinding implements Unbinder {
  private LocalMgtActivity target;

  private View question_layout;

  @UiThread
  public LocalMgtActivity_ViewBinding(LocalMgtActivity target) {
    // Uses the window's decor view as the root in which the view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalMgtActivity_ViewBinding(final LocalMgtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.question_layout, "field 'mQuestionLayout' and method 'OnQuestionClick'");
    target.mQuestionLayout = Utils.castView(view, R.id.question_layout, "field 'mQuestionLayout'", ViewGroup.class);
    question_layout = view;
    // The debouncing listener ignores a click that arrives right after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnQuestionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalMgtActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionLayout = null;

    question_layout.setOnClickListener(null);
    question_layout = null;
  }
}
