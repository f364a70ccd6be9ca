/*
 * Inflates or wraps the zm_real_time_media_stream_webview_disclamer layout: a ConstraintLayout
 * root, exposed both as rootView and as rootContainer, and a FrameLayout found by the
 * media_stream_webViewPage id. bind first casts the root and then requires that one child view,
 * throwing a NullPointerException with its resource name when it is missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RealTimeMediaStreamWebviewDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout mediaStreamWebViewPage;

  private RealTimeMediaStreamWebviewDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout mediaStreamWebViewPage) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.mediaStreamWebViewPage = mediaStreamWebViewPage;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeMediaStreamWebviewDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeMediaStreamWebviewDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the inflated root is what bind wraps,
    // whether or not it is attached below.
    View root = inflater.inflate(R.layout.zm_real_time_media_stream_webview_disclamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimeMediaStreamWebviewDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before the child view is checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // findChildViewById searches only the root's descendants, so this view must sit below the
      // root, not be the root itself.
      id = R.id.media_stream_webViewPage;
      FrameLayout mediaStreamWebViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mediaStreamWebViewPage == null) {
        break missingId;
      }

      return new RealTimeMediaStreamWebviewDisclaimerBinding((ConstraintLayout) rootView,
          rootContainer, mediaStreamWebViewPage);
    }
    // Only the media_stream_webViewPage lookup can lead here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
