/*
 * Fills a row from the message's summary info, choosing view type 76 for outgoing and 77 for
 * incoming.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class SummaryMessageHandler implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // The summary info is stored as returned, with no check here.
        messageItem.setSummaryInfo(zoomMessage.MCCGetSummaryInfo());
        if (messageItemBuilder.isOutgoing()) {
            messageItem.viewType = 76;
        } else {
            messageItem.viewType = 77;
        }
        // The item is always returned, never null, so the factory always goes on to bindItem for
        // type 61, the type routed here.
        return messageItem;
    }
}
