/*
 * Opens a one-to-one chat for a contact that is already held as a ZmBuddyMetaInfo, together with
 * its buddy id. prepareNavigation requires the activity, the contact and the id. It stops when IM
 * is disabled or when the subclass's canNavigate returns true. Otherwise it starts createIntent's
 * activity with the contact, the id and the saveOpenTime flag, slides it in and refreshes the
 * vCard for the id. Unlike BuddyChatNavigation, it carries no forwarded intent and no push or jump
 * flags.
 */
package us.zoom.zmsg.navigation.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;

public abstract class ContactChatNavigation implements MessengerHost {

    @Nullable
    private final ZMActivity activity;
    @Nullable
    private final ZmBuddyMetaInfo contact;
    @Nullable
    private final String buddyId;
    /**
     * Only forwarded as the "saveOpenTime" extra; nothing in this class acts on it.
     */
    private final boolean saveOpenTime;

    public ContactChatNavigation(@Nullable ZMActivity activity, @Nullable ZmBuddyMetaInfo contact, @Nullable String buddyId, boolean saveOpenTime) {
        this.activity = activity;
        this.contact = contact;
        this.buddyId = buddyId;
        this.saveOpenTime = saveOpenTime;
    }

    /**
     * Create intent for specified activity.
     *
     * @param activity current activity
     * @return Intent instance
     */
    @NonNull
    public abstract Intent createIntent(@NonNull final Activity activity);

    public abstract boolean canNavigate(@NonNull final Activity activity, @NonNull final ZmBuddyMetaInfo contact);

    @Override
    public void prepareNavigation() {
        // All three must be non-null; an empty buddyId string still passes this check.
        if (activity == null || contact == null || buddyId == null) {
            return;
        }

        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        // A true result ends the method with no launch and no vCard refresh.
        if (canNavigate(activity, contact)) {
            return;
        }

        Intent intent = createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isGroup", false);
        intent.putExtra("contact", contact);
        intent.putExtra("buddyId", buddyId);
        // The extra key is "saveOpenTime", while toString labels the same value needSaveOpenTime.
        intent.putExtra("saveOpenTime", saveOpenTime);
        ActivityUtils.startActivityIfAllowed(activity, intent);
        com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left);

        // Uses the buddyId given to the constructor, not a JID read from the contact.
        NavigationHelper.refreshBuddyVCard(getMessengerInst(), buddyId, true);
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNavChatOneToOneInfo{" +
                "activity=" + activity +
                ", contact=" + contact +
                ", buddyId='" + buddyId + '\'' +
                ", needSaveOpenTime=" + saveOpenTime +
                '}';
    }
}
