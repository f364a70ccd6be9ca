/*
 * Gives typed access to a FrameLayout root and two FrameLayout children of the present mode viewer
 * layout. inflate leads to bind, which finds panelContainer and then renderContainer below the
 * root and throws on the first one missing. bind can also wrap a view inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PresentModeViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final FrameLayout renderContainer;

  private PresentModeViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout panelContainer, @NonNull FrameLayout renderContainer) {
    this.rootView = rootView;
    this.panelContainer = panelContainer;
    this.renderContainer = renderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentModeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentModeViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.present_mode_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentModeViewerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so if both containers are absent the message names
    // panelContainer.
    missingId: {
      id = R.id.panelContainer;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.renderContainer;
      // Both children share the FrameLayout type, so only their ids tell them apart. Swapping the
      // two constructor arguments would still compile.
      FrameLayout renderContainer = ViewBindings.findChildViewById(rootView, id);
      if (renderContainer == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a FrameLayout throws ClassCastException after
      // both lookups pass.
      return new PresentModeViewerFragmentBinding((FrameLayout) rootView, panelContainer,
          renderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
