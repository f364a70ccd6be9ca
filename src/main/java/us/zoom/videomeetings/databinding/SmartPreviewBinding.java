/*
 * Binds the join-flow smart preview layout, whose FrameLayout root holds five required children:
 * two CheckedTextView toggles for audio and video, a lip-sync avatar preview, a video preview and
 * a user picture. Inflate builds the tree from the layout resource and passes its root to bind.
 * Bind resolves the children in field order and returns an immutable holder. The first child it
 * cannot find causes a NullPointerException naming that id, so callers never get a binding with a
 * null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.video.views.ZmPreviewLipsyncAvatarView;
import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.videomeetings.R;

public final class SmartPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CheckedTextView keeps its own checked state; this binding only exposes the view and does not
   * read or set that state.
   */
  @NonNull
  public final CheckedTextView btnSmartAudio;

  @NonNull
  public final CheckedTextView btnSmartVideo;

  /**
   * The avatar view and video view are separate children under the same root; the binding keeps
   * both and does not choose which one is shown.
   */
  @NonNull
  public final ZmPreviewLipsyncAvatarView previewLipsyncAvatarView;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final ImageView userSmartPic;

  private SmartPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView btnSmartAudio, @NonNull CheckedTextView btnSmartVideo,
      @NonNull ZmPreviewLipsyncAvatarView previewLipsyncAvatarView,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull ImageView userSmartPic) {
    this.rootView = rootView;
    this.btnSmartAudio = btnSmartAudio;
    this.btnSmartVideo = btnSmartVideo;
    this.previewLipsyncAvatarView = previewLipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.userSmartPic = userSmartPic;
  }

  /**
   * Returns the root as a FrameLayout; getRoot returns this same object as a View.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater create matching layout params;
    // attaching is done by addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_new_joinflow_smart_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early jumps to the throw with id still holding the failing
    // lookup; lookups after it are skipped.
    missingId: {
      id = R.id.btnSmartAudio;
      CheckedTextView btnSmartAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartAudio == null) {
        break missingId;
      }

      id = R.id.btnSmartVideo;
      CheckedTextView btnSmartVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartVideo == null) {
        break missingId;
      }

      // Both preview views are custom classes cast on assignment, so a different class under these
      // ids fails with a ClassCastException instead of the missing-view message.
      id = R.id.previewLipsyncAvatarView;
      ZmPreviewLipsyncAvatarView previewLipsyncAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (previewLipsyncAvatarView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      // Worked case: if every earlier lookup succeeds but userSmartPic is absent, id is
      // R.id.userSmartPic and the message names it; the four found views are discarded.
      id = R.id.userSmartPic;
      ImageView userSmartPic = ViewBindings.findChildViewById(rootView, id);
      if (userSmartPic == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout for this cast.
      return new SmartPreviewBinding((FrameLayout) rootView, btnSmartAudio, btnSmartVideo,
          previewLipsyncAvatarView, previewVideoView, userSmartPic);
    }
    // getResourceName maps the numeric id back to its package:id/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
