/*
 * Binds layout zm_fragment_present_viewer_layout: a FrameLayout root holding a
 * ZmThumbnailRenderViewPanel, a nested FrameLayout and a ZmActiveUserVideoView. inflate builds the
 * tree and calls bind, which looks the three views up in turn. It returns a binding only when
 * every one is present. The first absent view ends the search with a NullPointerException carrying
 * its resource name.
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

import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.videomeetings.R;

public final class PresentViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZmThumbnailRenderViewPanel panelThumbnail;

  @NonNull
  public final FrameLayout presentViewer;

  @NonNull
  public final ZmActiveUserVideoView videoView;

  private PresentViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZmThumbnailRenderViewPanel panelThumbnail, @NonNull FrameLayout presentViewer,
      @NonNull ZmActiveUserVideoView videoView) {
    this.rootView = rootView;
    this.panelThumbnail = panelThumbnail;
    this.presentViewer = presentViewer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own FrameLayout. Inflating with
    // attach true would have returned the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.zm_fragment_present_viewer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentViewerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: if panelThumbnail and videoView were both missing, the
      // message names panelThumbnail, since the block exits at the first null.
      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.presentViewer;
      // presentViewer is found as a descendant, never as the root itself, even though both are
      // FrameLayouts.
      FrameLayout presentViewer = ViewBindings.findChildViewById(rootView, id);
      if (presentViewer == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmActiveUserVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PresentViewerFragmentBinding((FrameLayout) rootView, panelThumbnail, presentViewer,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
