/*
 * Binds the dark back-style navigation layout, which is inflated into a caller's parent and
 * exposes a single back button. inflate attaches the layout to parent and binds parent, so getRoot
 * returns that container. bind throws if zm_zapp_back_button is missing beneath the given root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class ZappBackStyleNavigationDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMImageButton backButton;

  private ZappBackStyleNavigationDarkBinding(@NonNull View rootView,
      @NonNull ZMImageButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappBackStyleNavigationDarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a NullPointerException labeled parent,
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zm_zapp_back_style_navigation_dark_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZappBackStyleNavigationDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zm_zapp_back_button;
      ZMImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container type works as the root.
      return new ZappBackStyleNavigationDarkBinding(rootView, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
