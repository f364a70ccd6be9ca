/*
 * Gives typed access to the root and three child views of the zm_mm_select_session_list_item
 * layout: an avatar, a presence view and a title. inflate builds the tree and passes it to bind,
 * which checks each child by id and throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class SelectSessionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ZMSimpleEmojiTextView txtTitle;

  private SelectSessionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull IMPresenceStateView imgPresence,
      @NonNull ZMSimpleEmojiTextView txtTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgPresence = imgPresence;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the item root itself. Adding it by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_select_session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSessionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarView;
      // These children use the app's own view classes. A view with this id but another class
      // throws ClassCastException at the assignment.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMSimpleEmojiTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // pass.
      return new SelectSessionListItemBinding((LinearLayout) rootView, avatarView, imgPresence,
          txtTitle);
    }
    // The id left set by the failed lookup becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
