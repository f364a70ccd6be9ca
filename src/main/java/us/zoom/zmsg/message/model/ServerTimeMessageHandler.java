/*
 * Fills a system-style row with the message body and its server-side time, using view type 18; the
 * item is dropped when the body is null.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class ServerTimeMessageHandler extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // This override does not call the parent model, so createItem fills only the fields set
        // here.
        messageItem.displayReady = true;
        messageItem.serverTime = zoomMessage.getServerSideTime();
        messageItem.viewType = 18;
        messageItem.bodyText = zoomMessage.getBody();
        // Null here makes the factory return null without binding.
        if (messageItem.bodyText == null) {
            return null;
        } else {
            return messageItem;
        }
    }
}
