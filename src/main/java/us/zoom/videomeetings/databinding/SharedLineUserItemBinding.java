/*
 * Binds one zm_shared_line_user_item view tree: an AvatarView and its RelativeLayout container, a
 * presence state view, name and status texts, three ZMPrismButton fields in a LinearLayout, and a
 * bottom divider. inflate loads the layout, adds it to a parent only on request, and passes the
 * root to bind. bind finds ten children by id in field order. It reuses the root ConstraintLayout
 * as contentLayout, so that field and getRoot() refer to the same object. If any child is missing,
 * binding stops with a NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class SharedLineUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZMPrismButton ivFastDial;

  @NonNull
  public final ZMPrismButton ivIntercomCall;

  @NonNull
  public final ZMPrismButton ivMoreOptions;

  @NonNull
  public final RelativeLayout layoutAvatar;

  /**
   * Not a separate child: bind assigns the root itself here, so this field is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final ZMCommonTextView tvUserName;

  @NonNull
  public final ZMCommonTextView tvUserStatus;

  private SharedLineUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull AvatarView avatarView,
      @NonNull View bottomDivider, @NonNull ZMPrismButton ivFastDial,
      @NonNull ZMPrismButton ivIntercomCall, @NonNull ZMPrismButton ivMoreOptions,
      @NonNull RelativeLayout layoutAvatar, @NonNull ConstraintLayout contentLayout,
      @NonNull IMPresenceStateView presenceStateView, @NonNull ZMCommonTextView tvUserName,
      @NonNull ZMCommonTextView tvUserStatus) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.avatarView = avatarView;
    this.bottomDivider = bottomDivider;
    this.ivFastDial = ivFastDial;
    this.ivIntercomCall = ivIntercomCall;
    this.ivMoreOptions = ivMoreOptions;
    this.layoutAvatar = layoutAvatar;
    this.contentLayout = contentLayout;
    this.presenceStateView = presenceStateView;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedLineUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container. Callers that need the
    // parent's params should use the three-argument overload with a parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedLineUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params for that
    // parent type without adding the view; attaching then happens only through addView.
    View root = inflater.inflate(R.layout.zm_shared_line_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedLineUserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the first missing view. With ten
    // lookups, a missing tv_user_status means all nine before it were found.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_fast_dial;
      ZMPrismButton ivFastDial = ViewBindings.findChildViewById(rootView, id);
      if (ivFastDial == null) {
        break missingId;
      }

      id = R.id.iv_intercom_call;
      ZMPrismButton ivIntercomCall = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercomCall == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ZMPrismButton ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not updated. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      ZMCommonTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      ZMCommonTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, which gives the same object as
      // contentLayout.
      return new SharedLineUserItemBinding((ConstraintLayout) rootView, actionsLayout, avatarView,
          bottomDivider, ivFastDial, ivIntercomCall, ivMoreOptions, layoutAvatar,
          contentLayout, presenceStateView, tvUserName, tvUserStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
