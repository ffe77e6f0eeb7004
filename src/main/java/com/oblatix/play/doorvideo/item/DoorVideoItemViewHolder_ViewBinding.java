/*
 * Looks up the door-video item holder's views by resource id inside a source view and assigns them
 * to the holder's fields. It also wires the decrypt, play and retry views to the holder's single
 * onClick method. The constructor does all the binding and keeps each clickable view, so that
 * unbind can later detach its listener. Unbind then nulls the holder's fields and can succeed only
 * once per binding.
 */
package com.oblatix.play.doorvideo.item;

import android.support.annotation.UiThread;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblatix.R;
import com.videogo.widget.loading.RealPlayLoadingTextView;

public final class DoorVideoItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in; unbind sets it to null, which also marks the binding as already
     * cleared.
     */
    private DoorVideoItemViewHolder target;

    /**
     * Kept separately from the holder's field, so unbind can still remove the listener after that
     * field has been nulled; playView and retryView follow the same rule.
     */
    private View decryptView;

    private View playView;

    private View retryView;

    @UiThread
    public DoorVideoItemViewHolder_ViewBinding(final DoorVideoItemViewHolder target, View source) {
        this.target = target;

        // Required lookup: if the layout has no call_cover view, or it is not an ImageView, the
        // library throws instead of leaving the field null.
        target.surfaceCover = Utils.findRequiredViewAsType(source, R.id.call_cover, "field 'surfaceCover'", ImageView.class);
        // Clickable views are found once as a plain View and then cast, so one reference serves
        // both the typed field and the listener; the description string appears in the library's
        // error message.
        View view = Utils.findRequiredView(source, R.id.decrypt, "field 'decrypt' and method 'onClick'");
        target.decrypt = Utils.castView(view, R.id.decrypt, "field 'decrypt'", ImageView.class);
        decryptView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Decrypt, play and retry all call the same onClick, which must tell them apart by
                // the view it receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RealPlayLoadingTextView.class);
        target.textureView = Utils.findRequiredViewAsType(source, R.id.play_texture, "field 'textureView'", TextureView.class);
        // Both texture views are required, so the layout must contain play_texture and fec_texture
        // even if only one is shown.
        target.fecTextureView = Utils.findRequiredViewAsType(source, R.id.fec_texture, "field 'fecTextureView'", TextureView.class);
        target.failure = Utils.findRequiredViewAsType(source, R.id.failure, "field 'failure'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onClick'");
        target.retry = Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        DoorVideoItemViewHolder target = this.target;
        // A second unbind call fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceCover = null;
        target.decrypt = null;
        target.play = null;
        target.loading = null;
        target.textureView = null;
        target.fecTextureView = null;
        target.failure = null;
        target.retry = null;

        // Listener removal goes through the stored views, because the holder's references were
        // nulled just above.
        decryptView.setOnClickListener(null);
        decryptView = null;
        playView.setOnClickListener(null);
        playView = null;
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
