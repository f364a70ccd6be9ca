package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class ModeMessageHandler implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        // Messenger type 1 switches to the generic unsupported-row types 30 and 31, the same pair
        // the bot handler uses; every other messenger type uses 80 and 81.
        int sessionType = messengerInstance.getZmMessageInstType();
        if (messageContext.isMine()) {
            item.itemType = sessionType == 1 ? 30 : 80;
        } else {
            item.itemType = sessionType == 1 ? 31 : 81;
        }
        return item;
    }
}
