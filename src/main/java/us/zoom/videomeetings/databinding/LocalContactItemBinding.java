/*
 * Binds the zm_local_contact_item row layout. After inflating, bind finds the avatar, invite
 * button, "added" label and screen-name text by id and stores them in final fields next to the
 * LinearLayout root. The single-argument inflate returns a detached view and the three-argument
 * one may add it to a parent. A caller already holding an inflated view can call bind directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class LocalContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView addedText;

  @NonNull
  public final ZMSimpleEmojiTextView screenNameText;

  private LocalContactItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull Button inviteButton, @NonNull TextView addedText,
      @NonNull ZMSimpleEmojiTextView screenNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.inviteButton = inviteButton;
    this.addedText = addedText;
    this.screenNameText = screenNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that parent.
    // Attachment, when asked for, is done by addView, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.zm_local_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalContactItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. With the avatar and button
    // present but txtAdded absent, id is left at txtAdded and the exception after the block
    // reports that name.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.txtAdded;
      TextView addedText = ViewBindings.findChildViewById(rootView, id);
      if (addedText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMSimpleEmojiTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new LocalContactItemBinding((LinearLayout) rootView, avatar, inviteButton, addedText,
          screenNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
