/*
 * Builds pin system items with view type 58. The body is parsed into a PinMsgAction, which is kept
 * on the item, and its message becomes the display text. An unparsable body is logged under a
 * separate tag. The method returns null whenever no text results, so the caller gets either an
 * item with text or nothing.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.model.PinMsgAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The system message of pinning a message.
 */
public class PinMessageModel extends AbsSystemMessageModel {
    /**
     * Kept separate from the base TAG so pin parse failures can be told apart in logs.
     */
    public static final String PIN_MESSAGE_TAG = "PinMessage";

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
        item.viewType = 58;
        // A null body is parsed as null, and the parsed action stays on the item even when text
        // fails.
        item.pinMsgAction = PinMsgAction.loadFromString(zoomMessage.getBody() == null ? null : zoomMessage.getBody().toString());
        if (item.pinMsgAction != null) {
            item.messageText = item.pinMsgAction.toMessage(context);
        } else {
            LogHelper.e(PIN_MESSAGE_TAG, zoomMessage.getBody() == null ? "" : zoomMessage.getBody().toString());
            // Set explicitly to null so a value present on entry cannot pass the check below.
            item.messageText = null;
        }
        if (item.messageText == null) {
            return null;
        }
        return item;
    }
}
