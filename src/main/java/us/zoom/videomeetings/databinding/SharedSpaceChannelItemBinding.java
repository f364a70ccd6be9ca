/*
 * Binds the zm_shared_space_channel_item layout: an AvatarView, a name text, a message text and a
 * time text under a LinearLayout root. bind checks the avatar first, then casts the root, then
 * finds the remaining three texts, failing on the first child that is absent. The root is stored
 * both as rootView and as rootContainer.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class SharedSpaceChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMSimpleEmojiTextView mucName;

  /**
   * Refers to the root LinearLayout, not to a child found by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CommonEmojiTextView txtMessage;

  @NonNull
  public final TextView txtTime;

  private SharedSpaceChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ZMSimpleEmojiTextView mucName,
      @NonNull LinearLayout rootContainer, @NonNull CommonEmojiTextView txtMessage,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.mucName = mucName;
    this.rootContainer = rootContainer;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSpaceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams during inflation. Adding the root to it happens
   * solely through the attachToParent branch, which needs a non-null parent.
   */
  @NonNull
  public static SharedSpaceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_shared_space_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSpaceChannelItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // If avatarView is missing, the error is raised before the root's type is checked at all.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the avatar lookup but before
      // the text lookups.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.mucName;
      ZMSimpleEmojiTextView mucName = ViewBindings.findChildViewById(rootView, id);
      if (mucName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing rootContainer; both refer to the same object.
      return new SharedSpaceChannelItemBinding((LinearLayout) rootView, avatarView, mucName,
          rootContainer, txtMessage, txtTime);
    }
    // For example, a layout without txtTime reaches here with id equal to R.id.txtTime and reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
