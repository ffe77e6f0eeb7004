/*
 * Draws a track and knob for six positions and moves the knob to where a touch lifts. mPosition is
 * its one state: setPosition clamps it to 0 to 5 and redraws, and onDraw reads it.
 */
package com.videogo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with a fixed number of positions (six): a touch moves the knob to the position under
 * the finger and tells the listener when the finger lifts.
 */
public class ExSwitch extends View {

    public interface OnSwitchListener {
        /** state is 1 when the position changed, 0 when the knob stayed where it was. */
        void onSwitch(int position, int state);

        void onDragging();
    }

    public static final int POSITIONS = 6;

    public OnSwitchListener onSwitchListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPosition;

    public ExSwitch(Context context) {
        this(context, null);
    }

    public ExSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(48);
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position, boolean animate) {
        mPosition = Math.max(0, Math.min(POSITIONS - 1, position));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, leaving its touches unconsumed.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && onSwitchListener != null) {
            onSwitchListener.onDragging();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int old = mPosition;
            // x * 6 / width picks the slot: on a 600-pixel view x = 250 gives 2; Math.max avoids
            // dividing by a zero width.
            setPosition((int) (event.getX() * POSITIONS / Math.max(1, getWidth())), true);
            if (onSwitchListener != null) {
                onSwitchListener.onSwitch(mPosition, mPosition == old ? 0 : 1);
            }
        }
        // Claiming ACTION_DOWN keeps the later move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) POSITIONS;
        float y = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(4);
        canvas.drawLine(step / 2, y, getWidth() - step / 2, y, mPaint);
        mPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        // The knob centres in its slot: step 100 and position 2 give x = 250; the radius is a
        // third of the smaller of step and height.
        canvas.drawCircle(step * mPosition + step / 2, y, Math.min(step, getHeight()) / 3, mPaint);
    }
}
