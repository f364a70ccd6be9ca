/*
 * Shows the platform date picker for the meeting start. show stores the date in milliseconds and
 * the host id in the arguments. onCreateDialog opens the picker at that date with days before
 * today disabled, and onDateSet swaps the picked day into the stored date and hands it to the
 * parent ZmBaseScheduleFragment.
 */
package com.belrozo.videobox.fragment.schedule;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the start date of the meeting being scheduled; the chosen day goes back to the schedule
 * fragment that opened it (its onStartDateSelected), keeping the time of day.
 */
public class ScheduleDatePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private static final String TAG = "ScheduleDatePickerDialog";
    private static final String ARG_DATE = "schedule_start_date";
    private static final String ARG_USER_ID = "ARG_USER_ID";

    public static void show(@NonNull FragmentManager fragmentManager, @NonNull Date date, @Nullable String hostId) {
        // A fragment already under this tag means a picker is showing, so a second call, such as
        // one from a double tap, does nothing.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, date.getTime());
        args.putString(ARG_USER_ID, hostId);
        ScheduleDatePickerDialog dialog = new ScheduleDatePickerDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    private Calendar getStartCalendar() {
        Calendar calendar = Calendar.getInstance();
        Bundle args = getArguments();
        // Without a stored date the calendar keeps the current time.
        if (args != null && args.containsKey(ARG_DATE)) {
            calendar.setTimeInMillis(args.getLong(ARG_DATE));
        }
        return calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = getStartCalendar();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A meeting cannot start on a day already past.
        Calendar today = Calendar.getInstance();
        // Clearing the time to midnight keeps today itself selectable: at 14:30 the minimum
        // becomes 00:00 of the same day.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Rebuilt from the arguments so the stored time of day survives: 09:30 on day 3 with day
        // 10 picked gives 09:30 on day 10.
        Calendar calendar = getStartCalendar();
        calendar.set(Calendar.YEAR, year);
        // Both the picker and Calendar count months from 0, so the value passes through unchanged.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Fragment parent = getParentFragment();
        // The result only arrives when the dialog was shown through that fragment's child fragment
        // manager; otherwise it is dropped.
        if (parent instanceof ZmBaseScheduleFragment) {
            ((ZmBaseScheduleFragment) parent).onStartDateSelected(calendar.getTime());
        }
    }
}
