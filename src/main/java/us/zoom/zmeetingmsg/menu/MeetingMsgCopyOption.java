/*
 * Decides whether the copy menu may open for a meeting chat message. Before the inherited
 * translate-copy menu is shown, it checks a copy-enabled switch and asks the messenger whether the
 * message and its thread still exist. Otherwise it shows a short failure toast instead.
 */
package us.zoom.zmeetingmsg.menu;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.core.helper.LogHelper;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.menu.TranslateCopyAction;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.uicommon.widget.ToastUtils;

public class MeetingMsgCopyOption extends TranslateCopyAction {

    private static final String TAG = "MeetingMsgOpCopy";

    public MeetingMsgCopyOption(@NonNull MessageHost host) {
        super(host);
    }

    // Returns true when the message is missing or its thread no longer exists.
    private boolean isMessageUnavailable(@NonNull MessageItem messageItem) {
        // Any null along the messenger, session and message lookup leaves zoomMessage null, so a
        // missing messenger or session also counts as unavailable.
        ZoomMessenger messenger = getMessengerInst().getZoomMessenger();
        ZoomMessage zoomMessage = null;
        if (messenger != null) {
            ZoomChatSession session = messenger.getSessionById(messageItem.sessionId);
            if (session != null) {
                zoomMessage = session.getMessageById(messageItem.messageId);
            }
        }
        return zoomMessage == null
                || zoomMessage.isNotExistThread()
                || zoomMessage.IsDeletedThread();
    }

    @Override
    public void showMessageMenu(
            @NonNull Fragment fragment,
            @Nullable MessageMenuItem messageMenuItem,
            @NonNull MessageItem messageItem
    ) {
        // Both checks must pass. For example, if copying is disabled while the message still
        // exists, the toast branch runs and the superclass menu never opens.
        if (SubgroupUtils.isCopyMessageEnabled() && !isMessageUnavailable(messageItem)) {
            LogHelper.e(TAG, "copyMessage: " + SubgroupUtils.isCopyMessageEnabled());
            super.showMessageMenu(fragment, messageMenuItem, messageItem);
        } else {
            ToastUtils.show(R.string.zm_meeting_chat_fail_to_copy_msg_521621, Toast.LENGTH_SHORT);
        }
    }
}
