/*
 * Shows a bottom sheet of six reminder options and, on a pick, either sets a reminder on a message
 * through the messenger or opens a screen to choose the time. onCreate reads the session id,
 * server time and timeout from the arguments. onGetContentView builds a list whose adapter binds
 * each entry of OPTIONS to its label and click handler. A fixed option is turned into an absolute
 * time from the current clock and passed with the session id and server time to addReminder, and
 * the sheet closes only when that call returns 0.
 */
package us.zoom.zmsg.view.mm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.reminder.ReminderTextHelper;

/**
 * The "remind me" sheet of a message: picking a time (in 30 minutes, 1 hour, 3 hours, tomorrow,
 * next Monday) sets the reminder; "custom" opens the chat options to choose the time.
 * Arguments: "session_id", "server_time" (the message's) and "timeout" (seconds, handed to the
 * custom screen).
 */
public abstract class RemindMeSheetFragment extends BaseBottomSheetFragment implements MessageContext {

    /**
     * The display order: adapter position i shows OPTIONS[i], so reordering this array reorders
     * the sheet. OPTION_CUSTOM has no time of its own.
     */
    private static final String[] OPTIONS = {
            ReminderTextHelper.OPTION_30_MINS,
            ReminderTextHelper.OPTION_1_HOUR,
            ReminderTextHelper.OPTION_3_HOURS,
            ReminderTextHelper.OPTION_TOMORROW,
            ReminderTextHelper.OPTION_NEXT_MONDAY,
            ReminderTextHelper.OPTION_CUSTOM
    };

    /**
     * Null when the arguments are absent or lack the key. A fixed option then sets no reminder.
     */
    @Nullable
    private String sessionId;
    /**
     * Like timeOut, stays 0 when the arguments are absent or lack the key, because Bundle getters
     * return 0 then.
     */
    private long serverTime;
    private int timeOut;

    /** Opens the screen where the user picks the reminder time. */
    public abstract void showChatOptions();

    @NonNull
    public String getSessionId() {
        return StringUtils.safeString(sessionId);
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getTimeOut() {
        return timeOut;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("session_id");
            serverTime = args.getLong("server_time");
            timeOut = args.getInt("timeout");
        }
    }

    @Nullable
    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.zm_remind_me_action_sheet, container, false);
        // Cancel only dismisses the sheet and sets no reminder.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.remind_me_time_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new OptionAdapter());
        return view;
    }

    @StringRes
    private static int labelOf(@NonNull String option) {
        switch (option) {
            case ReminderTextHelper.OPTION_30_MINS:
                return R.string.zm_mm_reminders_option_30_mins_285622;
            case ReminderTextHelper.OPTION_1_HOUR:
                return R.string.zm_mm_reminders_option_1_hour_285622;
            case ReminderTextHelper.OPTION_3_HOURS:
                return R.string.zm_mm_reminders_option_3_hours_285622;
            case ReminderTextHelper.OPTION_TOMORROW:
                return R.string.zm_lbl_tomorrow_75475;
            case ReminderTextHelper.OPTION_NEXT_MONDAY:
                return R.string.zm_mm_reminders_option_next_monday_285622;
            // Any option not matched above, which includes OPTION_CUSTOM, gets the custom label.
            default:
                return R.string.zm_mm_reminders_option_custom_285622;
        }
    }

    /** When the option reminds, at the same time of day for tomorrow and next Monday. */
    private static long remindTimeOf(@NonNull String option) {
        // Starts from the device's current time in the default time zone, not from serverTime. For
        // example, a pick at 14:10 gives 14:40 for 30 minutes, 15:10 for 1 hour, and 14:10 the
        // next day for tomorrow.
        Calendar calendar = Calendar.getInstance();
        switch (option) {
            case ReminderTextHelper.OPTION_30_MINS:
                calendar.add(Calendar.MINUTE, 30);
                break;
            case ReminderTextHelper.OPTION_1_HOUR:
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                break;
            case ReminderTextHelper.OPTION_3_HOURS:
                calendar.add(Calendar.HOUR_OF_DAY, 3);
                break;
            case ReminderTextHelper.OPTION_TOMORROW:
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case ReminderTextHelper.OPTION_NEXT_MONDAY:
                // do-while always advances at least one day. A pick on Monday therefore lands on
                // the Monday a week later, and a pick on Sunday lands on the next day.
                do {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                } while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
                break;
            default:
                // Leaves the current time unchanged. OPTION_CUSTOM never reaches here, because
                // onOptionClick returns before calling this method.
                break;
        }
        return calendar.getTimeInMillis();
    }

    private void onOptionClick(@NonNull String option) {
        // Custom hands off to the subclass's screen and closes the sheet without calling
        // addReminder.
        if (ReminderTextHelper.OPTION_CUSTOM.equals(option)) {
            showChatOptions();
            dismiss();
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInst().getZoomMessenger();
        // Without a messenger or session id the tap is ignored and the sheet stays open.
        if (zoomMessenger == null || sessionId == null) {
            return;
        }
        // Only a result of 0 shows the saved toast and dismisses. Any other result leaves the
        // sheet open with no message, so the user can pick again.
        if (zoomMessenger.addReminder(sessionId, serverTime, remindTimeOf(option), null) == 0) {
            ToastUtils.show(R.string.zm_mm_reminders_saved_reminder_285622);
            dismiss();
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_remind_me_time_item, parent, false);
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String option = OPTIONS[position];
            TextView text = holder.itemView.findViewById(R.id.remind_me_time_text);
            text.setText(labelOf(option));
            // The listener is set again on every bind, so a recycled row always acts for the
            // option at its current position.
            holder.itemView.setOnClickListener(v -> onOptionClick(option));
        }

        @Override
        public int getItemCount() {
            return OPTIONS.length;
        }
    }
}
