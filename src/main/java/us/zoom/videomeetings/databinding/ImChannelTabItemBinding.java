/*
 * Binds the channel tab item layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and either returns a filled binding or
 * throws naming the first ID it could not find. Callers reach the tree through getRoot or
 * getRootLayout and its parts through the public fields.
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

import us.zoom.videomeetings.R;

public final class ImChannelTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tvUrl;

  private ImChannelTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView tabIcon, @NonNull TextView tabName,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
    this.tvUrl = tvUrl;
  }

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
  public static ImChannelTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChannelTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching is done separately below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.zm_im_channel_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChannelTabItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-ID message.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ImChannelTabItemBinding((LinearLayout) rootView, itemContainer, tabIcon, tabName,
          tvUrl);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; for
    // example, if tabIcon and tabName were found but tv_url was not, id is R.id.tv_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
