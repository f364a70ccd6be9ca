/*
 * Copies the schedule meeting info from the message onto the item and sets item type 69 for the
 * user's own message or 70 for someone else's; no body or timestamp is set.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class ScheduleMeetingHandler implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        // Whatever the getter returns is stored, before the row type is chosen.
        item.scheduleMeetingInfo = zoomMessage.getScheduleMeetingInfo();
        if (messageContext.isMine()) {
            item.itemType = 69;
        } else {
            item.itemType = 70;
        }
        return item;
    }
}
