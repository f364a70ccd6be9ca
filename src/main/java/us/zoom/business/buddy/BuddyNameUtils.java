package us.zoom.business.buddy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * A buddy's display name from the engine's buddy when there is one, else from the list's meta info.
 */
public final class BuddyNameUtils {

    private BuddyNameUtils() {
    }

    /**
     * With a buddy, as {@link BuddyNameHelper#getDisplayName(ZoomBuddy, ZmBuddyMetaInfo, boolean)};
     * else the meta info's screen name, else its e-mail address, else its jid ("" without either).
     * withEmail adds the e-mail address in parentheses when the name is not the address itself.
     */
    @NonNull
    public static String getName(@Nullable ZoomBuddy buddy, @Nullable ZmBuddyMetaInfo info, boolean withEmail) {
        if (buddy != null) {
            return BuddyNameHelper.getDisplayName(buddy, info, withEmail);
        }
        if (info == null) {
            return "";
        }
        String email = info.getEmail();
        String name = info.getScreenName();
        if (StringUtils.isEmptyOrNull(name)) {
            name = !StringUtils.isEmptyOrNull(email) ? email : StringUtils.safeString(info.getJid());
        } else if (withEmail && !StringUtils.isEmptyOrNull(email) && !name.equals(email)) {
            name = name + " (" + email + ")";
        }
        return name;
    }
}
