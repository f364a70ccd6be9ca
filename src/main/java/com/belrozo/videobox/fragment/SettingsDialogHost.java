/*
 * Collects four troubleshooting fields and hands them back as a result. showForResult opens the
 * page in a SimpleActivity with the caller's request code. onCreateView wires the inputs and
 * buttons and restores a previously picked time. The problem time starts at the moment the
 * fragment is created and can be changed with a date picker followed by a time picker. It is saved
 * across recreation under the same key the result uses. Send finishes with code -1 and the data;
 * back finishes with code 0.
 */
package com.belrozo.videobox.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import java.util.Calendar;

import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The troubleshooting form of sending logs to support: contact e-mail, ticket id, when the problem
 * happened and a short description. Send returns them to the caller's result as the State_* extras
 * (State_Email, State_Ticket_Id, State_Time, State_Brief); back returns no result.
 */
public class SettingsDialogHost extends BaseDialogFragment implements View.OnClickListener {

    public static final String KEY_EMAIL = "State_Email";
    public static final String KEY_TICKET_ID = "State_Ticket_Id";
    public static final String KEY_TIME = "State_Time";
    public static final String KEY_BRIEF = "State_Brief";

    private EditText edtEmail;
    private EditText edtTicketId;
    private EditText edtBrief;
    private TextView txtCrashTime;
    /**
     * Epoch milliseconds of the problem; the default is when this fragment object was built, not
     * when the picker was opened.
     */
    private long crashTime = System.currentTimeMillis();

    /**
     * A null fragment is ignored. The request code goes to SimpleActivity so the caller can match
     * the returned data.
     */
    public static void showForResult(@Nullable Fragment fragment, int requestCode) {
        if (fragment == null) {
            return;
        }
        SimpleActivity.show(fragment, SettingsDialogHost.class.getName(), new Bundle(), requestCode, 3, false, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_send_log_by_server, container, false);
        edtEmail = view.findViewById(R.id.edtEmail);
        edtTicketId = view.findViewById(R.id.edtTicketId);
        edtBrief = view.findViewById(R.id.et_brief);
        txtCrashTime = view.findViewById(R.id.txtCrashTime);
        view.findViewById(R.id.btnBack).setOnClickListener(this);
        view.findViewById(R.id.btnCrashTime).setOnClickListener(this);
        view.findViewById(R.id.btnSend).setOnClickListener(this);
        if (savedInstanceState != null) {
            // KEY_TIME doubles as the saved-state key; if it is missing, the creation time stays.
            crashTime = savedInstanceState.getLong(KEY_TIME, crashTime);
        }
        showCrashTime();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putLong(KEY_TIME, crashTime);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnBack) {
            // The keyboard is hidden before leaving so it does not stay up over the previous
            // screen.
            KeyboardUtils.hideKeyboard(getActivity(), getView(), 0);
            finishFragment(0);
        } else if (id == R.id.btnCrashTime) {
            pickCrashTime();
        } else if (id == R.id.btnSend) {
            sendRequest();
        }
    }

    private void sendRequest() {
        KeyboardUtils.hideKeyboard(getActivity(), getView(), 0);
        Intent data = new Intent();
        // Each text field is trimmed, so input of only spaces is sent as an empty string; no field
        // is checked for being filled in.
        data.putExtra(KEY_EMAIL, edtEmail.getText().toString().trim());
        data.putExtra(KEY_TICKET_ID, edtTicketId.getText().toString().trim());
        // The time is sent as a long in epoch milliseconds, not as the formatted text on screen.
        data.putExtra(KEY_TIME, crashTime);
        data.putExtra(KEY_BRIEF, edtBrief.getText().toString().trim());
        finishFragment(-1, data);
    }

    /** Picks the day, then the hour and minute, the problem happened at. */
    private void pickCrashTime() {
        if (getContext() == null) {
            return;
        }
        // The pickers start from the current crashTime, so a second pick adjusts the first one.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(crashTime);
        new DatePickerDialog(getContext(), (datePicker, year, month, day) -> {
            // Only the date changes here. crashTime is not written until the time picker returns,
            // so cancelling the time picker discards the new date.
            calendar.set(year, month, day);
            new TimePickerDialog(getContext(), (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                // Seconds and milliseconds are not reset, so they keep the values of the previous
                // crashTime, for example those of the fragment's creation moment.
                calendar.set(Calendar.MINUTE, minute);
                crashTime = calendar.getTimeInMillis();
                showCrashTime();
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showCrashTime() {
        // Display is skipped while detached or before the view exists; crashTime itself is kept
        // either way.
        if (getContext() != null && txtCrashTime != null) {
            // Date and time are formatted by the platform according to the device's locale
            // settings.
            txtCrashTime.setText(DateUtils.formatDateTime(getContext(), crashTime,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }
    }
}
