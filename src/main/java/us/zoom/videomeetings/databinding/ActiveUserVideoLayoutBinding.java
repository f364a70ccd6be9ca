/*
 * Wraps one inflated layout, a FrameLayout root with four required descendants, in an object whose
 * public fields give typed access to those views. Either inflate overload creates the tree from
 * the layout resource and passes its root to bind, and bind can also be used on a tree built
 * elsewhere. The constructor runs only after every lookup in bind succeeds, so a returned instance
 * never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;
import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.videomeetings.R;

public final class ActiveUserVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ZmThumbnailRenderViewPanel panelThumbnail;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ZmActiveUserVideoView videoView;

  private ActiveUserVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout,
      @NonNull ZmThumbnailRenderViewPanel panelThumbnail,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ProgressBar videoProgressBar,
      @NonNull ZmActiveUserVideoView videoView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.panelThumbnail = panelThumbnail;
    this.previewVideoView = previewVideoView;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveUserVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveUserVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the parent supply layout params for the
    // root, and keeps the return value the inflated root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.zm_fragment_active_user_video_layout, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveUserVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast rather than a lookup, because findChildViewById searches only below rootView and
      // never matches the root itself; a root of another type throws ClassCastException here, not
      // the missing-view error.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmActiveUserVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActiveUserVideoLayoutBinding((FrameLayout) rootView, containerLayout,
          panelThumbnail, previewVideoView, videoProgressBar, videoView);
    }
    // id still holds the lookup that failed, so the message names the first missing view; e.g.
    // with previewVideoView absent, that id is reported and videoProgressBar and videoView are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
