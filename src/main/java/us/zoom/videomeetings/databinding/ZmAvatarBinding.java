/*
 * Binds a layout whose root is a single ImageView, exposing it both as the root and as
 * avatarImageView. inflate builds and optionally attaches the view, and bind rejects null and
 * casts the view to ImageView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ZmAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarImageView;

  private ZmAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView avatarImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the ImageView itself is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the avatar image, so no child lookup is done, and avatarImageView and
    // rootView refer to the same object.
    ImageView avatarImageView = (ImageView) rootView;

    return new ZmAvatarBinding((ImageView) rootView, avatarImageView);
  }
}
