/*
 * Binds one inflated chat buddy row to typed references for its avatar, remove icon, role text,
 * screen name and content panel. Either inflate overload builds the row from its layout resource
 * and passes the root to bind. Bind finds each required child and returns them as final fields
 * alongside getRoot. A missing child makes bind throw instead of returning a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ChatBuddyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView imgAvatar;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtRole;

  @NonNull
  public final ZMSimpleEmojiTextView txtScreenName;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null because
   * bind checks each view before calling here.
   */
  private ChatBuddyItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView imgAvatar,
      @NonNull ImageView imgRemove, @NonNull TextView txtRole,
      @NonNull ZMSimpleEmojiTextView txtScreenName, @NonNull RelativeLayout viewContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRemove = imgRemove;
    this.txtRole = txtRole;
    this.txtScreenName = txtScreenName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBuddyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBuddyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the row, which is added by hand below; passing true with a null parent therefore fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_chat_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBuddyItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup so that a break leaves id naming the first absent view;
    // with imgAvatar present and imgRemove absent, id holds R.id.imgRemove when control reaches
    // the message.
    missingId: {
      id = R.id.imgAvatar;
      AvatarView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txtRole;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ChatBuddyItemBinding((RelativeLayout) rootView, imgAvatar, imgRemove, txtRole,
          txtScreenName, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
