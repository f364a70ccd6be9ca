/*
 * Gives typed access to the views of one conversation member row. These are the avatar, presence
 * state, screen name and custom message text, a tip arrow, a bottom divider and two placeholder
 * views. The inflate overloads build the row from the layout resource and pass its root to bind.
 * bind looks up all eight children by id in field order and constructs the binding only when each
 * one exists. A missing child ends binding with a NullPointerException naming its id, so a
 * returned binding never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxSmsConversationMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * Typed only as View, so callers get no subtype methods, and the lookup accepts any kind of view
   * with this id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View firstItemPlaceholder;

  @NonNull
  public final ImageView ivTipArrow;

  @NonNull
  public final View lastItemPlaceholder;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final TextView txtCustomMessage;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  private PbxSmsConversationMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull View bottomDivider,
      @NonNull View firstItemPlaceholder, @NonNull ImageView ivTipArrow,
      @NonNull View lastItemPlaceholder, @NonNull IMPresenceStateView presenceStateView,
      @NonNull TextView txtCustomMessage, @NonNull ZMSimpleEmojiTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomDivider = bottomDivider;
    this.firstItemPlaceholder = firstItemPlaceholder;
    this.ivTipArrow = ivTipArrow;
    this.lastItemPlaceholder = lastItemPlaceholder;
    this.presenceStateView = presenceStateView;
    this.txtCustomMessage = txtCustomMessage;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxSmsConversationMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxSmsConversationMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching. bind must receive the root inflated against parent, not
    // parent itself.
    View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_member_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxSmsConversationMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // This layout's ids mix underscore and camel case. Each constant must match the layout's id
      // exactly, or the lookup returns null and binding fails.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.first_item_placeholder;
      View firstItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.last_item_placeholder;
      View lastItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lastItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.txtCustomMessage;
      TextView txtCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new PbxSmsConversationMemberItemBinding((LinearLayout) rootView, avatarView,
          bottomDivider, firstItemPlaceholder, ivTipArrow, lastItemPlaceholder, presenceStateView,
          txtCustomMessage, txtScreenName);
    }
    // id holds the first failed lookup, for example R.id.first_item_placeholder when that view is
    // absent, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
