/*
 * A date strip for playback that keeps one chosen day inside a window from MAX_DAYS_BACK days ago
 * to today. The arrows step one day, and the date text opens a picker capped to the same window.
 * Both routes end in setDate, which rejects days outside the window, stores the day, redraws and
 * notifies the listener. Days are compared through dayOf, so the time of day never affects whether
 * a date is allowed.
 */
package com.oblatix.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The playback day with previous/next arrows; a tap on the date opens a date picker. Days run from
 * MAX_DAYS_BACK days ago up to today.
 */
public class CalendarView extends LinearLayout {

    /** How many days back the recordings reach. */
    public static final int MAX_DAYS_BACK = 30;

    public interface OnDateChangeListener {
        void onDateChange(Calendar date);
    }

    ImageView mPlayBackTimeLeftIv;
    ImageView mPlayBackTimeRightIv;
    TextView mTimeTextView;

    /**
     * Starts at the current moment, so a new view shows today.
     */
    private Calendar mDate = Calendar.getInstance();
    private OnDateChangeListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true);
        ButterKnife.bind(this, this);
        // Runs before any setDate so the text and arrow states are valid from inflation on.
        show();
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mListener = listener;
    }

    public Calendar getDate() {
        // Returns the stored Calendar itself, not a copy, so changing it alters the view's date
        // without a redraw.
        return mDate;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.playback_time_left_iv) {
            step(-1);
        } else if (v.getId() == R.id.playback_time_right_iv) {
            step(1);
        } else if (v.getId() == R.id.time_text) {
            DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Cloned so the stored date is untouched until setDate accepts the new one;
                    // the time of day carries over.
                    Calendar date = (Calendar) mDate.clone();
                    date.set(year, month, dayOfMonth);
                    setDate(date);
                }
            }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
            // Caps the picker to the same window that setDate checks.
            dialog.getDatePicker().setMinDate(limit(-MAX_DAYS_BACK).getTimeInMillis());
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }

    private void step(int days) {
        // Working on a clone means a refused step, such as one past today, leaves mDate as it was.
        Calendar date = (Calendar) mDate.clone();
        date.add(Calendar.DAY_OF_MONTH, days);
        setDate(date);
    }

    /** Shows the day and tells the listener; a day outside the range is refused. */
    public boolean setDate(Calendar date) {
        // Refused days return false without redrawing or calling the listener. The bounds are
        // inclusive, so exactly MAX_DAYS_BACK days ago and today are both allowed.
        if (dayOf(date) < dayOf(limit(-MAX_DAYS_BACK)) || dayOf(date) > dayOf(limit(0))) {
            return false;
        }
        mDate = date;
        show();
        if (mListener != null) {
            mListener.onDateChange(date);
        }
        return true;
    }

    private static Calendar limit(int days) {
        // Keeps the current time of day; only its day counts where dayOf compares it.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        return date;
    }

    private static int dayOf(Calendar date) {
        // A day of year never passes 366, so multiplying the year by 400 keeps days in calendar
        // order across years: the last day of year Y gives 400Y+365 or 400Y+366, and the first day
        // of Y+1 gives 400Y+401.
        return date.get(Calendar.YEAR) * 400 + date.get(Calendar.DAY_OF_YEAR);
    }

    private void show() {
        mTimeTextView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDate.getTime()));
        // Each arrow is enabled only while a step in its direction stays inside the window.
        mPlayBackTimeLeftIv.setEnabled(dayOf(mDate) > dayOf(limit(-MAX_DAYS_BACK)));
        mPlayBackTimeRightIv.setEnabled(dayOf(mDate) < dayOf(limit(0)));
    }
}
