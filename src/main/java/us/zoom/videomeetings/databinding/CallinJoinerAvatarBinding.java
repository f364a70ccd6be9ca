/*
 * Wraps an inflated callin_joiner_avatar layout, whose root is a RelativeLayout, and exposes its
 * single AvatarView child as a final field. Both inflate overloads end in bind. bind looks the
 * child up by id and builds the binding only when it is found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;

public final class CallinJoinerAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView imgJoinerAvatar;

  private CallinJoinerAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView imgJoinerAvatar) {
    this.rootView = rootView;
    this.imgJoinerAvatar = imgJoinerAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallinJoinerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallinJoinerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root and not the parent,
    // while passing parent still lets the inflater build layout params from it. Attaching is then
    // done by hand. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.callin_joiner_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallinJoinerAvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgJoinerAvatar;
      AvatarView imgJoinerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinerAvatar == null) {
        break missingId;
      }

      return new CallinJoinerAvatarBinding((RelativeLayout) rootView, imgJoinerAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
