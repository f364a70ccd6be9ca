/*
 * Opens the comment thread of a one-to-one chat with a ZoomBuddy from a fragment.
 * prepareNavigation requires a buddy, a non-empty threadId, enabled IM and an attached activity,
 * then converts the buddy to a ZmBuddyMetaInfo. On tablets, as ZmDeviceUtils.isTabletNew reports,
 * it posts a route bundle as a fragment result to the parent fragment manager. Otherwise it starts
 * createIntent's activity for a result with requestCode. Both paths end with a vCard refresh for
 * the buddy's JID.
 */
package us.zoom.zmsg.navigation.comments.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

public abstract class BuddyCommentsNavigation implements MessengerHost {

    @NonNull
    private final Fragment fragment;
    @Nullable
    private final ZoomBuddy buddy;
    @Nullable
    private final Intent sendIntent;
    @Nullable
    private final String threadId;
    /**
     * Forwarded as "threadSvr". Unlike ContactCommentsNavigation, it plays no part in deciding
     * whether a thread was given.
     */
    private final long threadSvr;
    @Nullable
    private final ThreadUnreadInfo threadInfo;
    /**
     * Used only on the non-tablet path; the tablet route ignores it.
     */
    private final int requestCode;

    public BuddyCommentsNavigation(@NonNull Fragment fragment, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent,
                                   @Nullable String threadId, long threadSvr, @Nullable ThreadUnreadInfo info,
                                   int requestCode) {
        this.fragment = fragment;
        this.buddy = buddy;
        this.sendIntent = sendIntent;
        this.threadId = threadId;
        this.threadSvr = threadSvr;
        this.threadInfo = info;
        this.requestCode = requestCode;
    }

    @NonNull
    public abstract Intent createIntent(@NonNull Activity activity);

    /**
     * Sent as "route_classname" in the tablet bundle, and used only there.
     */
    public abstract String getRouteClassName();

    @Override
    public void prepareNavigation() {
        LogHelper.e("showAsOneToOneChat", "sendContentToBuddy, fragment=" + fragment + ", buddy=" + buddy);
        // Only threadId counts here. A threadId with a zero threadSvr proceeds, but a non-zero
        // threadSvr with a null or empty threadId returns.
        if (buddy == null || TextUtils.isEmpty(threadId)) {
            return;
        }

        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        // getActivity is null when the fragment is not attached, and every later step needs the
        // activity.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        ZmBuddyMetaInfo contact = ZmBuddyMetaInfo.fromZoomBuddy(buddy, getMessengerInst());
        String buddyId = buddy.getJid();

        // On the tablet branch no activity is started, so neither sendIntent nor requestCode is
        // used. Whatever listens on the parent fragment manager for "tablet_chats_fragment_route"
        // does the opening.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGroup", false);
            bundle.putSerializable("contact", contact);
            bundle.putString("threadId", threadId);
            bundle.putLong("threadSvr", threadSvr);
            bundle.putString("buddyId", buddyId);
            // The key is added only for a non-null value, so the receiver sees it as absent rather
            // than null.
            if (threadInfo != null) {
                bundle.putSerializable("ThreadUnreadInfo", threadInfo);
            }

            bundle.putString("route_classname", getRouteClassName());
            // Fixed values that travel with route_classname to the route listener.
            bundle.putString("route_action", "fragment_route_open");
            bundle.putBoolean("fragment_route_args_returnable", true);
            fragment.getParentFragmentManager().setFragmentResult("tablet_chats_fragment_route", bundle);
        } else {
            Intent intent = createIntent(activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isGroup", false);
            intent.putExtra("contact", contact);
            intent.putExtra("threadId", threadId);
            intent.putExtra("threadSvr", threadSvr);
            intent.putExtra("buddyId", buddyId);
            intent.putExtra("sendIntent", sendIntent);
            if (threadInfo != null) {
                intent.putExtra("ThreadUnreadInfo", threadInfo);
            }

            // The transition runs only when the start call reports success.
            if (ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode)) {
                com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left
                );
            }
        }

        // Runs on both branches, even when the start call returned false.
        NavigationHelper.refreshBuddyVCard(getMessengerInst(), buddyId, true);
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmCommentsNavOneToOneBuddyInfo{" +
                "fragment=" + fragment +
                ", buddy=" + buddy +
                ", sendIntent=" + sendIntent +
                ", threadId='" + threadId + '\'' +
                ", threadSvr=" + threadSvr +
                ", info=" + threadInfo +
                ", requestCode=" + requestCode +
                '}';
    }
}
