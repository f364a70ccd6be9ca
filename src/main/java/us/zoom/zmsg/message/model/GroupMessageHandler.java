/*
 * Turns group event messages into timestamped rows. The message type decides how the body is
 * built: shown as sent, parsed as a DlpAction, converted as a typed message, or converted as a
 * group message. The item type is then looked up in typeMappings, and a null body makes the method
 * return null so no row is produced.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.model.DlpAction;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class GroupMessageHandler extends AbsSystemMessageModel {

    /**
     * Log tag used when a DlpAction body cannot be parsed.
     */
    public static final String TAG = "GroupMessage";
    // Pairs of {message type, item type}
    private final int[][] typeMappings = new int[][]{
            {20, 12},
            {21, 13},
            {25, 13},
            {22, 14},
            {23, 15},
            {24, 16},
            {28, 61},
            {26, 54},
            {27, 55},
            {40, 90},
    };

    /**
     * Parses the text into a DlpAction and renders it with the context; unparsable text is logged
     * and gives null, which drops the whole item in createItem, while a missing context returns
     * the raw text unchanged.
     */
    private @Nullable CharSequence resolveDlpText(@Nullable CharSequence dlpActionText, @Nullable Context context, @NonNull MessengerInstance messengerInstance) {
        DlpAction dlpAction = DlpAction.loadFromString(dlpActionText == null ? null : dlpActionText.toString());
        if (dlpAction == null) {
            LogHelper.e(TAG, dlpActionText != null ? dlpActionText.toString() : "");
            return null;
        }
        if (context == null) {
            return dlpActionText;
        }
        return dlpAction.toMessage(context, messengerInstance);
    }

    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();

        int messageType = zoomMessage.getMessageType();
        // Types 26, 27 and 40 show the body exactly as sent, with no conversion.
        if (messageType == 26 || messageType == 27 || messageType == 40) {
            item.body = zoomMessage.getBody();
        } else if (messageType == 28) {
            item.body = resolveDlpText(zoomMessage.getBody(), context, messengerInstance);
        } else if (messageType == 21) {
            item.body = convertTypedMessage(messageType, zoomMessage.getBody(), context, messengerInstance);
        } else {
            item.body = convertGroupMessage(zoomMessage.getBody(), context, messengerInstance);
        }
        // Linear scan that stops at the first match; types 21 and 25 both map to 13, and a type
        // missing from the table leaves itemType as it was on the passed item.
        for (int i = 0; i < typeMappings.length; i++) {
            if (messageType == typeMappings[i][0]) {
                item.itemType = typeMappings[i][1];
                break;
            }
        }
        // The timestamp and item type are already written, so the passed item is changed even when
        // null is returned.
        if (item.body == null) {
            return null;
        }
        return item;
    }
}
