/*
 * Adds the app-center info layout into a caller's container and binds its icon and text views.
 * inflate inflates directly into parent and binds parent itself, so the binding's root is the
 * container the caller gave, not a new view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZappOpeningAppCenterInfoDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMSquareImageView appIcon;

  @NonNull
  public final ZMTextView appText;

  private ZappOpeningAppCenterInfoDarkBinding(@NonNull View rootView,
      @NonNull ZMSquareImageView appIcon, @NonNull ZMTextView appText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appText = appText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappOpeningAppCenterInfoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a null parent a NullPointerException with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content to parent; its return
    // value is not used, and bind searches parent instead.
    inflater.inflate(R.layout.zm_zapp_openning_app_center_info_dark_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZappOpeningAppCenterInfoDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zm_zapp_openning_app_icon;
      ZMSquareImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.zm_zapp_openning_app_text;
      ZMTextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new ZappOpeningAppCenterInfoDarkBinding(rootView, appIcon, appText);
    }
    // If the icon is found but the text is not, id holds R.id.zm_zapp_openning_app_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
