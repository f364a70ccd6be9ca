package us.zoom.business.buddy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * The name a chat screen shows for a buddy: the screen name, else the e-mail address, else the jid;
 * "" without a buddy.
 */
public final class BuddyNameHelper {

    private BuddyNameHelper() {
    }

    /** The buddy's screen name, or "" when it has none. */
    @NonNull
    public static String getBuddyName(@Nullable ZoomBuddy buddy) {
        return buddy == null ? "" : StringUtils.safeString(buddy.getScreenName());
    }

    @NonNull
    public static String getDisplayName(@Nullable ZoomBuddy buddy) {
        return getDisplayName(buddy, null, false);
    }

    @NonNull
    public static String getDisplayName(@Nullable ZoomBuddy buddy, @Nullable ZmBuddyMetaInfo viewer) {
        return getDisplayName(buddy, viewer, false);
    }

    /**
     * The buddy's display name as seen in the chat of viewer (the session's buddy, may be null);
     * withEmail adds the e-mail address in parentheses when the name is not the address itself.
     */
    @NonNull
    public static String getDisplayName(@Nullable ZoomBuddy buddy, @Nullable ZmBuddyMetaInfo viewer, boolean withEmail) {
        if (buddy == null) {
            return "";
        }
        String email = buddy.getEmail();
        String name = buddy.getScreenName();
        if (StringUtils.isEmptyOrNull(name)) {
            name = !StringUtils.isEmptyOrNull(email) ? email : StringUtils.safeString(buddy.getJid());
        } else if (withEmail && !StringUtils.isEmptyOrNull(email) && !name.equals(email)) {
            name = name + " (" + email + ")";
        }
        return name;
    }

    @NonNull
    public static String getBuddyDisplayName(@Nullable ZoomBuddy buddy) {
        return getDisplayName(buddy, null, false);
    }

    @NonNull
    public static String getBuddyDisplayName(@Nullable ZoomBuddy buddy, @Nullable ZmBuddyMetaInfo viewer, boolean withEmail) {
        return getDisplayName(buddy, viewer, withEmail);
    }

    /**
     * The buddy's details with its display name as seen in the chat of viewer (see getDisplayName);
     * null when there is no buddy.
     */
    @Nullable
    public static ZmBuddyMetaInfo createBuddyMetaInfo(@Nullable ZoomBuddy buddy, @Nullable ZmBuddyMetaInfo viewer, boolean withEmail) {
        ZmBuddyMetaInfo info = ZmBuddyMetaInfo.fromZoomBuddy(buddy, null);
        if (info != null) {
            info.setScreenName(getDisplayName(buddy, viewer, withEmail));
        }
        return info;
    }

    /**
     * The id a contact known only by e-mail goes by: its address (pending contacts are keyed by
     * their e-mail address).
     */
    @Nullable
    public static String toJid(@Nullable String email) {
        return email == null ? null : email.trim();
    }
}
