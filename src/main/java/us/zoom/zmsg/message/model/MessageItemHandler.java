/*
 * Defines the two-step contract each message handler follows. createItem fills a MessageItem from
 * a message and returns null to drop it. bindItem then rewrites the body text and view type for
 * messages that could not be read. The default bindItem applies the decrypt status first and the
 * CMK status second, so when both match, the CMK text and view type are what remain.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.message.MessageUtils;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public interface MessageItemHandler {
    int STATE_NONE    = 0;
    int STATE_PENDING = 1;

    // Replaces the body text of an e2e message whose decryption did not succeed,
    // based on its decrypt status code.
    default void applyDecryptStatus(@NonNull MessageItem messageItem, @NonNull Context context,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // Nothing changes unless the item is e2e and resources are available. Branch order
        // matters: an item that canShareMessage accepts takes the first branch whatever its
        // e2eStatus.
        if (messageItem.e2e && context.getResources() != null) {
            if (MessageUtils.canShareMessage(messageItem)) {
                messageItem.bodyText = context.getResources().getString(R.string.zm_msg_e2e_unable_decrypt);
                if (builder.isOutgoing()) {
                    messageItem.viewType = 1;
                } else {
                    messageItem.viewType = 0;
                }
            } else if (messageItem.e2eStatus == 8
                    || messageItem.e2eStatus == 9
                    || messageItem.e2eStatus == 10) {
                messageItem.bodyText = context.getResources().getString(R.string.zm_msg_e2e_decrypt_failed_12310);
                if (builder.isOutgoing()) {
                    messageItem.viewType = 1;
                } else {
                    messageItem.viewType = 0;
                }
            } else if (messageItem.e2eStatus == 3) {
                messageItem.bodyText = context.getResources().getString(R.string.zm_msg_e2e_message_decrypting);
            } else if (messageItem.e2eStatus == 11
                    || messageItem.e2eStatus == 13
                    || messageItem.e2eStatus == 14) {
                messageItem.bodyText = context.getResources().getString(R.string.zm_msg_e2e_unable_decrypt);
                if (builder.isOutgoing()) {
                    messageItem.viewType = 1;
                } else {
                    messageItem.viewType = 0;
                }
            }
        }
    }

    default void applyCmkStatus(@NonNull MessageItem messageItem,
            @NonNull Context context,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // Runs whatever the e2e flag is. When the history message's CMK is unavailable, the view
        // type follows the same rule as above: 1 for outgoing, 0 for incoming.
        boolean cmkUnavailable = zoomMessage.isHistoryMessageCMKUnavailable();
        if (cmkUnavailable) {
            if (builder.isOutgoing()) {
                messageItem.viewType = 1;
            } else {
                messageItem.viewType = 0;
            }
            // The error code is formatted into the string resource, so the shown text carries the
            // message's CMK error code.
            int errorCode = zoomMessage.getMessageCMKErrorCode();
            messageItem.bodyText = context.getString(
                    R.string.zm_msg_cmk_load_fail_by_non_cmk_484336, errorCode);
        }
    }

    @Nullable
    MessageItem createItem(@NonNull MessageItem messageItem,
                           @NonNull MessengerInstance messengerInstance,
                           @NonNull NavigationComponent navigationComponent,
                           @NonNull Context context,
                           @NonNull ZoomMessenger zoomMessenger,
                           @NonNull ZoomMessage zoomMessage,
                           @NonNull MessageItem.MessageItemBuilder messageItemBuilder);

    default void bindItem(@NonNull MessageItem messageItem,
                          @NonNull MessengerInstance messengerInstance,
                          @NonNull NavigationComponent navigationComponent,
                          @NonNull Context context,
                          @NonNull ZoomMessenger zoomMessenger,
                          @NonNull ZoomMessage zoomMessage,
                          @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // Order matters: applyCmkStatus runs last and overwrites any bodyText and viewType set by
        // applyDecryptStatus.
        applyDecryptStatus(messageItem, context, messageItemBuilder);
        applyCmkStatus(messageItem, context, zoomMessage, messageItemBuilder);
    }
}
