/*
 * Builds a timestamped row of item type 25 announcing an accepted E2e invite, with the sender's
 * name formatted into a localized string; when the context has no resources it returns null and no
 * row is produced.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class E2eInviteAcceptedHandler extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();

        // The timestamp fields are already written before this check, so the passed item is
        // changed even when null is returned.
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        item.itemType = 25;
        // The sender name is read from the item itself, so it must already be filled in before
        // this handler runs.
        item.body = resources.getString(R.string.zm_msg_e2e_invite_accepted, item.getSenderName());
        return item;
    }
}
