/*
 * Builds meeting-start system items. Message type 66 uses a fixed localized label, and any other
 * type decodes the body through the coding policy. The view type is 82 for message type 64 and 79
 * otherwise. The method returns null when no text results.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.msgbody.MsgBodyEncodeListKt;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The system message about a meeting start.
 */
public class MeetingStartMessageModel extends AbsSystemMessageModel {

    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item,
                                  @NonNull MessengerInstance messengerInstance,
                                  @NonNull NavigationComponent navigationComponent,
                                  @NonNull Context context,
                                  @NonNull ZoomMessenger zoomMessenger,
                                  @NonNull ZoomMessage zoomMessage,
                                  @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);
        int msgType = zoomMessage.getMessageType();
        CharSequence messageBody = zoomMessage.getBody();

        // For example, type 66 gets the resource label and view type 79, while type 64 gets the
        // decoded body and view type 82.
        if (msgType == 66) {
            item.messageText = context.getResources().getString(R.string.zm_lbl_pmc_meeting_start_union_msg_525615);
        } else {
            // The result is cast to CharSequence, and a null body is passed as null.
            item.messageText = (CharSequence) MsgBodyEncodeListKt.getMsgCodingPolicy().decode(msgType,
                    messageBody == null ? null : messageBody.toString());
        }

        if (msgType == 64) {
            item.viewType = 82;
        } else {
            item.viewType = 79;
        }
        // The view type is already set by this point, but the item is discarded.
        if (item.messageText == null) {
            return null;
        }
        return item;
    }
}
