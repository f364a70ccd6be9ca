/*
 * Binds the zm_plist_rtmp_user_item layout to its LinearLayout root and three children: an
 * AvatarView, an ImageView and a ZMCommonTextView. inflate builds the tree and passes its root to
 * bind. bind looks up each id in turn, then either returns a binding holding all of them or
 * throws, naming the first id that was absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class RtmpUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView iconVolume;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  private RtmpUserItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView iconVolume, @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.iconVolume = iconVolume;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtmpUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtmpUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_plist_rtmp_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtmpUserItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: avatarView first,
    // then iconVolume, then txtScreenName.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iconVolume;
      ImageView iconVolume = ViewBindings.findChildViewById(rootView, id);
      if (iconVolume == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new RtmpUserItemBinding((LinearLayout) rootView, avatarView, iconVolume,
          txtScreenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
