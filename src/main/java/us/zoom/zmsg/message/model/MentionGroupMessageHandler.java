/*
 * Turns a mention-group message into a list item by parsing its body into a MentionGroupAction and
 * using that action's rendered message as the body text. The item is dropped when parsing fails or
 * rendering yields null.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import com.belrozo.videobox.ptapp.mm.MentionGroupAction;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import com.belrozo.cmmlib.LogTagFormatter;

public class MentionGroupMessageHandler implements MessageItemHandler {
    private static final String TAG = "MentionGroupMessage";

    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        // View type, display flag and action are written before the null check, so the passed item
        // is changed even when null is returned.
        messageItem.viewType = 75;
        // A null body is handed to the parser as null rather than as a string.
        String body = zoomMessage.getBody() == null ? null : zoomMessage.getBody().toString();
        MentionGroupAction action = MentionGroupAction.loadFromString(body);
        messageItem.mentionGroupAction = action;
        messageItem.displayReady = true;
        // An unparsable body is logged together with the raw body and leaves bodyText null.
        if (action == null) {
            LogHelper.e(TAG, LogTagFormatter.format(TAG, "MentionGroupAction is null", new Object[0],
                    "MentionGroupAction body = ").append(zoomMessage.getBody()).toString());
            messageItem.bodyText = null;
        } else {
            messageItem.bodyText = action.toMessage(context);
        }
        // Returning null makes the factory drop the message and skip bindItem.
        if (messageItem.bodyText == null) {
            return null;
        } else {
            return messageItem;
        }
    }
}
