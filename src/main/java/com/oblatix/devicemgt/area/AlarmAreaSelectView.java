/*
 * Keeps the grid as a row-major boolean array and turns it into a string of '1' and '0'
 * characters, one per cell, for saving and for change detection. Touches map from pixels to a
 * cell, which they set, or clear in rubber mode. The listener hears only when a gesture ends or
 * the grid is cleared. setAlarmAreaInfo loads an area and makes it the baseline that
 * isContentChanged compares against.
 */
package com.oblatix.devicemgt.area;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;

import java.util.Arrays;

/**
 * The camera snapshot with the detection grid over it: touching cells selects them, or clears
 * them in rubber mode.
 */
public class AlarmAreaSelectView extends View {

    public interface onAreaDrawListener {
        /** empty is true when no cell is selected any more. */
        void onDrawContentChanged(boolean empty);
    }

    private final int mRows = AlarmMotionDetectAreaInfo.ROWS;
    private final int mColumns = AlarmMotionDetectAreaInfo.COLUMNS;
    /**
     * Cell (row, column) is at index row * mColumns + column; with, say, 4 columns, index 9 is row
     * 2, column 1.
     */
    private final boolean[] mCells = new boolean[mRows * mColumns];
    private final Paint mPaint = new Paint();
    private Bitmap mCover;
    private boolean mDrawable = true;
    private boolean mRubberMode;
    /**
     * This field is initialised after mCells, so the baseline is all unselected until
     * setAlarmAreaInfo replaces it.
     */
    private String mOriginal = area();
    private onAreaDrawListener mListener;

    public AlarmAreaSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCover(Bitmap cover) {
        mCover = cover;
        invalidate();
    }

    public void setDrawable(boolean drawable) {
        mDrawable = drawable;
    }

    public void setRubberMode(boolean rubberMode) {
        mRubberMode = rubberMode;
    }

    public void setOnAreaDrawListener(onAreaDrawListener listener) {
        mListener = listener;
    }

    /** Shows the given area (none when null); changes are counted from it. */
    public void setAlarmAreaInfo(AlarmMotionDetectAreaInfo info) {
        for (int i = 0; i < mCells.length; i++) {
            // A null info clears every cell.
            mCells[i] = info != null && info.isSelected(i / mColumns, i % mColumns);
        }
        mOriginal = area();
        invalidate();
    }

    public AlarmMotionDetectAreaInfo getAlarmAreaInfo() {
        AlarmMotionDetectAreaInfo info = new AlarmMotionDetectAreaInfo();
        info.setArea(area());
        return info;
    }

    public boolean isContentChanged() {
        // Compares whole strings, so painting a cell and then erasing it counts as no change.
        return !mOriginal.equals(area());
    }

    public void clearSelectArea() {
        Arrays.fill(mCells, false);
        invalidate();
        notifyChanged();
    }

    private String area() {
        StringBuilder area = new StringBuilder(mCells.length);
        for (boolean cell : mCells) {
            area.append(cell ? '1' : '0');
        }
        return area.toString();
    }

    private void notifyChanged() {
        if (mListener != null) {
            // The listener is told the grid is empty when no '1' is left in the string.
            mListener.onDrawContentChanged(area().indexOf('1') < 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view, or one not laid out yet, passes the touch on; the size check also
        // avoids dividing by a zero size below.
        if (!mDrawable || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Scales the pixel to a cell: with 4 columns and a width of 400, x = 250 gives 250 * 4 /
        // 400 = 2.5, truncated to column 2.
        int column = (int) (event.getX() * mColumns / getWidth());
        int row = (int) (event.getY() * mRows / getHeight());
        // Points past the right or bottom edge map outside the grid and are ignored, though the
        // gesture is still consumed.
        if (row >= 0 && row < mRows && column >= 0 && column < mColumns) {
            // Every event of the gesture paints, not only the first, so dragging fills or erases a
            // trail.
            mCells[row * mColumns + column] = !mRubberMode;
            invalidate();
        }
        // Notifying once per gesture, when the finger lifts, avoids a callback for every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            notifyChanged();
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCover != null) {
            // The snapshot is stretched to fill the view, so it lines up with the grid drawn over
            // it.
            canvas.drawBitmap(mCover, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        // Float division lets the cells split the view exactly, with no leftover strip at the
        // edge.
        float cellWidth = getWidth() / (float) mColumns;
        float cellHeight = getHeight() / (float) mRows;
        mPaint.setColor(Color.argb(0x80, 0xe5, 0x39, 0x35));
        for (int i = 0; i < mCells.length; i++) {
            if (mCells[i]) {
                float left = (i % mColumns) * cellWidth;
                float top = (i / mColumns) * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, mPaint);
            }
        }
        mPaint.setColor(Color.argb(0x60, 0xff, 0xff, 0xff));
        // The loops start at 1, so only inner borders are drawn.
        for (int c = 1; c < mColumns; c++) {
            canvas.drawLine(c * cellWidth, 0, c * cellWidth, getHeight(), mPaint);
        }
        for (int r = 1; r < mRows; r++) {
            canvas.drawLine(0, r * cellHeight, getWidth(), r * cellHeight, mPaint);
        }
    }
}
