/*
 * Inflates a layout directly into a caller-supplied parent, binds to that parent and exposes the
 * ZMImageButton found under the id zm_zapp_back_button. Unlike the other bindings here, it has
 * only a two-argument inflate and the parent is mandatory. The binding's root is the parent itself
 * rather than a newly inflated view, which is why getRoot returns a plain View and bind does no
 * cast.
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

public final class ZappBackNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMImageButton zmZappBackButton;

  private ZappBackNavigationBinding(@NonNull View rootView,
      @NonNull ZMImageButton zmZappBackButton) {
    this.rootView = rootView;
    this.zmZappBackButton = zmZappBackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappBackNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since the @NonNull annotation is not enforced and the parent must exist
    // before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent. Its return value is
    // dropped, so bind receives the parent and getRoot later returns it.
    inflater.inflate(R.layout.zm_zapp_back_style_navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZappBackNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.zm_zapp_back_button;
      ZMImageButton zmZappBackButton = ViewBindings.findChildViewById(rootView, id);
      if (zmZappBackButton == null) {
        break missingId;
      }

      return new ZappBackNavigationBinding(rootView, zmZappBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
