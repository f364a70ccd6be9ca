/*
 * Makes a timestamped row of item type 88 whose body is the raw message body run, together with
 * the message type, through the message coding policy; when the policy gives null, the method
 * returns null and the row is dropped.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.msgbody.MsgBodyEncodeListKt;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class EncodedMessageHandler extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();

        // A null body is passed to the policy as null rather than as text, so the policy alone
        // decides what an empty message yields.
        CharSequence body = zoomMessage.getBody();
        item.itemType = 88;
        item.body = (CharSequence) MsgBodyEncodeListKt.getMsgCodingPolicy().encode(zoomMessage.getMessageType(), body == null ? null : body.toString());
        // The item type is already written before this check, so the passed item is changed even
        // when null is returned.
        if (item.body == null) {
            return null;
        }
        return item;
    }
}
