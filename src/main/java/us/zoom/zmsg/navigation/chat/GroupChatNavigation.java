/*
 * Opens a group chat from an activity. prepareNavigation checks only that IM is enabled. It then
 * starts the activity built by the subclass's createIntent, with isGroup set to true, the group
 * id, the forwarded intent and the two source flags as extras, and applies the slide transition.
 * There is no canNavigate hook and no vCard refresh, and a null groupId is passed on as it is.
 */
package us.zoom.zmsg.navigation.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class GroupChatNavigation implements MessengerHost {

    /**
     * The activity is non-null by contract, which is why prepareNavigation never null-checks it.
     */
    @NonNull
    private final ZMActivity activity;
    @Nullable
    private final String groupId;
    @Nullable
    private final Intent sendIntent;
    private final boolean fromPushNotification;
    private final boolean isFromJumpToChat;

    public GroupChatNavigation(@NonNull ZMActivity activity, @Nullable String groupId, @Nullable Intent sendIntent, boolean fromPushNotification, boolean isFromJumpToChat) {
        this.activity = activity;
        this.groupId = groupId;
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

    @Override
    public void prepareNavigation() {
        // This is the only guard, so a null groupId or sendIntent still reaches the extras.
        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        Intent intent = createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The one-to-one classes send isGroup false with contact and buddyId, while this class
        // sends true with groupId. The receiver reads these same key strings.
        intent.putExtra("isGroup", true);
        intent.putExtra("groupId", groupId);
        intent.putExtra("sendIntent", sendIntent);
        intent.putExtra("pushNotification", fromPushNotification);
        intent.putExtra("jump_to_chat_thread", isFromJumpToChat);

        // The transition is applied straight after the start call so that it matches this launch.
        ActivityUtils.startActivityIfAllowed(activity, intent);
        com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                activity,
                R.anim.zm_slide_in_right,
                R.anim.zm_slide_out_left
        );
    }


    @NonNull
    @Override
    public String toString() {
        return "ZmNavChatGroupInfo{" +
                "activity=" + activity +
                ", groupId='" + groupId + '\'' +
                ", sendIntent=" + sendIntent +
                ", fromPushNotification=" + fromPushNotification +
                ", isFromJumpToChat=" + isFromJumpToChat +
                '}';
    }
}
