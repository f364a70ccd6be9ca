package us.zoom.zimmsg.contacts.select.host;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Looks up the chat contacts behind alternative host e-mails, for the host picker.
 */
public final class AlternativeHostHelper {

    /** The lookup by a contact known to the messenger. */
    public static final int TYPE_CONTACT = 0;

    private AlternativeHostHelper() {
    }

    /** The list item of the chat contact with this e-mail, or null when the messenger knows none. */
    @Nullable
    public static MMSelectContactsListItem getItemByEmail(@Nullable String email) {
        return getItem(email, TYPE_CONTACT);
    }

    /** The list item of the contact with this e-mail for the given lookup type; null when none. */
    @Nullable
    public static MMSelectContactsListItem getItem(@Nullable String email, int type) {
        if (type != TYPE_CONTACT || StringUtils.isEmptyOrNull(email)) {
            return null;
        }
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithEmail(email);
        ZmBuddyMetaInfo info = ZmBuddyMetaInfo.fromZoomBuddy(buddy, ZmMessengerModule.getInstance());
        if (info == null) {
            return null;
        }
        MMSelectContactsListItem item = new MMSelectContactsListItem(info);
        item.setAlternativeHost(true);
        return item;
    }

    /** Asks the messenger for fresh details of the contact with this e-mail. */
    public static void refreshItem(@Nullable String email) {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithEmail(email);
        if (buddy != null && buddy.getJid() != null) {
            messenger.refreshBuddyVCard(buddy.getJid(), true);
        }
    }
}
