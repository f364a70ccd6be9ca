/*
 * Builds a single-file row: the inherited file-list setup runs, the file info at slot 0 is stored,
 * and item type 38 is set for own messages or 37 for others.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class FileMessageHandler extends FileListMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        super.createItem(item, messengerInstance, dependency, context, zoomMessenger, zoomMessage, messageContext);
        // Only index 0 is copied, so this row carries one file; any further file info in the
        // message is not read here.
        item.setFileInfo(0, zoomMessage.getFileInfo(0));
        if (messageContext.isMine()) {
            item.itemType = 38;
        } else {
            item.itemType = 37;
        }
        return item;
    }
}
