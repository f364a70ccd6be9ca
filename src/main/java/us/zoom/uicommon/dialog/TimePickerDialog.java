/*
 * Shows a TimePicker inside a ZMAlertDialog with set and cancel buttons and reports the chosen
 * time to an OnTimeSetListener when set is pressed. Every minute change passes through
 * onTimeChanged, which snaps the minute to a multiple of minuteStep, rounding up or down according
 * to the direction of travel from lastMinute, and then forwards the result to an optional
 * listener. The updating flag stops the snap from re-running when onTimeChanged writes the
 * corrected minute back to the picker. Hour, minute and 24-hour mode are saved to and restored
 * from the instance Bundle.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import us.zoom.videomeetings.R;

public class TimePickerDialog extends ZMAlertDialog implements DialogInterface.OnClickListener,
        TimePicker.OnTimeChangedListener {

    private static final String HOUR_KEY = "hour";
    private static final String MINUTE_KEY = "minute";
    private static final String IS_24_HOUR_KEY = "is24hour";
    /**
     * The callback interface used to indicate the user is done filling in
     * the time (e.g. they clicked on the 'OK' button).
     */
    public interface OnTimeSetListener {

        /**
         * @param view The view associated with this listener.
         * @param hourOfDay The hour that was set.
         * @param minute The minute that was set.
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private final TimePicker timePicker;

    @Nullable
    private final OnTimeSetListener callback;

    int hour;

    int minute;

    boolean is24HourView;

    Calendar calendar;

    @Nullable
    private TimePicker.OnTimeChangedListener timeChangedListener = null;
    /**
     * Last minute seen by onTimeChanged, seeded from the constructor, used to tell whether the
     * user moved forward or backward.
     */
    private int lastMinute;
    private boolean updating = false;
    /**
     * A step of 1 makes snapToStep a no-op, since every remainder is 0.
     */
    private int minuteStep = 1;

    public TimePickerDialog(@NonNull Context context, OnTimeSetListener callBack,
                            int hourOfDay, int minute, boolean is24HourView) {
        this(context, 0, callBack, hourOfDay, minute, is24HourView);
    }

    /**
     * Values go through the picker, so onTimeChanged sees them and snaps the minute.
     */
    public void setTime(int hour, int minute) {
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    public TimePickerDialog(@NonNull Context context,
                            int themeResId, @Nullable OnTimeSetListener listener, int hour, int minute,
                            boolean is24HourView) {
        super(context, themeResId);
        callback = listener;
        this.hour = hour;
        this.minute = minute;
        this.is24HourView = is24HourView;
        this.lastMinute = minute;

        // add button.
        setTitle(R.string.zm_time_picker_dialog_title);
        final Context themeContext = getContext();
        setButton(BUTTON_POSITIVE, themeContext.getText(R.string.zm_date_time_set), this);
        setButton(BUTTON_NEUTRAL, themeContext.getText(R.string.zm_date_time_cancel), this);
        LayoutInflater inflater = (LayoutInflater) themeContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.zm_time_picker_dialog, null);
        setCustomView(view);

        setFullWidth(false);

        timePicker = view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(this.is24HourView);
        // initialize state
        timePicker.setCurrentHour(this.hour);
        timePicker.setCurrentMinute(this.minute);
        timePicker.setOnTimeChangedListener(this);
    }

    /**
     * With step 15 and minute 37, forward gives 37-7+15=45 and backward gives 30; minute 53
     * forward gives 60, which wraps to 0 without changing the hour.
     */
    private int snapToStep(int minute, boolean forward) {
        if (minuteStep > 0) {
            int leftover = minute % minuteStep;
            if (leftover != 0) {
                minute = minute - leftover + (forward ? minuteStep : 0);
                if (minute >= 60) {
                    minute = 0;
                }
            }
        }
        return minute;
    }

    private int clampMinute(int value, int low, int high) {
        if (value < low) {
            return low;
        }
        return Math.min(value, high);
    }

    /**
     * Clears focus before reading the picker, so any hour or minute still being edited in it is
     * committed first.
     */
    private void notifyTimeSet() {
        if (callback != null) {
            timePicker.clearFocus();
            callback.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        }
    }

    /**
     * Clamps to 1..59, so 0 becomes 1 and 90 becomes 59; the new step applies only to later
     * changes and does not re-snap the current minute.
     */
    public void setMinuteInterval(@IntRange(from = 1, to = 59) int step) {
        minuteStep = clampMinute(step, 1, 59);
    }

    /**
     * Set reports the time; every other button dismisses without calling back.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            notifyTimeSet();
        } else {
            dismiss();
        }

    }

    /**
     * 24-hour mode is applied before the hour so that the hour is shown in the right format.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        final int hour = savedInstanceState.getInt(HOUR_KEY);
        final int minute = savedInstanceState.getInt(MINUTE_KEY);
        timePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR_KEY));
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
    }

    @Override
    @NonNull
    public Bundle onSaveInstanceState() {
        final Bundle state = super.onSaveInstanceState();
        state.putInt(HOUR_KEY, timePicker.getCurrentHour());
        state.putInt(MINUTE_KEY, timePicker.getCurrentMinute());
        state.putBoolean(IS_24_HOUR_KEY, timePicker.is24HourView());
        return state;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Snapped minute is stored in lastMinute and also passed to the extra listener.
     */
    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Forward means the minute increased, except for a backward wrap from 0 to 60-step or
        // above; a wrap from 60-step or above to 0 counts as forward. With step 15, going from 30
        // to 31 snaps to 45, from 30 to 29 snaps to 15, and from 0 to 59 counts as backward and
        // snaps to 45.
        if (!updating) {
            boolean toIncrement = (lastMinute != 0 || minute < 60 - minuteStep) && lastMinute < minute
                    || lastMinute >= 60 - minuteStep && minute == 0;
            minute = snapToStep(minute, toIncrement);
            // Guards the write-back, because the picker calls onTimeChanged again for the
            // corrected minute, and that nested call must not snap a second time.
            updating = true;
            timePicker.setCurrentMinute(minute);
            updating = false;
        }
        lastMinute = minute;
        if (timeChangedListener != null) {
            timeChangedListener.onTimeChanged(view, hourOfDay, minute);
        }
    }

    public void setTimeChangedListener(@Nullable TimePicker.OnTimeChangedListener listener) {
        timeChangedListener = listener;
    }
}
