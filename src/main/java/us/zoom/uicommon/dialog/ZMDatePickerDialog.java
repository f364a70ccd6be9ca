/*
 * A ZMAlertDialog that lets the user pick a date with an inflated DatePicker shown as its custom
 * view. The positive button reports the picker's current date to a DateSetListener, and the
 * neutral button dismisses the dialog. Each date change re-initialises the picker and refreshes
 * the title, which shows the formatted date while the calendar view is hidden. Because building
 * the picker can fail silently, every method checks datePicker for null before using it. The
 * selected date is saved to and restored from the instance-state Bundle under three keys.
 */
package us.zoom.uicommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import us.zoom.videomeetings.R;

public class ZMDatePickerDialog extends ZMAlertDialog implements DialogInterface.OnClickListener
        , DatePicker.OnDateChangedListener {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; the month is stored
     * 0-based, as the DatePicker reports it.
     */
    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    /**
     * Read once per instance and compared against HONEYCOMB to choose whether the calendar view
     * can be queried.
     */
    int sdkVersion = Build.VERSION.SDK_INT;

    @Nullable
    private final DateSetListener dateSetListener;

    @Nullable
    private final Calendar calendar;

    @Nullable
    private DatePicker datePicker;

    /**
     * Re-armed by updateTitle; refreshTitle clears it after blanking the title, so that blank
     * title is set only once per pending cycle.
     */
    private boolean titlePending = true;

    public ZMDatePickerDialog(@NonNull Context context,
            DateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        this(context, 0, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * Does nothing when the picker failed to build; otherwise the picker's change callback
     * refreshes the title.
     */
    public void updateDate(int year, int month, int day) {
        DatePicker datePicker = this.datePicker;
        if (datePicker == null) return;
        datePicker.updateDate(year, month, day);
    }

    public void setMinDate(long minDate) {
        if (this.datePicker != null) {
            this.datePicker.setMinDate(minDate);
        }
    }

    public ZMDatePickerDialog(@NonNull Context context,
            int themeResId, @Nullable DateSetListener listener,
            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId);
        // Both buttons route to this dialog's onClick, which tells them apart by the which
        // argument.
        this.dateSetListener = listener;
        this.calendar = Calendar.getInstance();

        Context zmContext = getContext();
        setButton(BUTTON_POSITIVE, zmContext.getText(R.string.zm_date_time_set), this);
        setButton(BUTTON_NEUTRAL, zmContext.getText(R.string.zm_date_time_cancel), this);
        LayoutInflater inflater =
               (LayoutInflater)zmContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any exception in this block is swallowed, so datePicker can stay null, or be set but not
        // initialised if the failure comes after its assignment.
        try {

            View view = inflater.inflate(R.layout.zm_date_picker_dialog, null);
            setCustomView(view);
            setFullWidth(false);
            datePicker = (DatePicker) view.findViewById(R.id.datePicker);
            datePicker.init(year, monthOfYear, dayOfMonth, this);

            if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                // With the calendar view hidden, refreshTitle takes the formatted-date path.
                datePicker.setCalendarViewShown(false);
            }
            refreshTitle(year, monthOfYear, dayOfMonth);
        }
        catch (Exception e) {
            // failures while building the picker are ignored
        }
    }

    private void updateTitle(int year, int month, int day) {
        // Calendar.MONTH is 0-based, matching the month passed by DatePicker, so no conversion is
        // needed.
        if (this.calendar == null) return;
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, day);

        // Renders the weekday, day, month and year, with the weekday and month abbreviated.
        setTitle(DateUtils.formatDateTime(getContext(), this.calendar.getTimeInMillis(),
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR
                    | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH));

        titlePending = true;
    }

    public void setMaxDate(long maxDate) {
        if (this.datePicker != null) {
            this.datePicker.setMaxDate(maxDate);
        }
    }

    /**
     * The maximum comes before the minimum in the arguments; a bound of 0 or below leaves that
     * limit unchanged, and the dialog is shown either way.
     */
    public void showWithRange(long maxDate, long minDate) {

        if (datePicker != null) {
            if (minDate > 0) {
                datePicker.setMinDate(minDate);
            }
            if (maxDate > 0) {
                datePicker.setMaxDate(maxDate);
            }
        }

        super.show();
    }

    private void refreshTitle(int year, int month, int day) {
        // Shows the formatted date whenever the calendar view is hidden (always before HONEYCOMB);
        // when the calendar view is visible, the title is set to a single space instead, once.
        if (datePicker == null) return;
        if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
            updateTitle(year, month, day);
        } else {
            if (!datePicker.getCalendarViewShown()) {
                updateTitle(year, month, day);
            } else {
                if (this.titlePending) {
                    this.titlePending = false;
                    setTitle(" ");
                }
            }
        }
    }

    private void notifyDateSet() {
        if (this.datePicker != null && this.dateSetListener != null) {
            // Clears focus first so any value still being edited in the picker is committed before
            // the date is read.
            this.datePicker.clearFocus();
            this.dateSetListener.onDateSet(this.datePicker
                    , this.datePicker.getYear()
                    , this.datePicker.getMonth()
                    , this.datePicker.getDayOfMonth());
        }
    }

    @Nullable
    public DatePicker getDatePicker() {
        return datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button reports the date; any other button dismisses without notifying
        // the listener.
        switch (which) {
            case BUTTON_POSITIVE:
                notifyDateSet();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        if (datePicker == null) {
            return;
        }
        this.datePicker.init(year,month,day,this);
        refreshTitle(year,month,day);
    }

    public interface DateSetListener {
        void onDateSet(DatePicker view, int year, int month, int day);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Missing keys read as 0 from the Bundle; the values are applied only if the picker
        // exists.
        int year = savedInstanceState.getInt(KEY_YEAR);
        int month = savedInstanceState.getInt(KEY_MONTH);
        int day = savedInstanceState.getInt(KEY_DAY);
        if (this.datePicker == null) return;
        this.datePicker.init(year,month,day,this);
    }

    @Override
    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle instance = super.onSaveInstanceState();
        // Without a picker, the base state is returned with no date keys.
        if (datePicker == null) {
            return instance;
        }
        instance.putInt(KEY_YEAR,this.datePicker.getYear());
        instance.putInt(KEY_MONTH,this.datePicker.getMonth());
        instance.putInt(KEY_DAY,this.datePicker.getDayOfMonth());

        return instance;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
