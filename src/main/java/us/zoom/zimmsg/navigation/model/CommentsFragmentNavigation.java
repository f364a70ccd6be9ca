/*
 * Supplies IMCommentsFragment as the comments screen for a group chat thread. The activity,
 * session and message ids, server time, intent and unread info are handed unchanged to
 * GroupChatCommentsNav. Only the fragment type and the IM messenger instance are chosen here.
 */
package us.zoom.zimmsg.navigation.model;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.comments.fragment.GroupChatCommentsNav;
import us.zoom.zmsg.fragment.CommentFragmentBase;

/**
 * Navigates to the IMCommentsFragment.
 */
public class CommentsFragmentNavigation extends GroupChatCommentsNav {
  public CommentsFragmentNavigation(
      @Nullable ZMActivity activity,
      @Nullable String sessionId,
      @Nullable String messageId,
      long messageServerTime,
      @Nullable Intent intent,
      @Nullable ThreadUnreadInfo threadUnreadInfo) {
    super(
        activity,
        sessionId,
        messageId,
        messageServerTime,
        intent,
        threadUnreadInfo
    );
  }

  @Override
  @NonNull
  public CommentFragmentBase createFragment() {
    // A new, argument-less instance on each call.
    return new IMCommentsFragment();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    // Returns the IM messenger module's instance.
    return ZmMessengerModule.getMessengerInstance();
  }
}
