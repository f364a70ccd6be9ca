/*
 * Binds a layout with a RelativeLayout root holding a video view, a share view and a FrameLayout
 * container. inflate creates the tree and bind finds the three children in a fixed order: video
 * view, then container, then share view. The binding then exposes them as final fields for as long
 * as it is kept.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.sdk.SDKShareInView;
import com.belrozo.videobox.sdk.SDKVideoView;

import us.zoom.videomeetings.R;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SDKVideoView videoContainer;

  @NonNull
  public final FrameLayout wbFragmentContainer;

  @NonNull
  public final SDKShareInView zmSdkViewingShare;

  private VideoViewBinding(@NonNull RelativeLayout rootView, @NonNull SDKVideoView videoContainer,
      @NonNull FrameLayout wbFragmentContainer, @NonNull SDKShareInView zmSdkViewingShare) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.wbFragmentContainer = wbFragmentContainer;
    this.zmSdkViewingShare = zmSdkViewingShare;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only on request. parent must therefore be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_videoview_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id naming it. For example, if only zm_sdk_viewingShare is
    // absent, both earlier lookups succeed and the exception names that id.
    missingId: {
      id = R.id.videoContainer;
      SDKVideoView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.wbFragmentContainer;
      FrameLayout wbFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (wbFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zm_sdk_viewingShare;
      SDKShareInView zmSdkViewingShare = ViewBindings.findChildViewById(rootView, id);
      if (zmSdkViewingShare == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all three children are found, so a wrong root type
      // throws ClassCastException only at this point.
      return new VideoViewBinding((RelativeLayout) rootView, videoContainer, wbFragmentContainer,
          zmSdkViewingShare);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
