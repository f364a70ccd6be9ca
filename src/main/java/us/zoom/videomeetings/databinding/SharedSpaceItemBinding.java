/*
 * Binds the zm_shared_space_item layout, a LinearLayout root, to two icons, two text views, an
 * unread bubble view, an AvatarView and a name text. Both inflate methods route into bind, which
 * resolves seven child ids in order and throws on the first absent one. The root is exposed twice,
 * as the private rootView and as the public itemRoot, so both fields refer to the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class SharedSpaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorMessageIcon;

  @NonNull
  public final AppCompatImageView newBadgeIcon;

  @NonNull
  public final TextView sharedSpaceAtText;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final View unreadBubbleView;

  /**
   * Not looked up by id: bind stores the root itself here, so it is the object that getRoot and
   * getRootLayout also return.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView itemNameText;

  private SharedSpaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView errorMessageIcon, @NonNull AppCompatImageView newBadgeIcon,
      @NonNull TextView sharedSpaceAtText, @NonNull TextView unreadCountText,
      @NonNull View unreadBubbleView, @NonNull LinearLayout itemRoot,
      @NonNull AvatarView avatarView, @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.errorMessageIcon = errorMessageIcon;
    this.newBadgeIcon = newBadgeIcon;
    this.sharedSpaceAtText = sharedSpaceAtText;
    this.unreadCountText = unreadCountText;
    this.unreadBubbleView = unreadBubbleView;
    this.itemRoot = itemRoot;
    this.avatarView = avatarView;
    this.itemNameText = itemNameText;
  }

  /**
   * Same object as getRoot and itemRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only provides layout params. Attaching follows and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_shared_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSpaceItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the view that failed. For example,
    // if the first five resolve but the zm_mm_shared_space_list_item_avatarView id does not, the
    // message names that avatar id. Typed assignments also throw ClassCastException when a found
    // view has another class.
    int id;
    missingId: {
      id = R.id.iv_error_message;
      ImageView errorMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageIcon == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      AppCompatImageView newBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeIcon == null) {
        break missingId;
      }

      id = R.id.tv_shared_space_at;
      TextView sharedSpaceAtText = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceAtText == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      id = R.id.view_unread_bubble;
      View unreadBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (unreadBubbleView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the avatar and name lookups run. id is not changed by this
      // step.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.zm_mm_shared_space_list_item_avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.zm_mm_shared_space_list_item_Name;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same root object.
      return new SharedSpaceItemBinding((LinearLayout) rootView, errorMessageIcon, newBadgeIcon,
          sharedSpaceAtText, unreadCountText, unreadBubbleView, itemRoot, avatarView, itemNameText);
    }
    // Reached only by a break. getResourceName converts the failing int id into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
