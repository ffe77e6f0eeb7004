/*
 * Binds the door-call controls to their holder by resource id. These are the status, description
 * and device-name labels, the answer frame, the answer mask, and the answer and hang-up captions.
 * The silent, answer and hang-up buttons forward their clicks to the holder's onClick through
 * debouncing listeners. The constructor keeps each button so unbind can remove its listener after
 * clearing the holder's fields. Unbind may run only once.
 */
package com.oblatix.play.doorvideo.operation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;

public final class DoorVideoOperationViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what the unbind check tests.
     */
    private DoorVideoOperationViewHolder target;

    /**
     * The button views are held here so that their listeners can be cleared once the holder's
     * fields are null.
     */
    private View silentView;

    private View answerView;

    private View hangUpView;

    @UiThread
    public DoorVideoOperationViewHolder_ViewBinding(final DoorVideoOperationViewHolder target, View source) {
        this.target = target;

        // Each lookup is required; a missing id or a view of the wrong type makes the library
        // throw while the holder is being bound.
        target.status = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'status'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.call_desc, "field 'desc'", TextView.class);
        target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
        target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_fl, "field 'answerLayout'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.silent, "field 'silent' and method 'onClick'");
        target.silent = Utils.castView(view, R.id.silent, "field 'silent'", ImageView.class);
        silentView = view;
        // Debounced, so rapid repeated taps on silent cause only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer, "field 'answer' and method 'onClick'");
        target.answer = Utils.castView(view, R.id.answer, "field 'answer'", ImageView.class);
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The answer mask is bound without a listener; only silent, answer and hang-up react to
        // clicks.
        target.answerMask = Utils.findRequiredViewAsType(source, R.id.answer_mask, "field 'answerMask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.hang_up, "field 'hangUp' and method 'onClick'");
        target.hangUp = Utils.castView(view, R.id.hang_up, "field 'hangUp'", ImageView.class);
        hangUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons share one onClick, so the holder must branch on the clicked
                // view's id.
                target.onClick(v);
            }
        });
        target.answerDesc = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerDesc'", TextView.class);
        target.hangUpDesc = Utils.findRequiredViewAsType(source, R.id.hang_up_tv, "field 'hangUpDesc'", TextView.class);
    }

    @Override
    public final void unbind() {
        DoorVideoOperationViewHolder target = this.target;
        // Calling unbind twice throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status = null;
        target.desc = null;
        target.deviceName = null;
        target.answerLayout = null;
        target.silent = null;
        target.answer = null;
        target.answerMask = null;
        target.hangUp = null;
        target.answerDesc = null;
        target.hangUpDesc = null;

        // The stored references are used here, because the holder's silent, answer and hangUp
        // fields were already nulled above.
        silentView.setOnClickListener(null);
        silentView = null;
        answerView.setOnClickListener(null);
        answerView = null;
        hangUpView.setOnClickListener(null);
        hangUpView = null;
    }
}
