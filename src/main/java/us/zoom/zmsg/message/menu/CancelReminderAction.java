/*
 * Cancels a reminder on a message from its menu and reports the outcome in a toast. It gets the
 * reminder manager from the host's thread view model and returns silently if there is no view
 * model or no reminder for the session and message pair. Otherwise it sends telemetry, asks the
 * manager to cancel, and shows a success or failure toast.
 */
package us.zoom.zmsg.message.menu;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.core.MessageActionHandler;
import us.zoom.zmsg.util.telemetry.ChatInteractTelemetry;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.viewmodel.StatusNoteViewModel;

public class CancelReminderAction extends MessageModule implements MessageActionHandler {
    public CancelReminderAction(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    @Override
    public void showMessageMenu(@NonNull Fragment fragment, @Nullable MessageMenuItem menuItem, @NonNull MessageItem messageItem) {
        StatusNoteViewModel statusNoteViewModel = messageHost.getThreadViewModel();
        if (statusNoteViewModel == null) {
            return;
        }
        // This check comes first so that messages without a reminder produce no telemetry and no
        // failure toast.
        if (!statusNoteViewModel.getReminderManager().hasReminder(messageItem.sessionId, messageItem.msgId)) {
            return;
        }
        // Telemetry is sent only after a reminder is known to exist, and before the result of the
        // cancel is known.
        ChatInteractTelemetry.sendChatShare(getMessengerInst());
        int result = statusNoteViewModel.getReminderManager().cancelReminder(messageItem.sessionId, messageItem.msgId);
        // Any non-zero result from cancelReminder counts as failure; only 0 shows the cancelled
        // toast.
        if (result != 0) {
            ToastUtils.show(AppContextHelper.getString(R.string.zm_mm_reminders_unable_to_cancel_reminder_285622), Toast.LENGTH_LONG);
        } else {
            ToastUtils.show(AppContextHelper.getString(R.string.zm_mm_reminders_canceled_reminder_285622), Toast.LENGTH_LONG);
        }
    }

    @Override
    public int getType() {
        return 48;
    }
}
