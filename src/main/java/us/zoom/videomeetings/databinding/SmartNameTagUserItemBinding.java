/*
 * Binds the smart-name-tag user item layout, R.layout.zm_plist_smart_name_tag_user_item, to an
 * AvatarView, an AppCompatImageView and a ZMCommonTextView under a LinearLayout root. The inflate
 * overloads expand the layout and hand the root to bind. Its lookups decide whether a holder is
 * returned or a NullPointerException names the missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SmartNameTagUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView ivSmartNameTag;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  private SmartNameTagUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView ivSmartNameTag,
      @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivSmartNameTag = ivSmartNameTag;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartNameTagUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params. To
    // keep them, pass a parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartNameTagUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the addView
    // below, so the method still returns the item root.
    View root = inflater.inflate(R.layout.zm_plist_smart_name_tag_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartNameTagUserItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run avatarView, then ivSmartNameTag, then txtScreenName, and id tracks the current
    // one. A missing ivSmartNameTag therefore reports R.id.ivSmartNameTag, and txtScreenName is
    // never searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivSmartNameTag;
      AppCompatImageView ivSmartNameTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartNameTag == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      return new SmartNameTagUserItemBinding((LinearLayout) rootView, avatarView, ivSmartNameTag,
          txtScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
