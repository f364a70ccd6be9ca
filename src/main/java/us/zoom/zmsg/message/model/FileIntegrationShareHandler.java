/*
 * Builds a row for a shared integration file: after the inherited file-list setup it picks the
 * share info by message type, copies the body, and sets item type 45 for the user's own message or
 * 46 for someone else's.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class FileIntegrationShareHandler extends FileListMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        super.createItem(item, messengerInstance, dependency, context, zoomMessenger, zoomMessage, messageContext);
        // Message type 85 takes its share info from a separate getter; every other message type
        // that reaches this handler uses the general file integration share info, and both end up
        // in the same field.
        if (zoomMessage.getMessageType() == 85) {
            item.fileIntegrationShareInfo = zoomMessage.getMeetFileItShareInfo();
        } else {
            item.fileIntegrationShareInfo = zoomMessage.getFileIntegrationShareInfo();
        }
        item.body = zoomMessage.getBody();
        if (messageContext.isMine()) {
            item.itemType = 45;
        } else {
            item.itemType = 46;
        }
        return item;
    }
}
