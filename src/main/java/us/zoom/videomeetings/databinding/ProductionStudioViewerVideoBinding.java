/*
 * Binds zm_fragment_production_studio_viewer_video_layout, whose root is a FrameLayout holding one
 * required ZmProductionStudioViewerVideoView. inflate builds the tree and calls bind, which checks
 * for that video view before building the binding.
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

import com.belrozo.videobox.conference.ui.view.render.ZmProductionStudioViewerVideoView;

import us.zoom.videomeetings.R;

public final class ProductionStudioViewerVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ZmProductionStudioViewerVideoView videoView;

  private ProductionStudioViewerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ZmProductionStudioViewerVideoView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductionStudioViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductionStudioViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only on request; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_production_studio_viewer_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductionStudioViewerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so container and getRoot()
      // return the same object. A root that is not a FrameLayout throws ClassCastException here,
      // before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      // This is the only lookup, so R.id.videoView is the only id the error path below can report.
      id = R.id.videoView;
      ZmProductionStudioViewerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ProductionStudioViewerVideoBinding((FrameLayout) rootView, container, videoView);
    }
    // Reached only when videoView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
