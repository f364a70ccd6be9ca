package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Moves a message list to the rows it is asked for.
 */
public final class MessageListHelper {

    /** Picks rows by position. */
    public interface ItemMatcher {
        boolean matches(int position);
    }

    private MessageListHelper() {
    }

    /** Scrolls the list to the first row the matcher picks; false when none does. */
    public static boolean scrollToMatch(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.Adapter<?> adapter,
                                        @NonNull ItemMatcher matcher) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (matcher.matches(i)) {
                recyclerView.scrollToPosition(i);
                return true;
            }
        }
        return false;
    }

    /**
     * A custom engine event about one message of the session (notificationId: its message id or XMPP guid): the rows
     * of that message re-read their state and body from the engine, and the list redraws when one did.
     */
    public static void updateItems(@Nullable Context context, @NonNull RecyclerView.Adapter<?> adapter,
                                   @NonNull MessengerInstance messengerInst, @Nullable List<MessageItem> items,
                                   int event, @Nullable String sessionId, @Nullable String notificationId) {
        if (items == null || TextUtils.isEmpty(notificationId)) {
            return;
        }
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        ZoomChatSession session = messenger == null ? null : messenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        boolean changed = false;
        for (MessageItem item : items) {
            if (item == null || !(TextUtils.equals(notificationId, item.messageId)
                    || TextUtils.equals(notificationId, item.messageXMPPGuid))) {
                continue;
            }
            ZoomMessage message = session.getMessageById(item.messageId);
            if (message == null) {
                continue;
            }
            item.messageState = message.getMessageState();
            item.body = message.getBody();
            item.bodyText = item.body;
            changed = true;
        }
        if (changed) {
            adapter.notifyDataSetChanged();
        }
    }
}
