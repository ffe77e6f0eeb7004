/*
 * Builds the label and bar in code and maps the bar's progress 0 to 9 onto seconds 1 to 10. Only
 * user drags update currentSpeed and fire the move listener; the change listener fires with
 * currentSpeed when the drag ends. setSpeed sets both currentSpeed and the bar from code.
 */
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar of whole seconds, 1 to 10, with a label above it. Dragging reports each move and the
 * value where the drag ends; currentSpeed holds the value shown.
 */
public class SimpleSeekBarView extends LinearLayout {

    private static final int MIN = 1;
    private static final int MAX = 10;

    public interface OnSpeedChangListener {
        void onSpeedChange(int speed);
    }

    public interface OnSpeedMoveListener {
        void onSpeedMove(int speed);
    }

    public int currentSpeed = MIN;
    public OnSpeedChangListener onSpeedChangListener;
    public OnSpeedMoveListener onSpeedMoveListener;

    private final TextView mSpeedText;
    private final SeekBar mSeekBar;

    public SimpleSeekBarView(Context context) {
        this(context, null);
    }

    public SimpleSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSpeedText = new TextView(context);
        addView(mSpeedText);
        mSeekBar = new SeekBar(context);
        // The bar runs 0 to 9, so progress 4 means 5 seconds.
        mSeekBar.setMax(MAX - MIN);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from setSpeed also triggers this callback with fromUser false; the
                // check keeps moves made in code from reaching onSpeedMoveListener.
                if (fromUser) {
                    currentSpeed = progress + MIN;
                    if (onSpeedMoveListener != null) {
                        onSpeedMoveListener.onSpeedMove(currentSpeed);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires once per drag, after the finger lifts, with the value the last move left
                // in currentSpeed.
                if (onSpeedChangListener != null) {
                    onSpeedChangListener.onSpeedChange(currentSpeed);
                }
            }
        });
    }

    /** Moves the bar to the value (kept within 1 to 10). */
    public void setSpeed(int speed) {
        // Clamping first keeps the bar's progress within 0 to 9: 12 becomes 10, which is progress
        // 9.
        currentSpeed = Math.max(MIN, Math.min(MAX, speed));
        mSeekBar.setProgress(currentSpeed - MIN);
    }

    public void setSpeedText(String text) {
        mSpeedText.setText(text);
    }
}
