/*
 * Binds a list-item layout whose FrameLayout root contains a title, a description, an icon and a
 * delete icon, and exposes them as non-null fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the four children in a fixed order and throws on the first
 * one that is missing, so no binding with only some of its views is ever returned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatMessagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Reachable only from bind, once all four children have been found.
   */
  private ChatMessagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull AppCompatImageView deleteIcon) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.icon = icon;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item root is returned detached; an adapter or caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the returned View while parent still provides
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.zm_item_chat_message_preview, parent, false);
    // When attachToParent is true a null parent makes addView fail, so callers must pair true with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chatMsgDes;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.chatMsgTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This looks up the id named icon, which is separate from the delete icon's iv_delete lookup
      // that follows.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatMessagePreviewBinding((FrameLayout) rootView, description, title, icon,
          deleteIcon);
    }
    // For example, if chatMsgTitle is absent, the description lookup passes, id becomes
    // R.id.chatMsgTitle, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
