/*
 * Builds and shows an AlertDialog through a Builder that passes the title and buttons straight to
 * the platform builder, but keeps the message and the cancelable flag in public fields until
 * show().
 */
package com.videogo.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialog.
 */
public class EZDialog {

    public static class Builder {

        public boolean cancelable = true;
        public CharSequence message;
        private final AlertDialog.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int title) {
            mBuilder.setTitle(title);
            return this;
        }

        /**
         * The text is looked up from the resource now, so assigning the message field later
         * replaces it.
         */
        public Builder setMessage(int message) {
            this.message = mBuilder.getContext().getText(message);
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            return setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
        }

        /** which is DialogInterface.BUTTON_POSITIVE, _NEGATIVE or _NEUTRAL. */
        public Builder setButton(int which, int text, DialogInterface.OnClickListener listener) {
            // Any which other than the positive or negative constant, unknown values included,
            // sets the neutral button.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mBuilder.setPositiveButton(text, listener);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                mBuilder.setNegativeButton(text, listener);
            } else {
                mBuilder.setNeutralButton(text, listener);
            }
            return this;
        }

        public AlertDialog show() {
            // Message and cancelable are applied only here, so changes to the public fields count
            // up to this call; cancelable is true unless changed.
            return mBuilder.setMessage(message).setCancelable(cancelable).show();
        }
    }
}
