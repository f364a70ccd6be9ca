/*
 * Chooses a handler object from the message's numeric type and runs its createItem to fill the
 * passed item. When that does not return null, it runs bindItem on the same item, so the decrypt
 * and CMK overrides are applied last. A fresh handler is created on each call, so handlers share
 * no state between messages. Types not listed fall through to DefaultMessageHandler, and several
 * listed types also map to it explicitly. Callers get either the filled item or null, where null
 * means the message gets no row.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

public class MessageItemFactory {
    private static final String TAG = "MessageItemFactory";

    // Picks the handler for the message type; forwarded messages outside a thread get no item.
    @Nullable
    public static MessageItem create(@NonNull MessageItem messageItem,
            @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent,
            @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder messageItemBuilder) {
        final int messageType = zoomMessage.getMessageType();
        MessageItemHandler model;
        switch (messageType) {
            case 0:
            case 17:
                model = new TextMessageItemBuilder();
                break;
            case 1:
            case 5:
            case 6:
                // This handler picks view type 27 or 28 only for type 6; types 1 and 5 get 4 or 5.
                model = new ForwardedMessageHandler();
                break;
            case 2:
            case 7:
                model = new AudioMessageHandler();
                break;
            case 3:
            case 4:
            case 16:
            case 100:
                // Types 3, 4, 16 and 100 are logged and given the null handler, whose createItem
                // returns null, so the factory returns null for them.
                LogHelper.logFormatted(TAG, "fetchFieldsInfo, message type:%d not need to handle",
                        messageType);
                model = new NullMessageHandler();
                break;
            case 10:
                model = new FileMessageModel();
                break;
            case 11:
                model = new DefaultMessageHandler();
                break;
            case 12:
                model = new DefaultMessageHandler();
                break;
            case 13:
                model = new DefaultMessageHandler();
                break;
            case 14:
                model = new DefaultMessageHandler();
                break;
            case 15:
            case 85:
                model = new FileIntegrationShareHandler();
                break;
            case 18:
                model = new DefaultMessageHandler();
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 40:
                model = new GroupMessageHandler();
                break;
            case 29:
            case 30:
            case 31:
            case 32:
                model = new DefaultMessageHandler();
                break;
            case 33:
            case 34:
                model = new DefaultMessageHandler();
                break;
            case 35:
            case 36:
                model = new DefaultMessageHandler();
                break;
            case 37:
            case 38:
            case 39:
                model = new DefaultMessageHandler();
                break;
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                model = new TypeMappedMessageHandler();
                break;
            case 60:
                model = new DefaultMessageHandler();
                break;
            case 61:
                model = new SummaryMessageHandler();
                break;
            case 62:
                model = new DefaultMessageHandler();
                break;
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
                model = new MeetingStartMessageModel();
                break;
            case 70:
                model = new DefaultMessageHandler();
                break;
            case 71:
                model = new DefaultMessageHandler();
                break;
            case 80:
                model = new DefaultMessageHandler();
                break;
            case 82:
                model = new DefaultMessageHandler();
                break;
            case 83:
            case 87:
                model = new TextMessageHandler2();
                break;
            case 86:
                model = new MentionGroupMessageHandler();
                break;
            case 88:
                model = new ServerTimeMessageHandler();
                break;
            case 89:
                model = new DefaultMessageHandler();
                break;
            case 99:
                model = new DefaultMessageHandler();
                break;
            case 101:
            case 102:
            case 103:
            case 104:
                model = new CallStateMessageModel();
                break;
            default:
                // Any type not matched above, including gaps such as 19, 81 or 84, gets the
                // default handler.
                model = new DefaultMessageHandler();
                break;
        }
        // This check runs after the switch, so it overrides every type's choice. For example, a
        // forwarded type 0 text outside a thread gets the null handler and the factory returns
        // null, while the same message inside a thread keeps TextMessageItemBuilder.
        if (!messageItemBuilder.isInThread() && zoomMessage.isForwardedMessage()) {
            model = new NullMessageHandler();
        }
        // Handlers fill the passed messageItem in place; the returned reference serves only as the
        // keep-or-drop signal.
        MessageItem model2 = model.createItem(messageItem, messengerInstance,
                navigationComponent, context, zoomMessenger, zoomMessage, messageItemBuilder);
        // On null the item is dropped before bindItem runs, so no decrypt or CMK text is applied
        // to it.
        if (model2 == null) {
            return null;
        } else {
            // bindItem is called on the same handler with the original item, and that original
            // item is what the factory returns.
            model.bindItem(messageItem, messengerInstance, navigationComponent, context,
                    zoomMessenger, zoomMessage, messageItemBuilder);
            return messageItem;
        }
    }
}
