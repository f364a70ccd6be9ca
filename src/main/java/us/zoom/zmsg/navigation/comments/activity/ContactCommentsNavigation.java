/*
 * Opens a one-to-one comment thread for a contact given as a ZmBuddyMetaInfo plus a buddy id, from
 * a fragment. prepareNavigation needs the contact, the id and at least one thread identifier, then
 * enabled IM and an attached activity. On tablets it hands a route bundle to the parent fragment
 * manager under the chats route key. On other devices it starts createIntent's activity for a
 * result with requestCode. A vCard refresh for the buddy id follows on either path.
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

import com.belrozo.videobox.BoolBundleFactory;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;

public abstract class ContactCommentsNavigation implements MessengerHost {

    @NonNull
    private final Fragment fragment;
    @Nullable
    private final ZmBuddyMetaInfo contact;
    @Nullable
    private final String buddyId;
    @Nullable
    private final String threadId;
    private final long threadSvr;
    @Nullable
    private final ThreadUnreadInfo threadInfo;
    private final int requestCode;

    public ContactCommentsNavigation(@NonNull Fragment fragment, @Nullable ZmBuddyMetaInfo contact,
                                     @Nullable String buddyId, @Nullable String threadId, long threadSvr, @Nullable ThreadUnreadInfo info,
                                     int requestCode) {
        this.fragment = fragment;
        this.contact = contact;
        this.buddyId = buddyId;
        this.threadId = threadId;
        this.threadSvr = threadSvr;
        this.threadInfo = info;
        this.requestCode = requestCode;
    }

    @NonNull
    public abstract Intent createIntent(@NonNull Activity activity);

    public abstract String getRouteClassName();

    @Override
    public void prepareNavigation() {
        // Nothing to open without a threadId or a threadSvr.
        boolean isEmptyThread = TextUtils.isEmpty(threadId) && (threadSvr == 0L);

        // Unlike BuddyCommentsNavigation, threadSvr alone is enough to identify a thread here.
        if (contact == null || buddyId == null || isEmptyThread) {
            return;
        }

        if (getMessengerInst().isIMDisabled()) {
            return;
        }

        // A detached fragment has no activity, and both branches need one.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        // On the tablet branch requestCode is unused, and the listener registered on the parent
        // fragment manager for "tablet_chats_fragment_route" does the opening.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            Bundle bundle = BoolBundleFactory.create("isGroup", false);
            bundle.putSerializable("contact", contact);
            bundle.putString("threadId", threadId);
            bundle.putLong("threadSvr", threadSvr);
            bundle.putString("buddyId", buddyId);
            // Added only when non-null, so the receiver sees the key as absent rather than null.
            if (threadInfo != null) {
                bundle.putSerializable("ThreadUnreadInfo", threadInfo);
            }

            // Sent only in the tablet bundle, together with the fixed route action and the
            // returnable flag.
            bundle.putString("route_classname", getRouteClassName());
            bundle.putString("route_action", "fragment_route_open");
            bundle.putBoolean("fragment_route_args_returnable", true);
            fragment.getParentFragmentManager().setFragmentResult("tablet_chats_fragment_route", bundle);
        } else {
            // This class sends no sendIntent extra, which differs from the buddy variant.
            Intent intent = createIntent(activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isGroup", false);
            intent.putExtra("contact", contact);
            intent.putExtra("buddyId", buddyId);
            intent.putExtra("threadId", threadId);
            intent.putExtra("threadSvr", threadSvr);
            if (threadInfo != null) {
                intent.putExtra("ThreadUnreadInfo", threadInfo);
            }

            // The start call returns whether it succeeded, and the slide transition runs only on
            // success.
            if (ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode)) {
                com.belrozo.videobox.utils.ActivityAnimationUtils.overridePendingTransition(
                        activity,
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left);
            }
        }

        // Runs after either branch, including when the start call returned false.
        NavigationHelper.refreshBuddyVCard(getMessengerInst(), buddyId, true);
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmCommentsNavOneToOneInfo{" +
                "fragment=" + fragment +
                ", contact=" + contact +
                ", buddyId='" + buddyId + '\'' +
                ", threadId='" + threadId + '\'' +
                ", threadSvr=" + threadSvr +
                ", info=" + threadInfo +
                ", requestCode=" + requestCode +
                '}';
    }
}
