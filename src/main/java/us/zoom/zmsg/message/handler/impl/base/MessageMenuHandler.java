/*
 * Sends a chosen context-menu item for a message to the host's menu operation handler, logging a
 * tracking event on the way. Subclasses can turn on the message menu layout through
 * isMessageMenuEnabled.
 */
package us.zoom.zmsg.message.handler.impl.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.message.CommMenuHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;

public abstract class MessageMenuHandler extends BaseCustomEmojiHandler {

    private static final String TAG = "CommMessageMenuHandler";

    public MessageMenuHandler(@NonNull MessageHost messageHost) {
        super(messageHost);
    }

    public void handleMenuItem(@Nullable MessageMenuItem menuItem, @Nullable MessageItem messageItem) {
        MessageItem item = messageItem;

        // Nothing happens without an attached fragment, a menu item and a message, or when the
        // messenger has no session for the message.
        if (fragment == null || menuItem == null || item == null) {
            return;
        }
        if (!getMessengerInst().hasSession(item.sessionId)) {
            return;
        }
        MessengerInstance messengerInst = getMessengerInst();

        //add event tracking for reaction context menu
        ZoomLogEventTracking.eventTrackReactionContextMenu(menuItem.getAction(), messageItem, messengerInst);

        // Dispatch uses the handler from the host's getMessageExtra; when that is absent, the
        // click is only logged as an error, after tracking has already been recorded.
        CommMenuHandler operationHandler = this.messageHost.getMessageExtra();
        if (operationHandler != null) {
            operationHandler.dispatchMenuClick(fragment, menuItem, messageItem);
        } else {
            LogHelper.e(TAG, "msg operation handler is not initialized");
        }
    }

    /**
     * ContextMenuHandler reads this on tablets to choose layout type 2 over 1.
     */
    public boolean isMessageMenuEnabled() {
        return false;
    }
}
