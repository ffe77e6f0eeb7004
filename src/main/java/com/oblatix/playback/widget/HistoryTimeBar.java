package com.oblatix.playback.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.oblatix.playback.Recording;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's time line: the recorded spans in colour and a mark at the time shown. Lifting a finger on
 * it asks to play from the time under it.
 */
public class HistoryTimeBar extends View {

    private static final long DAY = 24L * 3600 * 1000;

    public interface OnSeekListener {
        void onSeek(long time);
    }

    private final Paint mPaint = new Paint();
    private final List<Recording> mRecordings = new ArrayList<Recording>();
    private long mDayStart;
    private long mPosition = -1;
    private OnSeekListener mListener;

    public HistoryTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mListener = listener;
    }

    /** The clips of the day that starts at dayStart (ms), and the time shown (-1 for none). */
    public void setRecordings(long dayStart, List<Recording> recordings, long position) {
        mDayStart = dayStart;
        mRecordings.clear();
        if (recordings != null) {
            mRecordings.addAll(recordings);
        }
        mPosition = position;
        invalidate();
    }

    /** The time (ms) at x on the bar. */
    public long timeAt(float x) {
        return mDayStart + (long) (Math.max(0, Math.min(x, getWidth())) / Math.max(1, getWidth()) * DAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = getWidth() / (float) DAY;
        mPaint.setColor(Color.rgb(0x4c, 0xaf, 0x50));
        for (Recording recording : mRecordings) {
            canvas.drawRect((recording.startTime - mDayStart) * scale, 0, (recording.endTime - mDayStart) * scale, getHeight(), mPaint);
        }
        if (mPosition >= 0) {
            mPaint.setColor(Color.RED);
            float x = (mPosition - mDayStart) * scale;
            canvas.drawRect(x - 1, 0, x + 1, getHeight(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onSeek(timeAt(event.getX()));
        }
        return true;
    }
}
