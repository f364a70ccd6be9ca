/*
 * Holds the meeting's start, duration, time zone and recurrence as fields, and builds its own
 * rows: four text views plus a recurring checkbox, which refresh fills. Tapping a row opens a time
 * picker, a duration list or the time-zone picker, or hands the date to the listener. Each change
 * updates the fields, calls refresh and then notifyChanged. The host must call init to load saved,
 * edited or default values, and must forward activity results so a picked time zone comes back.
 * fillMeetingInfo later copies the fields into the meeting proto.
 */
package com.belrozo.videobox.view.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.fragment.schedule.TimeZonePickerFragment;
import com.belrozo.videobox.fragment.schedule.ZmBaseScheduleTimeZoneFragment;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * The time part of the schedule screen: start date and time, duration, time zone and whether the
 * meeting recurs. It fills those fields of the meeting sent to the engine.
 */
public class ZmScheduleTimeAndRecurringLayout extends LinearLayout implements View.OnClickListener {
    /**
     * handleActivityResult ignores results carrying any other request code.
     */
    public static final int REQUEST_TIME_ZONE = 2000;
    private static final int DEFAULT_DURATION_MINUTES = 60;
    /**
     * Durations are offered in 15-minute steps up to 24 hours, which gives 96 choices from 0:15 to
     * 24:00.
     */
    private static final int DURATION_STEP_MINUTES = 15;
    private static final int MAX_DURATION_MINUTES = 24 * 60;
    /**
     * These keys differ from the "meetingOption_" keys of ZMBaseMeetingOptionLayout, so both can
     * save into one Bundle.
     */
    private static final String KEY_START = "timeAndRecurring_start";
    private static final String KEY_DURATION = "timeAndRecurring_duration";
    private static final String KEY_TIME_ZONE = "timeAndRecurring_timeZone";
    private static final String KEY_RECURRING = "timeAndRecurring_recurring";
    private static final String KEY_REPEAT_TYPE = "timeAndRecurring_repeatType";
    private static final String KEY_REPEAT_END = "timeAndRecurring_repeatEnd";

    public interface TimeAndRecurringListener {
        void onClickStartDate(@NonNull Date date);

        void onRecurringChanged();

        void onTimeAndRecurringChanged();

        @NonNull
        Fragment getFragment();
    }

    @Nullable
    private TimeAndRecurringListener listener;
    /**
     * A Calendar in the device's default zone. Its milliseconds are what refresh formats and
     * fillMeetingInfo sends.
     */
    @NonNull
    private final Calendar startTime = Calendar.getInstance();
    private int durationMinutes = DEFAULT_DURATION_MINUTES;
    @NonNull
    private String timeZoneId = TimeZone.getDefault().getID();
    private boolean recurring = false;
    /**
     * 0 means no repeat pattern. Together with recurring it marks a meeting without a fixed time.
     */
    private int repeatType = 0;
    /**
     * In milliseconds; fillMeetingInfo divides it by 1000.
     */
    private long repeatEndTime = 0;
    private boolean usePmi = false;
    @Nullable
    private String hostId;

    private TextView txtDate;
    private TextView txtTime;
    private TextView txtDuration;
    private TextView txtTimeZone;
    private CheckBox chkRecurring;

    public ZmScheduleTimeAndRecurringLayout(Context context) {
        super(context);
        initView(context);
    }

    public ZmScheduleTimeAndRecurringLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZmScheduleTimeAndRecurringLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rows are added in the order date, time, duration, time zone, then the checkbox, and all of
     * them click into onClick. setDefaultStart runs so the view shows a start even before init.
     */
    private void initView(@NonNull Context context) {
        setOrientation(VERTICAL);
        txtDate = addRow(context);
        txtTime = addRow(context);
        txtDuration = addRow(context);
        txtTimeZone = addRow(context);
        chkRecurring = new CheckBox(context);
        chkRecurring.setText(R.string.zm_lbl_recurring_meeting);
        chkRecurring.setOnClickListener(this);
        addView(chkRecurring, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setDefaultStart();
    }

    @NonNull
    private TextView addRow(@NonNull Context context) {
        TextView row = new TextView(context);
        row.setOnClickListener(this);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** A new meeting starts at the next half hour. */
    private void setDefaultStart() {
        // Seconds and milliseconds are cleared first, so the result lands exactly on the half
        // hour. Examples: 10:12 adds 18 to give 10:30, 10:30 adds 30 to give 11:00, and 10:00 adds
        // 30 to give 10:30.
        startTime.setTimeInMillis(System.currentTimeMillis());
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        int minute = startTime.get(Calendar.MINUTE);
        startTime.add(Calendar.MINUTE, minute < 30 ? 30 - minute : 60 - minute);
    }

    public void setTimeAndRecurringListener(@Nullable TimeAndRecurringListener listener) {
        this.listener = listener;
    }

    /** Takes the saved state when there is one, else the meeting's own times, else the defaults. */
    public void init(@Nullable Bundle savedState, @Nullable ScheduledMeetingItem item, @Nullable String hostId) {
        this.hostId = hostId;
        // Saved state wins over item, so a recreated screen keeps the user's edits. Checking for
        // KEY_START tells this layout's saved state apart from a Bundle it never wrote.
        if (savedState != null && savedState.containsKey(KEY_START)) {
            startTime.setTimeInMillis(savedState.getLong(KEY_START));
            durationMinutes = savedState.getInt(KEY_DURATION, DEFAULT_DURATION_MINUTES);
            timeZoneId = StringUtils.safeString(savedState.getString(KEY_TIME_ZONE, timeZoneId));
            recurring = savedState.getBoolean(KEY_RECURRING);
            repeatType = savedState.getInt(KEY_REPEAT_TYPE);
            repeatEndTime = savedState.getLong(KEY_REPEAT_END);
        } else if (item != null) {
            // A non-positive start or duration keeps the current value: the constructor's default
            // start, or 60 minutes.
            if (item.getStartTime() > 0) {
                startTime.setTimeInMillis(item.getStartTime());
            }
            if (item.getDuration() > 0) {
                durationMinutes = item.getDuration();
            }
            // A meeting with a repeat type counts as recurring even when isRecurring is false.
            recurring = item.isRecurring() || item.getRepeatType() != 0;
            repeatType = item.getRepeatType();
            repeatEndTime = item.getRepeatEndTime();
        } else {
            setDefaultStart();
            durationMinutes = DEFAULT_DURATION_MINUTES;
            recurring = false;
            repeatType = 0;
            repeatEndTime = 0;
        }
        // Only refresh runs, not notifyChanged, so loading values reports no change to the
        // listener.
        refresh();
    }

    public void saveInstanceState(@NonNull Bundle outState) {
        outState.putLong(KEY_START, startTime.getTimeInMillis());
        outState.putInt(KEY_DURATION, durationMinutes);
        outState.putString(KEY_TIME_ZONE, timeZoneId);
        outState.putBoolean(KEY_RECURRING, recurring);
        outState.putInt(KEY_REPEAT_TYPE, repeatType);
        outState.putLong(KEY_REPEAT_END, repeatEndTime);
    }

    public void setUsePmi(boolean usePmi) {
        this.usePmi = usePmi;
    }

    public boolean isUsePmi() {
        return usePmi;
    }

    /** Moves the start to date's day, keeping the time of day. */
    public void setStartDate(@NonNull Date date) {
        // Year, month and day come from date in the default zone, while the hour and minute are
        // kept. For example, 14:30 on the 3rd with the 10th picked becomes 14:30 on the 10th.
        Calendar picked = Calendar.getInstance();
        picked.setTime(date);
        startTime.set(Calendar.YEAR, picked.get(Calendar.YEAR));
        startTime.set(Calendar.MONTH, picked.get(Calendar.MONTH));
        startTime.set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH));
        refresh();
        notifyChanged();
    }

    @NonNull
    public String getTimeZoneId() {
        return timeZoneId;
    }

    public boolean isRecurring() {
        return recurring;
    }

    /** A recurring meeting with no repeat pattern, which may be started at any time. */
    public boolean isRecurringNoFixedTime() {
        // refresh hides the date, time and duration rows for such a meeting, and checkValid skips
        // its start check.
        return recurring && repeatType == 0;
    }

    /** The time needs a positive duration and, unless the meeting has no fixed time, a start still ahead. */
    public boolean checkValid() {
        if (durationMinutes <= 0) {
            return false;
        }
        // The start must be strictly later than now, so a start equal to the current millisecond
        // fails.
        return isRecurringNoFixedTime() || startTime.getTimeInMillis() > System.currentTimeMillis();
    }

    public void fillMeetingInfo(@NonNull MeetingInfoProtos.MeetingInfoProto.Builder builder) {
        // The proto takes seconds, and integer division drops the leftover milliseconds.
        builder.setStartTime(startTime.getTimeInMillis() / 1000L);
        builder.setDuration(durationMinutes);
        // The repeat type and end are written only for a recurring meeting.
        if (recurring) {
            builder.setType(MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT.getNumber());
            builder.setRepeatType(repeatType);
            builder.setRepeatEndTime(repeatEndTime / 1000L);
        } else {
            builder.setType(MeetingInfoProtos.MeetingInfoProto.MeetingType.SCHEDULE.getNumber());
        }
    }

    /** Editing one occurrence keeps the series as it is: only its time may change. */
    public void disableForOccurrenceEdit() {
        // The date, time and duration rows stay enabled.
        chkRecurring.setEnabled(false);
        txtTimeZone.setEnabled(false);
    }

    public void refresh() {
        Context context = getContext();
        long start = startTime.getTimeInMillis();
        txtDate.setText(DateUtils.formatDateTime(context, start,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR));
        txtTime.setText(DateUtils.formatDateTime(context, start, DateUtils.FORMAT_SHOW_TIME));
        txtDuration.setText(formatDuration(durationMinutes));
        // An unknown ID makes TimeZone.getTimeZone fall back to GMT, so that zone's name is shown.
        txtTimeZone.setText(TimeZone.getTimeZone(timeZoneId).getDisplayName());
        chkRecurring.setChecked(recurring);
        // The time zone row and the checkbox stay visible in either case.
        boolean fixedTime = !isRecurringNoFixedTime();
        txtDate.setVisibility(fixedTime ? VISIBLE : GONE);
        txtTime.setVisibility(fixedTime ? VISIBLE : GONE);
        txtDuration.setVisibility(fixedTime ? VISIBLE : GONE);
    }

    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled pickers and results with no data leave the zone unchanged.
        if (requestCode != REQUEST_TIME_ZONE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String zoneId = data.getStringExtra(ZmBaseScheduleTimeZoneFragment.TIME_ZONE_NAME_KEY);
        // A null or empty extra keeps the current zone and reports no change.
        if (!StringUtils.isEmptyOrNull(zoneId)) {
            timeZoneId = zoneId;
            refresh();
            notifyChanged();
        }
    }

    @NonNull
    private static String formatDuration(int minutes) {
        // Hours, then minutes padded to two digits. For example, 90 gives "1:30" and 1440 gives
        // "24:00".
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onTimeAndRecurringChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == txtDate) {
            // The listener picks the date from the current start and is expected to pass its
            // choice back through setStartDate.
            if (listener != null) {
                listener.onClickStartDate(startTime.getTime());
            }
        } else if (v == txtTime) {
            showTimePicker();
        } else if (v == txtDuration) {
            showDurationPicker();
        } else if (v == txtTimeZone) {
            if (listener != null) {
                // The picker needs the listener's fragment, and its result returns through
                // handleActivityResult with REQUEST_TIME_ZONE.
                TimeZonePickerFragment.showTimeZonePicker(listener.getFragment(), null, REQUEST_TIME_ZONE, timeZoneId);
            }
        } else if (v == chkRecurring) {
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state. refresh then shows or hides the fixed-time rows before the listener hears of
            // the change.
            recurring = chkRecurring.isChecked();
            refresh();
            if (listener != null) {
                listener.onRecurringChanged();
            }
            notifyChanged();
        }
    }

    private void showTimePicker() {
        Context context = getContext();
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            // Only the hour and minute change; the day stays as it was. So picking an earlier time
            // on today's date can make checkValid fail.
            startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startTime.set(Calendar.MINUTE, minute);
            refresh();
            notifyChanged();
        }, startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }

    private void showDurationPicker() {
        // 1440 / 15 = 96 labels, where index i shows (i + 1) * 15 minutes: index 0 is "0:15" and
        // index 95 is "24:00".
        int count = MAX_DURATION_MINUTES / DURATION_STEP_MINUTES;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = formatDuration((i + 1) * DURATION_STEP_MINUTES);
        }
        new AlertDialog.Builder(getContext()).setItems(labels, (dialog, which) -> {
            // The same mapping in reverse: which = 3 gives 60 minutes.
            durationMinutes = (which + 1) * DURATION_STEP_MINUTES;
            refresh();
            notifyChanged();
        }).show();
    }
}
