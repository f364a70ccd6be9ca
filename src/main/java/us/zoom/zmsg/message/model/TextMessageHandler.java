/*
 * Makes a timestamped row of item type 18 whose body is the message body as sent, with no parsing
 * or localization.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class TextMessageHandler extends AbsSystemMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();
        item.itemType = 18;
        // A null body is stored as is and the item is still returned, unlike the handlers that
        // drop items with no body.
        item.body = zoomMessage.getBody();
        return item;
    }
}
