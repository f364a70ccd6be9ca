/*
 * Binds zm_plist_left_user_item, a LinearLayout-rooted item with an AvatarView and two
 * ZMCommonTextViews. inflate creates the item and hands the root to bind. bind fetches the three
 * children by ID in order and throws a NullPointerException naming the first one missing.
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

public final class PlistLeftUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCommonTextView leftCountText;

  @NonNull
  public final ZMCommonTextView screenNameText;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private PlistLeftUserItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ZMCommonTextView leftCountText, @NonNull ZMCommonTextView screenNameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.leftCountText = leftCountText;
    this.screenNameText = screenNameText;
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
  public static PlistLeftUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static PlistLeftUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on request through addView,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.zm_plist_left_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PlistLeftUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves the failing ID. With avatarView
    // present but txtLeftCount absent, the message names txtLeftCount and txtScreenName is never
    // searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.txtLeftCount;
      ZMCommonTextView leftCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftCountText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all three children are found.
      return new PlistLeftUserItemBinding((LinearLayout) rootView, avatarView, leftCountText,
          screenNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
