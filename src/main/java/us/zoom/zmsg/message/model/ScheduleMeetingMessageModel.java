/*
 * Builds the item shown when a meeting is scheduled. After the base system flags are set, it
 * formats the message's schedule info together with the server-side time into text through
 * AvatarUtils. It sets view type 78 and returns null when the formatted text is empty.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A system message when a meeting is scheduled.
 */
public class ScheduleMeetingMessageModel extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance,
            @NonNull NavigationComponent navigationComponent, @NonNull Context context,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomMessage zoomMessage,
            @NonNull MessageItem.MessageItemBuilder builder) {
        super.createItem(item, messengerInstance, navigationComponent, context, zoomMessenger, zoomMessage, builder);
        IMProtos.ScheduleMeetingInfo scheduleMeetingInfo = zoomMessage.getScheduleMeetingInfo();
        item.viewType = 78;
        // The same server-side time is also stored on the item by the base createItem.
        item.messageText = AvatarUtils.formatScheduleMeeting(context, scheduleMeetingInfo, zoomMessage.getServerSideTime());
        // An empty result drops the item, even though the view type is already set.
        if (StringUtils.isEmpty(item.messageText)) {
            return null;
        }
        return item;
    }
}
