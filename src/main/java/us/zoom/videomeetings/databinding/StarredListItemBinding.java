/*
 * Inflates a row layout with a LinearLayout root and five child views: three text views, an
 * AvatarView and an image view. It wraps them in a holder of final fields. bind resolves each
 * child by ID in declaration order and throws on the first one that is absent, so a holder is
 * built only when the layout has all five. Callers can call bind directly on a view they inflated
 * themselves, or use inflate, which delegates to bind.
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

public final class StarredListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtNoteCount;

  /**
   * Field names differ from their IDs here. This field binds R.id.zm_starred_list_item_avatarView,
   * and the name and star fields bind the IDs ending in _Name and _star_btn.
   */
  @NonNull
  public final AvatarView starredListItemAvatar;

  @NonNull
  public final TextView starredListItemName;

  @NonNull
  public final ImageView starredListItemStarButton;

  private StarredListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtNoteCount, @NonNull AvatarView starredListItemAvatar,
      @NonNull TextView starredListItemName, @NonNull ImageView starredListItemStarButton) {
    this.rootView = rootView;
    this.txtNoteBubble = txtNoteBubble;
    this.txtNoteCount = txtNoteCount;
    this.starredListItemAvatar = starredListItemAvatar;
    this.starredListItemName = starredListItemName;
    this.starredListItemStarButton = starredListItemStarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_fragment_starred_list_item_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout lacks this view, id is still R.id.txtNoteBubble when the block breaks and
      // the message names it; the four later IDs are not checked.
      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtNoteCount;
      TextView txtNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCount == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_avatarView;
      // The found view must be an AvatarView, or the assignment throws ClassCastException.
      AvatarView starredListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (starredListItemAvatar == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_Name;
      TextView starredListItemName = ViewBindings.findChildViewById(rootView, id);
      if (starredListItemName == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_star_btn;
      ImageView starredListItemStarButton = ViewBindings.findChildViewById(rootView, id);
      if (starredListItemStarButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new StarredListItemBinding((LinearLayout) rootView, txtNoteBubble, txtNoteCount,
          starredListItemAvatar, starredListItemName, starredListItemStarButton);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
