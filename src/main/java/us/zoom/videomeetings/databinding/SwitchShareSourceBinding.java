/*
 * Binds the share source switcher layout: a LinearLayout root holding an info text view and a user
 * avatar view. Each inflate path builds the layout and passes its root to bind, which finds both
 * children by id before it creates the binding. If either child is absent, bind throws a
 * NullPointerException naming the first missing resource, checking the info text first.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SwitchShareSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView shareInfo;

  /**
   * Avatar view for the user named by the share info; it is filled by the caller, not by this
   * binding.
   */
  @NonNull
  public final AvatarView shareUserAvatar;

  private SwitchShareSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView shareInfo, @NonNull AvatarView shareUserAvatar) {
    this.rootView = rootView;
    this.shareInfo = shareInfo;
    this.shareUserAvatar = shareUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchShareSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchShareSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the explicit check below.
    View root = inflater.inflate(R.layout.zm_layout_switch_share_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchShareSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Info text is looked up before the avatar, so if both are missing, only the info id appears
      // in the error.
      id = R.id.shareInfo;
      ZMCommonTextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.shareUserAvatar;
      AvatarView shareUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareUserAvatar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new SwitchShareSourceBinding((LinearLayout) rootView, shareInfo, shareUserAvatar);
    }
    // Converts the failing id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
