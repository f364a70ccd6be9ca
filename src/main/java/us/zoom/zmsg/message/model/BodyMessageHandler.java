/*
 * Fills a body message row by running the inherited picture-preview setup, then copying the
 * message body and choosing item type 32 for the user's own message or 33 for someone else's.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class BodyMessageHandler extends PicturePreviewMessageModel{
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        // The parent setup has to run first, because the body and item type written below replace
        // any value it left in those fields.
        super.createItem(item, messengerInstance, dependency, context, zoomMessenger, zoomMessage, messageContext);
        item.body = zoomMessage.getBody();
        if (messageContext.isMine()) {
            item.itemType = 32;
        } else {
            item.itemType = 33;
        }
        return item;
    }
}
