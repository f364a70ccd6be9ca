/*
 * Maps state-code message types to view types with a four-row lookup table and otherwise leaves
 * the item as given. It never sets text and never returns null.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Maps state code message types to their view types.
 */
public class StateCodeMessageModel implements MessageItemHandler {
    // Pairs of message type and the view type it maps to.
    private final int[][] typeStateMap = new int[][]{{29, 71},
            {30, 72},
            {31, 73},
            {32, 74}};

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        int type = zoomMessage.getMessageType();
        // Stops at the first match; for example, type 31 sets view type 73. Types outside 29 to 32
        // keep whatever view type the item arrived with.
        for (int i = 0; i < typeStateMap.length; i++) {
            if (type == typeStateMap[i][0]) {
                item.viewType = typeStateMap[i][1];
                break;
            }
        }
        return item;
    }
}
