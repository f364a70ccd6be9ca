/*
 * Builds the system message shown when an app is managed in a channel. After the base system flags
 * are set, it decodes the body through the coding policy by message type. It appends a clickable
 * "more detail" link when the messenger supplies a URL, and it sets view type 87. A null result
 * tells the caller not to show the item.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.msgbody.MsgBodyEncodeListKt;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ImHelper;

/**
 * The system message of managing an app.
 */
public class ManageAppMessageModel extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);
        CharSequence body = zoomMessage.getBody();
        item.viewType = 87;
        String encodeBody = body == null ? null : body.toString();
        // The decoded result is cast to CharSequence, and a null body is passed as null.
        CharSequence charSequence = (CharSequence) MsgBodyEncodeListKt.getMsgCodingPolicy().decode(
                zoomMessage.getMessageType(),
                encodeBody);
        if (charSequence != null) {
            // A decoded SpannableStringBuilder is reused so its spans survive; any other
            // CharSequence is wrapped in a new builder.
            SpannableStringBuilder sb = charSequence instanceof SpannableStringBuilder ? (SpannableStringBuilder) charSequence :
                    new SpannableStringBuilder(charSequence);
            appendManageAppLink(context, messengerInstance, sb);
            item.messageText = sb;
        }
        // If decoding gave null, messageText keeps the value it had on entry, so null is returned
        // only when nothing was set before.
        if (item.messageText == null) {
            return null;
        }
        return item;
    }

    /**
     * Appends a space and a link labeled by a string resource. Nothing is appended when the
     * messenger is missing or the URL is null or empty; for example, an empty URL leaves the text
     * as decoded.
     */
    private void appendManageAppLink(@NonNull Context context, @NonNull MessengerInstance messengerInstance,
            @NonNull SpannableStringBuilder sb) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger != null) {
            String url = zoomMessenger.getManageAppInChannelMoreDetailLink();
            if (!StringUtils.isEmptyOrNull(url)) {
                sb.append(" ");
                sb.append(ImHelper.createClickableLink(
                        context.getString(R.string.zm_mm_mention_add_to_channel_add_app_more_detail_804604),
                        url));
            }
        }
    }
}
