/*
 * Opens the comment thread of a group chat from a fragment. prepareNavigation checks only for
 * enabled IM and an attached activity. The subclass's shouldRouteToTablet then chooses between
 * posting a route bundle to the parent fragment manager and starting createIntent's activity for a
 * result. Neither groupId nor the thread identifiers are checked, and there is no vCard refresh.
 */
package us.zoom.zmsg.navigation.comments.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.BoolBundleFactory;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.navigation.MessengerHost;

public abstract class GroupCommentsNavigation implements MessengerHost {

    @NonNull
    private final Fragment fragment;
    @Nullable
    private final String groupId;
    @Nullable
    private final String threadId;
    private final long threadSvr;
    @Nullable
    private final Intent sendIntent;
    @Nullable
    private final ThreadUnreadInfo threadInfo;
    private final int requestCode;

    public GroupCommentsNavigation(@NonNull Fragment fragment, @Nullable String groupId, @Nullable String threadId,
                                   long threadSvr, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo info,
                                   int requestCode) {
        this.fragment = fragment;
        this.groupId = groupId;
        this.threadId = threadId;
        this.threadSvr = threadSvr;
        this.sendIntent = sendIntent;
        this.threadInfo = info;
        this.requestCode = requestCode;
    }

    @NonNull
    public abstract Intent createIntent(@NonNull Activity activity);

    /**
     * Unlike the one-to-one variants, which call ZmDeviceUtils.isTabletNew, the tablet decision
     * here belongs to the subclass.
     */
    public abstract boolean shouldRouteToTablet();

    public abstract String getRouteClassName();

    @Override
    public void prepareNavigation() {
        // IM being enabled is checked before the activity lookup, so with IM disabled no other
        // step runs.
        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        // A detached fragment has no activity, and both branches need one.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        // The tablet branch returns early, and its bundle has no sendIntent, so forwarded content
        // is not carried on that path.
        if (shouldRouteToTablet()) {
            Bundle bundle = BoolBundleFactory.create("isGroup", true);
            bundle.putString("groupId", groupId);
            bundle.putString("threadId", threadId);
            bundle.putLong("threadSvr", threadSvr);
            // Added only when non-null, so the receiver sees the key as absent rather than null.
            if(threadInfo != null) {
                bundle.putSerializable("ThreadUnreadInfo", threadInfo);
            }

            bundle.putString("route_classname", getRouteClassName());
            bundle.putString("route_action", "fragment_route_open");
            bundle.putBoolean("fragment_route_args_returnable", true);
            // The result goes to the parent fragment manager under the same key the one-to-one
            // comment navigations use.
            fragment.getParentFragmentManager().setFragmentResult("tablet_chats_fragment_route", bundle);
            return;
        }

        // The activity path is reached only when shouldRouteToTablet returns false.
        Intent intent = createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isGroup", true);
        intent.putExtra("groupId", groupId);
        intent.putExtra("sendIntent", sendIntent);
        intent.putExtra("threadId", threadId);
        intent.putExtra("threadSvr", threadSvr);
        if (threadInfo != null) {
            intent.putExtra("ThreadUnreadInfo", threadInfo);
        }

        // The slide transition runs only when the start call reports success.
        if (ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode)) {
            com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                    activity,
                    R.anim.zm_slide_in_right,
                    R.anim.zm_slide_out_left
            );
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmCommentsNavGroupChatInfo{" +
                "fragment=" + fragment +
                ", groupId='" + groupId + '\'' +
                ", threadId='" + threadId + '\'' +
                ", threadSvr=" + threadSvr +
                ", sendIntent=" + sendIntent +
                ", info=" + threadInfo +
                ", requestCode=" + requestCode +
                '}';
    }
}
