/*
 * Copies the message body into the item and picks view type 67 for outgoing or 68 for incoming;
 * the factory routes types 83 and 87 here.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class TextMessageHandler2 implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        messageItem.bodyText = zoomMessage.getBody();
        if (messageItemBuilder.isOutgoing()) {
            messageItem.viewType = 67;
        } else {
            messageItem.viewType = 68;
        }
        // Unlike the server-time handler, a null body does not drop the item, since the item is
        // returned whatever bodyText holds.
        return messageItem;
    }
}
