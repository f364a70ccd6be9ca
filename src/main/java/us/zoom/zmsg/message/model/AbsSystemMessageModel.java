/*
 * Provides the shared base for system-message handlers. createItem marks the item as a system
 * message and copies the server-side time, and subclasses call it before they fill in text and
 * view type. Two helpers turn a body into display text through a GroupAction. One decodes the body
 * by message type through the coding policy, and the other parses it from a string. Both log and
 * return null when parsing fails, and both return the raw body unchanged when no Context is given.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.msgbody.MsgBodyCodingPolicy;
import us.zoom.zmsg.model.msgbody.MsgBodyEncodeListKt;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The base class for system message.
 */
public abstract class AbsSystemMessageModel implements MessageItemHandler {
    /**
     * Log tag used when a body cannot be turned into a GroupAction.
     */
    public static final String TAG = "ABSSystemMessage";

    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        // This base always returns the item it was given, but subclasses that call it may still
        // return null.
        item.isSystemMessage = true;
        item.serverSideTime = zoomMessage.getServerSideTime();
        return item;
    }

    @Nullable
    public CharSequence convertTypedMessage(int msgType, @Nullable CharSequence pbMsgBody,
            @Nullable Context context,
            @NonNull MessengerInstance messengerInstance) {
        // A null body is decoded as an empty string. The policy result is cast, so for these
        // message types it must be a GroupAction or null.
        MsgBodyCodingPolicy msgCodingPolicy = MsgBodyEncodeListKt.getMsgCodingPolicy();
        String msgBody = pbMsgBody == null ? "" : pbMsgBody.toString();
        GroupAction groupAction = (GroupAction) msgCodingPolicy.decode(
                msgType, msgBody);
        if (groupAction == null) {
            LogHelper.e(TAG, pbMsgBody == null ? "" : pbMsgBody.toString());
            return null;
        }
        // Without a Context no localized text can be built, so the undecoded body is returned
        // instead. The body still had to parse to reach this point.
        if (context == null) {
            return pbMsgBody;
        }
        return groupAction.toMessage(context, messengerInstance);
    }

    @Nullable
    public CharSequence convertGroupMessage(@Nullable CharSequence body, @Nullable Context context,
            @NonNull MessengerInstance messengerInstance) {
        // A null body is passed through as null here, unlike convertTypedMessage, which decodes an
        // empty string.
        GroupAction groupAction = GroupAction.loadFromString(
                body == null ? null : body.toString()
        );

        if (groupAction == null) {
            LogHelper.e(TAG, body == null ? "" : body.toString());
            return null;
        }
        if (context == null) {
            return body;
        }
        return groupAction.toMessage(context, messengerInstance);
    }
}
