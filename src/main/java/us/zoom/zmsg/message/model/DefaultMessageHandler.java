/*
 * Turns any message it receives into a timestamped row of item type 19, without setting a body or
 * calling a parent setup.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class DefaultMessageHandler extends AbsSystemMessageModel {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        // The timestamp comes from the server-side time, so rows line up with the server's
        // ordering rather than the device clock.
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();
        item.itemType = 19;
        return item;
    }
}
