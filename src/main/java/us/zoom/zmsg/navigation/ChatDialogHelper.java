/*
 * Builds the delete confirmation dialog for one message and opens message links.
 * createDeleteMessageConfirmDialog passes the message id and session id through the fragment
 * arguments under the two keys below. The messenger goes into a plain field of the dialog instead.
 * onCreateDialog reads both back, and the confirm button calls deleteMessage, which looks up the
 * session in that messenger and asks it to delete the message.
 */
package us.zoom.zmsg.navigation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.FileShareUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatSessionHelper;

/**
 * Dialogs of a messenger's message lists: confirming a message's deletion, opening a link of a message.
 */
public class ChatDialogHelper {
    /**
     * These argument keys are shared by the dialog's creation and by onCreateDialog, so both sides
     * must use the same names.
     */
    static final String ARG_MESSAGE_ID = "messageId";
    static final String ARG_SESSION_ID = "sessionId";

    @NonNull
    private final MessengerInstance messengerInstance;

    public ChatDialogHelper(@NonNull MessengerInstance messengerInstance) {
        this.messengerInstance = messengerInstance;
    }

    @NonNull
    public MessengerInstance getMessengerInstance() {
        return messengerInstance;
    }

    /** The dialog asking to delete the message of the session; confirming deletes it in this messenger. */
    @NonNull
    public MessageBaseFragment createDeleteMessageConfirmDialog(@Nullable String messageId, @Nullable String sessionId) {
        DeleteMessageConfirmDialog dialog = new DeleteMessageConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE_ID, messageId);
        args.putString(ARG_SESSION_ID, sessionId);
        dialog.setArguments(args);
        // The messenger is set on the field, not in the arguments, so only this dialog object
        // holds it; a dialog the system rebuilds does not.
        dialog.messengerInstance = messengerInstance;
        return dialog;
    }

    /** Opens a link of a message of the session from the fragment. */
    public void openLink(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String link) {
        if (StringUtils.isEmptyOrNull(link)) {
            return;
        }
        FileShareUtils.openUrl(fragment.getContext(), link, false);
    }

    /**
     * Asks whether to delete a message. The messenger is handed over when the dialog is made, so a dialog restored
     * by the system (without it) shows nothing.
     */
    public static class DeleteMessageConfirmDialog extends MessageBaseFragment {
        @Nullable
        MessengerInstance messengerInstance;

        /**
         * A fragment needs a public no-argument constructor so the system can recreate it.
         */
        public DeleteMessageConfirmDialog() {
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            Bundle args = getArguments();
            if (activity == null || args == null || messengerInstance == null) {
                return createEmptyDialog();
            }
            // The ids are read once, when the dialog is built, and the click listener captures
            // them as finals.
            final String messageId = args.getString(ARG_MESSAGE_ID);
            final String sessionId = args.getString(ARG_SESSION_ID);
            return new ZMAlertDialog.Builder(activity)
                    .setTitleResource(R.string.zm_mm_lbl_delete_message_70196)
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .setPositiveButton(R.string.zm_btn_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteMessage(sessionId, messageId);
                        }
                    })
                    .create();
        }

        private void deleteMessage(@Nullable String sessionId, @Nullable String messageId) {
            // The field is checked again because it is nullable. A missing messenger, session id
            // or message id ends the deletion silently.
            ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
            if (messenger == null || sessionId == null || messageId == null) {
                return;
            }
            // An unknown session id also ends the deletion without telling the user.
            ZoomChatSession session = messenger.getSessionById(sessionId);
            if (session == null) {
                return;
            }
            // Only a failed delete is reported, through a toast; a successful one shows nothing
            // here.
            if (!session.deleteMessage(messageId)) {
                ChatSessionHelper.showDeleteFailedToast(getContext(), -1L, false);
            }
        }
    }
}
