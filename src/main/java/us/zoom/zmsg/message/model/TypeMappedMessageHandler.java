/*
 * Copies the message body, maps message types 50 to 55 to their item types through a lookup table,
 * and marks the content to be shown.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class TypeMappedMessageHandler implements MessageItemHandler {

    // Pairs of {message type, item type}
    private final int[][] typeMappings = new int[][]{
            {51, 22},
            {52, 23},
            {50, 21},
            {54, 43},
            {55, 44},
            {53, 40},
    };

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        int messageType = zoomMessage.getMessageType();
        item.body = zoomMessage.getBody();
        // The scan stops at the first matching pair; type 53, for example, gives item type 40. A
        // type outside 50 to 55 keeps the item's existing itemType, yet showContent is still set.
        for (int i = 0; i < typeMappings.length; i++) {
            if (messageType == typeMappings[i][0]) {
                item.itemType = typeMappings[i][1];
                break;
            }
        }
        item.showContent = true;
        return item;
    }
}
