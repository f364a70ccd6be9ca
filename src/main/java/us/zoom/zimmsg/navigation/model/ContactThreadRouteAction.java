/*
 * Routes the tablet messenger into a one-to-one thread's comments by posting two fragment results:
 * a threads-list route, then a comments-dialog route. The pair is posted under each of two route
 * keys. Nothing is posted unless the buddy id, the thread id and the fragment manager are all
 * present. The class keeps only what the constructor captured, so each prepareNavigation call
 * rebuilds and reposts the same pair.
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
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.MessengerHost;

/**
 * The constructor stores sessionId as buddyId and messageId as threadId.
 */
public class ContactThreadRouteAction implements MessengerHost {
  @Nullable
  private final FragmentManager fragmentManager;
  @Nullable
  private final ZmBuddyMetaInfo buddyInfo;
  @Nullable
  private final String buddyId;
  @Nullable
  private final String threadId;
  @NonNull
  private final ThreadUnreadInfo threadUnreadInfo;

  public ContactThreadRouteAction(
      @Nullable FragmentManager fragmentManager,
      @Nullable ZmBuddyMetaInfo buddyInfo,
      @Nullable String sessionId,
      @Nullable String messageId,
      @NonNull ThreadUnreadInfo threadUnreadInfo) {
    this.fragmentManager = fragmentManager;
    this.buddyInfo = buddyInfo;
    this.buddyId = sessionId;
    this.threadId = messageId;
    this.threadUnreadInfo = threadUnreadInfo;
  }

  @Override
  public void prepareNavigation() {
    // An empty or null id, or a missing manager, ends the call with nothing posted. A null
    // buddyInfo does not stop it; it is written into both bundles as null.
    if (StringUtils.isEmptyOrNull(buddyId)
        || StringUtils.isEmptyOrNull(threadId)
        || fragmentManager == null) {
      return;
    }
    Bundle threadsArgs = new Bundle();
    threadsArgs.putBoolean("isGroup", false);
    threadsArgs.putBoolean("saveOpenTime", true);
    threadsArgs.putSerializable("contact", buddyInfo);
    threadsArgs.putString("buddyId", buddyId);
    // The threads route names IMThreadsDialogFragment with the open action, is returnable, and
    // also sets the clear-all-stack flag.
    threadsArgs.putString("route_classname", IMThreadsDialogFragment.class.getName());
    threadsArgs.putString("route_action", "fragment_route_open");
    threadsArgs.putBoolean("fragment_route_args_returnable", true);
    threadsArgs.putBoolean("fragment_route_args_clear_all_stack", true);


    // The comments route carries the thread id and the buddy data. It has no saveOpenTime or
    // clear-stack entry.
    Bundle commentsArgs = new Bundle();
    commentsArgs.putBoolean("isGroup", false);
    commentsArgs.putSerializable("contact", buddyInfo);
    commentsArgs.putString("threadId", threadId);
    commentsArgs.putString("buddyId", buddyId);
    if (this.threadUnreadInfo != null) {
      commentsArgs.putSerializable("ThreadUnreadInfo", this.threadUnreadInfo);
    }
    // FragmentRouteHelper is given, for IMCommentsDialogFragment, the same route key names that
    // the threads bundle writes by hand.
    FragmentRouteHelper.putRouteArgs(IMCommentsDialogFragment.class, commentsArgs, "route_classname",
        "route_action", "fragment_route_open");
    commentsArgs.putBoolean("fragment_route_args_returnable", true);

    // Order matters. With AndroidX fragment results, an active listener gets each bundle at once,
    // threads first and then comments. With no listener, the second call replaces the stored first
    // one, so only the comments route waits for a later listener.
    fragmentManager.setFragmentResult("TABLET_IM_SEARCH_FRAGMENT_ROUTE", threadsArgs);
    fragmentManager.setFragmentResult("TABLET_IM_SEARCH_FRAGMENT_ROUTE", commentsArgs);

    // The same pair is repeated under the chats route key, so a host listening on either key
    // receives the route.
    fragmentManager.setFragmentResult("tablet_chats_fragment_route", threadsArgs);
    fragmentManager.setFragmentResult("tablet_chats_fragment_route", commentsArgs);
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
