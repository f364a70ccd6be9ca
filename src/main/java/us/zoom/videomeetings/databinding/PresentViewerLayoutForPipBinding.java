/*
 * Inflates the zm_fragment_present_viewer_layout_for_pip resource and keeps typed references to
 * its FrameLayout root, a ZmUserShareView and a ZmActiveUserVideoView. Both inflate overloads
 * inflate the layout detached, add it to the parent only on request, and then call bind. bind
 * resolves both children by id and throws if either one is absent.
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

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;

import us.zoom.videomeetings.R;

public final class PresentViewerLayoutForPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZmUserShareView shareVideoView;

  @NonNull
  public final ZmActiveUserVideoView videoView;

  private PresentViewerLayoutForPipBinding(@NonNull FrameLayout rootView,
      @NonNull ZmUserShareView shareVideoView, @NonNull ZmActiveUserVideoView videoView) {
    this.rootView = rootView;
    this.shareVideoView = shareVideoView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentViewerLayoutForPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this form yields a root with no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentViewerLayoutForPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the attach step is done
    // separately below so that attachToParent controls it.
    View root = inflater.inflate(R.layout.zm_fragment_present_viewer_layout_for_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentViewerLayoutForPipBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // The share view is looked up before the video view, so when both are missing the exception
    // names shareVideoView, because id still holds its value at the break.
    missingId: {
      id = R.id.shareVideoView;
      ZmUserShareView shareVideoView = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoView == null) {
        break missingId;
      }

      id = R.id.videoView;
      ZmActiveUserVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast to FrameLayout, so a different root type
      // fails with a cast error at this point.
      return new PresentViewerLayoutForPipBinding((FrameLayout) rootView, shareVideoView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
