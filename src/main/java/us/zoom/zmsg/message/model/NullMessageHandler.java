/*
 * Provides a handler whose createItem always returns null and leaves the passed item unchanged,
 * which makes the factory drop the message and skip bindItem. The factory uses it for types it
 * does not render and for forwarded messages outside a thread.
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

public class NullMessageHandler implements MessageItemHandler {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // Supposed to ignored
        return null;
    }
}
