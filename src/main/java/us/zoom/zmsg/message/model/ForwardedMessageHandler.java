/*
 * Builds the list item for the message types the factory sends here (1, 5 and 6). The image/file
 * parent model fills the item first. The view type is then chosen from a two-by-two table, keyed
 * on whether the type is 6 and whether the message is outgoing.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class ForwardedMessageHandler extends ImageFileMessageModel {
    private static final int STATE_OFF = 0;
    private static final int STATE_ON  = 1;

    // Rows: message type 6 or not; columns: outgoing or not.
    private final int[][] viewTypeTable = {
            {4, 5},
            {27, 28}
    };

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // The parent runs first, so the table lookup below replaces any view type it set. The
        // passed item is returned whatever the parent returns.
        super.createItem(messageItem, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage,
                messageItemBuilder);
        final int msgType = zoomMessage.getMessageType();
        final int row = msgType == 6 ? STATE_ON : STATE_OFF;
        final int column = messageItemBuilder.isOutgoing() ? STATE_ON : STATE_OFF;
        // For example, type 6 outgoing gives row 1, column 1, view type 28, while type 1 incoming
        // gives row 0, column 0, view type 4.
        messageItem.viewType = viewTypeTable[row][column];
        return messageItem;
    }
}
