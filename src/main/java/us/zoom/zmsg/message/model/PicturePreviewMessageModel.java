/*
 * Adds the picture preview path for file index 0 after BaseMessageModel has set the local path and
 * download flag, then returns the same item. ImageFileMessageModel builds on this step.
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
 * Base model for messages that carry a picture preview path.
 */
public abstract class PicturePreviewMessageModel extends BaseMessageModel {

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger,
                zoomMessage, builder);
        // Only the first file's preview is read.
        item.picturePreviewPath = zoomMessage.getPicturePreviewPath(0L);
        return item;
    }
}
