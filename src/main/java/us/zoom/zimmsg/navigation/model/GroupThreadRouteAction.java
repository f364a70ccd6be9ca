/*
 * Routes the tablet messenger into a group thread's comments by posting a threads-list route and
 * then a comments-dialog route as fragment results, under two route keys. The steps match the
 * one-to-one version, except that the bundles carry a group id and a group flag and no contact
 * data. Nothing is posted if the group id, thread id or fragment manager is missing.
 */
package us.zoom.zimmsg.navigation.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.FragmentRouteHelper;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.chats.tablet.IMCommentsDialogFragment;
import us.zoom.zimmsg.chats.tablet.IMThreadsDialogFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;

public class GroupThreadRouteAction implements MessengerHost {
  @Nullable
  private final FragmentManager fragmentManager;
  @Nullable
  private final String groupId;
  @Nullable
  private final String threadId;
  @NonNull
  private final ThreadUnreadInfo threadUnreadInfo;

  public GroupThreadRouteAction(
      @Nullable FragmentManager fragmentManager,
      @Nullable String sessionId,
      @Nullable String messageId,
      @NonNull ThreadUnreadInfo threadUnreadInfo) {
    this.fragmentManager = fragmentManager;
    // The constructor stores sessionId as groupId and messageId as threadId.
    this.groupId = sessionId;
    this.threadId = messageId;
    this.threadUnreadInfo = threadUnreadInfo;
  }

  @Override
  public void prepareNavigation() {
    // Any empty or null id, or a null manager, returns before any bundle is built.
    if (StringUtils.isEmptyOrNull(groupId)
        || StringUtils.isEmptyOrNull(threadId)
        || fragmentManager == null) {
      return;
    }
    Bundle threadsRoute = new Bundle();
    threadsRoute.putBoolean("isGroup", true);
    threadsRoute.putBoolean("saveOpenTime", true);
    threadsRoute.putString("groupId", groupId);
    threadsRoute.putString("route_classname", IMThreadsDialogFragment.class.getName());
    threadsRoute.putString("route_action", "fragment_route_open");
    // Unlike the one-to-one route, this threads bundle sets no clear-all-stack flag.
    threadsRoute.putBoolean("fragment_route_args_returnable", true);


    Bundle commentsRoute = new Bundle();
    commentsRoute.putBoolean("isGroup", true);
    commentsRoute.putString("groupId", groupId);
    commentsRoute.putString("threadId", threadId);
    if (this.threadUnreadInfo != null) {
      commentsRoute.putSerializable("ThreadUnreadInfo", this.threadUnreadInfo);
    }
    // The route entries for IMCommentsDialogFragment are written through the helper, using the
    // same key names as the threads bundle.
    FragmentRouteHelper.putRouteArgs(IMCommentsDialogFragment.class, commentsRoute, "route_classname",
        "route_action", "fragment_route_open");
    commentsRoute.putBoolean("fragment_route_args_returnable", true);

    // Threads first, then comments. A live listener receives both in that order. Without one, the
    // comments bundle replaces the stored threads bundle under the same key.
    fragmentManager.setFragmentResult("TABLET_IM_SEARCH_FRAGMENT_ROUTE", threadsRoute);
    fragmentManager.setFragmentResult("TABLET_IM_SEARCH_FRAGMENT_ROUTE", commentsRoute);

    // The pair is repeated for the chats route key, so either listening host gets it.
    fragmentManager.setFragmentResult("tablet_chats_fragment_route", threadsRoute);
    fragmentManager.setFragmentResult("tablet_chats_fragment_route", commentsRoute);


  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
