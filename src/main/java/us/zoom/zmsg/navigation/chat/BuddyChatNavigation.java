/*
 * Opens a one-to-one chat with a ZoomBuddy from an activity. The constructor captures the
 * activity, the buddy, an optional intent to forward and two source flags. prepareNavigation
 * checks these, converts the buddy to a ZmBuddyMetaInfo and, unless the subclass's canNavigate
 * returns true, starts the activity built by createIntent with those values as extras. It then
 * applies a slide transition and refreshes the buddy's vCard. Subclasses supply createIntent and
 * canNavigate, and supply the messenger instance through MessengerHost.
 */
package us.zoom.zmsg.navigation.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public abstract class BuddyChatNavigation implements MessengerHost {

    @Nullable
    private final ZMActivity activity;
    @Nullable
    private final ZoomBuddy buddy;
    /**
     * Passed on unchanged as the "sendIntent" extra, null included.
     */
    @Nullable
    private final Intent sendIntent;
    private final boolean fromPushNotification;
    private final boolean isFromJumpToChat;

    public BuddyChatNavigation(@Nullable ZMActivity activity, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent,
                               boolean fromPushNotification, boolean isFromJumpToChat) {
        this.activity = activity;
        this.buddy = buddy;
        this.sendIntent = sendIntent;
        this.fromPushNotification = fromPushNotification;
        this.isFromJumpToChat = isFromJumpToChat;
    }

    /**
     * Create intent for specified activity.
     *
     * @param activity current activity
     * @return Intent instance
     */
    @NonNull
    public abstract Intent createIntent(@NonNull final Activity activity);

    public abstract boolean canNavigate(@NonNull final Activity activity, @Nullable final ZmBuddyMetaInfo contact);

    @Override
    public void prepareNavigation() {
        LogHelper.e("doNav", "sendContentToBuddy, activity=" + activity + ", buddy=" + buddy);
        // A null activity or buddy makes navigation a silent no-op, recorded only by the log line
        // above.
        if (activity == null || buddy == null) {
            return;
        }

        // Stops before any conversion when IM is disabled on the messenger instance.
        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        // The contact is built before canNavigate so that the subclass can decide from its
        // metadata. The JID becomes buddyId, which keys both the extras and the vCard refresh.
        ZmBuddyMetaInfo contact = ZmBuddyMetaInfo.fromZoomBuddy(buddy, getMessengerInst());
        String buddyId = buddy.getJid();
        // A true result ends the method here, so no intent starts and no vCard refresh happens; a
        // subclass returns true to suppress the default launch.
        if (canNavigate(activity, contact)) {
            return;
        }

        Intent intent = createIntent(activity);
        // With SINGLE_TOP, a target activity already on top of the task receives these extras
        // through onNewIntent instead of being created a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isGroup", false);
        intent.putExtra("contact", contact);
        intent.putExtra("buddyId", buddyId);
        intent.putExtra("sendIntent", sendIntent);
        // The receiving activity reads these exact key strings, so renaming any of them breaks the
        // hand-off.
        intent.putExtra("pushNotification", fromPushNotification);
        intent.putExtra("jump_to_chat_thread", isFromJumpToChat);

        ActivityUtils.startActivityIfAllowed(activity, intent);
        // The transition call follows the start call directly so that it applies to this launch.
        com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left);

        // Reached only after the launch path, so a canNavigate of true or a failed guard skips the
        // refresh.
        NavigationHelper.refreshBuddyVCard(getMessengerInst(), buddyId, true);
    }

    @NonNull
    @Override
    public String toString() {
        // The label is the same one ContactChatNavigation uses, so log output alone does not tell
        // the two apart.
        return "ZmNavChatOneToOneInfo{" +
                "activity=" + activity +
                ", buddy=" + buddy +
                ", sendIntent=" + sendIntent +
                ", fromPushNotification=" + fromPushNotification +
                ", isFromJumpToChat=" + isFromJumpToChat +
                '}';
    }
}
