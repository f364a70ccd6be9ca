/*
 * onCreate reads the arguments and sets remindAt, the one Calendar that every other method shares.
 * onGetContentView then binds the date, time and note views and wires the buttons; it must run
 * after onCreate so the first display shows the timeout-derived time. The date and time pickers
 * each change only their own fields of remindAt and redraw both labels. Save sends remindAt's
 * millis, the note, and the message's session and server time to the messenger.
 */
package us.zoom.zmsg.view.mm;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The custom reminder sheet of a message: the date and time to be reminded at (first the given
 * timeout from now), an optional note, and Save, which sets the reminder in the messenger.
 * Arguments: "session_id", "server_time" (the message's) and "timeout" (seconds from now).
 */
public abstract class ChatOptionFragment extends BaseBottomSheetFragment implements MessageContext {

    /**
     * Null when no arguments were given, and Save then does nothing.
     */
    @Nullable
    protected String sessionId;
    protected long serverTime;
    protected int timeOut;

    @NonNull
    private final Calendar remindAt = Calendar.getInstance();
    @Nullable
    private TextView dateHolder;
    @Nullable
    private TextView timeHolder;
    @Nullable
    private EditText notesView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("session_id");
            serverTime = args.getLong("server_time");
            timeOut = args.getInt("timeout");
        }
        // The 1000L makes the product a long, so a large timeout cannot overflow int arithmetic: a
        // timeout of 3600 puts the reminder 3,600,000 ms after now, and missing arguments leave
        // timeOut at 0, meaning now.
        remindAt.setTimeInMillis(System.currentTimeMillis() + timeOut * 1000L);
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.zm_custom_reminder, container, false);
        dateHolder = view.findViewById(R.id.reminder_date_holder);
        timeHolder = view.findViewById(R.id.reminder_time_holder);
        notesView = view.findViewById(R.id.reminder_notes);
        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.save_edit_reminder).setOnClickListener(v -> saveReminder());
        if (dateHolder != null) {
            dateHolder.setOnClickListener(v -> pickDate());
        }
        if (timeHolder != null) {
            timeHolder.setOnClickListener(v -> pickTime());
        }
        showRemindTime();
        return view;
    }

    private void pickDate() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        new DatePickerDialog(context, (picker, year, month, day) -> {
            // Calendar.set(year, month, day) keeps the hour and minute already chosen, and the
            // month is zero-based, as the dialog reports it.
            remindAt.set(year, month, day);
            showRemindTime();
        }, remindAt.get(Calendar.YEAR), remindAt.get(Calendar.MONTH), remindAt.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        new TimePickerDialog(context, (picker, hour, minute) -> {
            // Only the hour and minute change: the date stays, and the seconds and milliseconds
            // keep the values taken in onCreate.
            remindAt.set(Calendar.HOUR_OF_DAY, hour);
            remindAt.set(Calendar.MINUTE, minute);
            showRemindTime();
        }, remindAt.get(Calendar.HOUR_OF_DAY), remindAt.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }

    private void showRemindTime() {
        Context context = getContext();
        // With no context the labels are left as they are.
        if (context == null) {
            return;
        }
        if (dateHolder != null) {
            dateHolder.setText(DateFormat.getMediumDateFormat(context).format(remindAt.getTime()));
        }
        if (timeHolder != null) {
            timeHolder.setText(DateFormat.getTimeFormat(context).format(remindAt.getTime()));
        }
    }

    /** Sets the reminder; the sheet stays open when the messenger refuses it. */
    private void saveReminder() {
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        if (zoomMessenger == null || sessionId == null) {
            return;
        }
        // An empty note field gives an empty string, not null; null is passed only when the layout
        // has no note view.
        String note = notesView == null ? null : notesView.getText().toString();
        int result = zoomMessenger.addReminder(sessionId, serverTime, remindAt.getTimeInMillis(), note);
        // A result of 0 is taken as success, so the toast shows and the sheet closes; any other
        // code gives no feedback.
        if (result == 0) {
            ToastUtils.show(R.string.zm_mm_reminders_saved_reminder_285622);
            dismiss();
        }
    }
}
