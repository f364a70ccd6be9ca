/*
 * Builds a timestamped row of item type 24 for a received E2e invite, formatting the sender's name
 * into a localized string; when the context has no resources it returns null and no row is
 * produced.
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

public class E2eInviteHandler extends AbsSystemMessageModel {
    @Nullable
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();

        // The timestamp fields are already set at this point, so a null return still leaves them
        // on the passed item.
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        item.itemType = 24;
        // The sender name comes from the item, so the caller must have filled it in before this
        // handler runs.
        item.body = resources.getString(R.string.zm_msg_e2e_get_invite, item.getSenderName());
        return item;
    }
}
