/*
 * Opens a message's comments from a fragment as a separate screen launched through SimpleActivity.
 * prepareNavigation builds anchor arguments from the message with NavigationHelper and adds the
 * unread info. It then launches the subclass's fragment class with the start fragment and the
 * request code. Subclasses choose the fragment type and decide when navigation is blocked.
 */
package us.zoom.zmsg.navigation.comments.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.navigation.MessengerHost;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.fragment.CommentFragmentBase;

public abstract class MsgContextCommentsNav implements MessengerHost {

  @NonNull
  protected final Fragment fragment;
  @Nullable
  protected final MMContentMessageAnchorInfo messageItem;
  @Nullable
  protected ThreadUnreadInfo threadInfo;
  protected int requestCode;


  public MsgContextCommentsNav(@NonNull Fragment fragment,
                               @Nullable MMContentMessageAnchorInfo messageItem,
                               @Nullable ThreadUnreadInfo info,
                               int requestCode) {
    this.fragment = fragment;
    this.messageItem = messageItem;
    this.threadInfo = info;
    this.requestCode = requestCode;
  }

  @Override
  public void prepareNavigation() {
    // isNavigationBlocked is consulted only when a message is present; either condition ends the
    // call with nothing shown.
    if (messageItem == null || isNavigationBlocked()) {
      return;
    }
    Bundle bundle = NavigationHelper.buildAnchorBundle(getMessengerInst(), messageItem);
    // buildAnchorBundle may return null; in that case the unread info is not added, and the null
    // bundle is still handed on below.
    if (threadInfo != null && bundle != null) {
      bundle.putSerializable("ThreadUnreadInfo", threadInfo);
    }
    Fragment commentsFragment = createFragment();
    // Only the class name of commentsFragment reaches SimpleActivity, together with the same
    // bundle; the instance made here serves for its type.
    commentsFragment.setArguments(bundle);
    // requestCode is passed on unchanged with the start fragment.
    SimpleActivity.show(fragment, commentsFragment.getClass().getName(), bundle, requestCode);
  }

  public abstract boolean isNavigationBlocked();

  @NonNull
  public abstract CommentFragmentBase createFragment();

  @NonNull
  @Override
  public String toString() {
    return "ZmCommentsNavMsgContextInfo{" +
        "fragment=" + fragment +
        ", item=" + messageItem +
        ", info=" + threadInfo +
        ", requestCode=" + requestCode +
        '}';
  }
}
