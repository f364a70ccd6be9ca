/*
 * Builds a timestamped row of item type 18 for a deleted message. The body is first parsed as a
 * RevokeAction and rendered through it; if that fails, the body is read as a JID and turned into a
 * deleted-by-me or deleted-by-other string. A null body is stored and the item is still returned.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.RevokeAction;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

public class RevokeMessageHandler extends AbsSystemMessageModel {

    /**
     * Returns null whenever the text cannot be resolved: no context or text, no messenger, or a
     * JID with no known buddy.
     */
    private @Nullable CharSequence resolveRevokeText(@Nullable CharSequence revokeText, @Nullable Context context, @NonNull MessengerInstance messengerInstance) {
        RevokeAction revokeAction = RevokeAction.loadFromString(revokeText == null ? null : revokeText.toString());
        if (revokeAction == null) {
            // Fallback path: the text is taken as a user JID, so matching the user's own JID gives
            // the self string and any other known JID gives the buddy's screen name formatted in.
            if (context != null && revokeText != null) {
                ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
                if (zoomMessenger == null) {
                    return null;
                }
                ZoomBuddy myself = zoomMessenger.getMyself();
                String jid = revokeText.toString();
                if (myself != null && StringUtils.isSameString(myself.getJid(), jid)) {
                    return context.getString(R.string.zm_msg_delete_by_me_24679);
                } else {
                    ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
                    if (buddy != null) {
                        return context.getString(R.string.zm_msg_delete_by_other_24679, buddy.getScreenName());
                    }
                }
            }
            return null;
        }
        // Without a context nothing can be localized, so the unparsed text comes back as is.
        if (context == null) {
            return revokeText;
        }
        return revokeAction.toMessage(context, messengerInstance);
    }

    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        item.showTimestamp = true;
        item.serverTime = zoomMessage.getServerSideTime();
        item.itemType = 18;
        // The body may be null here, yet the item is returned anyway.
        item.body = resolveRevokeText(zoomMessage.getBody(), context, messengerInstance);

        return item;
    }
}
