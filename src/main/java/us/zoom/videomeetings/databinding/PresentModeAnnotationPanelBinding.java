/*
 * Binds an annotation panel whose layout is inflated straight into a container the caller
 * supplies, so the container itself becomes the binding's root. There is no detached inflate form.
 * inflate always needs a parent, adds the layout's content to it, and passes that parent to bind,
 * which finds the FrameLayout annotationContainer inside it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PresentModeAnnotationPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout annotationContainer;

  private PresentModeAnnotationPanelBinding(@NonNull View rootView,
      @NonNull FrameLayout annotationContainer) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentModeAnnotationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is added into parent, and parent is then the root that
    // bind uses.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the content to parent. This
    // is why bind receives parent rather than the value inflate returns.
    inflater.inflate(R.layout.present_mode_annotation_panel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PresentModeAnnotationPanelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.annotationContainer;
      FrameLayout annotationContainer = ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      // The root is kept as a plain View, so, unlike the lookup, it needs no cast.
      return new PresentModeAnnotationPanelBinding(rootView, annotationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
