/*
 * Binds the zm_pbx_sms_schedule_msg_list_item layout, whose root is a ConstraintLayout, and
 * exposes its child views as typed final fields. inflate builds the layout and hands the root to
 * bind, or bind can be called on a root inflated elsewhere. bind looks up each required ID in
 * field order. layoutAudioRecord is taken from the root by a cast. The first ID not found ends the
 * lookup with a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class PbxSmsScheduleMsgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.dividerLine.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final IMPresenceStateView imgPresence;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutAudioRecord;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final ImageButton showDialog;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final CommonEmojiTextView tvExtraInfo;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTeamLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourTime;

  /**
   * Private, so instances come only from bind after all thirteen child lookups succeeded; no field
   * is ever null.
   */
  private PbxSmsScheduleMsgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View dividerLine,
      @NonNull IMPresenceStateView imgPresence,
      @NonNull ConstraintLayout layoutAudioRecord, @NonNull RelativeLayout layoutAvatar,
      @NonNull LinearLayout layoutImage, @NonNull ImageButton showDialog,
      @NonNull TextView tvBrief, @NonNull TextView tvErrorInfo,
      @NonNull CommonEmojiTextView tvExtraInfo, @NonNull TextView tvImage,
      @NonNull TextView tvOwner, @NonNull TextView tvTeamLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvYourTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dividerLine = dividerLine;
    this.imgPresence = imgPresence;
    this.layoutAudioRecord = layoutAudioRecord;
    this.layoutAvatar = layoutAvatar;
    this.layoutImage = layoutImage;
    this.showDialog = showDialog;
    this.tvBrief = tvBrief;
    this.tvErrorInfo = tvErrorInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvImage = tvImage;
    this.tvOwner = tvOwner;
    this.tvTeamLabel = tvTeamLabel;
    this.tvTitle = tvTitle;
    this.tvYourTime = tvYourTime;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsScheduleMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsScheduleMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately so
    // the returned binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_schedule_msg_list_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsScheduleMsgListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants, so an ID placed on the root itself would
      // not be found.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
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

      // A cast, not a lookup, so id is unchanged and no null check is needed; because it sits in
      // field order, a root of the wrong type throws ClassCastException only after avatarView,
      // dividerLine and imgPresence were found.
      ConstraintLayout layoutAudioRecord = (ConstraintLayout) rootView;

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // From here on the IDs use underscores (layout_image, tv_brief and so on) while the fields
      // use camel case; the lookup follows the ID, so the layout must keep these exact names.
      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.showDialog;
      ImageButton showDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      CommonEmojiTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_team_label;
      TextView tvTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_time;
      TextView tvYourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTime == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and layoutAudioRecord are the same
      // object.
      return new PbxSmsScheduleMsgListItemBinding((ConstraintLayout) rootView, avatarView,
          dividerLine, imgPresence, layoutAudioRecord, layoutAvatar, layoutImage, showDialog,
          tvBrief, tvErrorInfo, tvExtraInfo, tvImage, tvOwner, tvTeamLabel, tvTitle, tvYourTime);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
