/*
 * Binds the zm_pbx_message_session layout, rooted in a ConstraintLayout, to thirteen typed child
 * references, including two Barrier helpers that are looked up like ordinary views. inflate passes
 * the inflated root to bind. bind searches each id in field order, stops at the first one absent
 * and throws with its resource name; otherwise it hands all thirteen to the private constructor.
 * The fields are final and assigned once, so they keep pointing at the views of the tree that bind
 * searched.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxMessageSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references. It is
   * still a View, so it is required and found like the others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Plain View type, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final CommonEmojiTextView tvBrief;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZMDynTextSizeTextView tvUnreadCount;

  /**
   * Keep the argument order in step with bind: three TextViews, two Barriers and two ImageViews
   * share types, so swapped arguments would compile and bind the wrong views.
   */
  private ZmPbxMessageSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull Barrier barrier, @NonNull Barrier barrierBottom,
      @NonNull View dividerLine, @NonNull IMPresenceStateView imgPresence, @NonNull ImageView ivDot,
      @NonNull ImageView ivError, @NonNull RelativeLayout layoutAvatar,
      @NonNull CommonEmojiTextView tvBrief, @NonNull TextView tvExtraInfo, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ZMDynTextSizeTextView tvUnreadCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrier = barrier;
    this.barrierBottom = barrierBottom;
    this.dividerLine = dividerLine;
    this.imgPresence = imgPresence;
    this.ivDot = ivDot;
    this.ivError = ivError;
    this.layoutAvatar = layoutAvatar;
    this.tvBrief = tvBrief;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ZmPbxMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxMessageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the session root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.zm_pbx_message_session, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxMessageSessionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every null result breaks out of this block before the constructor runs, with id left on the
    // view that failed. The order decides which view is reported: if both barrier and
    // barrierBottom are absent, the message names barrier.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      CommonEmojiTextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      ZMDynTextSizeTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the searched root is not a ConstraintLayout.
      return new ZmPbxMessageSessionBinding((ConstraintLayout) rootView, avatarView, barrier,
          barrierBottom, dividerLine, imgPresence, ivDot, ivError, layoutAvatar, tvBrief,
          tvExtraInfo, tvTime, tvTitle, tvUnreadCount);
    }
    // Looks up the resource name of the failing id so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
