/*
 * Binds the multi-share user item, rooted at a LinearLayout, to a tick image, an avatar view and a
 * name text. inflate creates the item and passes its root to bind. bind finds the three children
 * in order and throws, naming the first id it cannot find.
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

public final class MultiShareUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which ensures that every argument has been found.
   */
  private MultiShareUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView tickIcon,
      @NonNull AvatarView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.tickIcon = tickIcon;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the item root is returned for binding. The parent only
   * lends layout params, and addView runs when attachToParent is true.
   */
  @NonNull
  public static MultiShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_item_multi_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all three children are found.
   */
  @NonNull
  public static MultiShareUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_tick;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new MultiShareUserBinding((LinearLayout) rootView, tickIcon, userAvatar, userName);
    }
    // For example, if icon_tick is found but user_avatar is not, id still equals R.id.user_avatar,
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
