/*
 * Binds the virtual background screen, rooted at a FrameLayout, to a close button, a remove
 * button, a preview video view, a RecyclerView and a tip text. inflate creates the layout and
 * passes its root to bind. bind resolves the five ids in order and throws on the first one
 * missing. The binding only holds the references: bind configures none of these views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.feature.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class VirtualBackgroundFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextButton closeButton;

  @NonNull
  public final ZMTextButton removeButton;

  @NonNull
  public final ZmPreviewVideoView previewVideoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id tipVB, not from an id named after the field.
   */
  @NonNull
  public final TextView tipView;

  private VirtualBackgroundFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextButton closeButton, @NonNull ZMTextButton removeButton,
      @NonNull ZmPreviewVideoView previewVideoView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.removeButton = removeButton;
    this.previewVideoView = previewVideoView;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
  }

  /**
   * Returns the same object as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the screen unattached.
   */
  @NonNull
  public static VirtualBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the screen root for bind to cast. The
   * optional parent gives layout params, and addView attaches the root only when attachToParent is
   * true.
   */
  @NonNull
  public static VirtualBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_virtual_background_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast comes after all five lookups, so a missing child is reported before a
   * wrong root type.
   */
  @NonNull
  public static VirtualBackgroundFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ZMTextButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ZMTextButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      // The RecyclerView is stored exactly as found. bind sets no adapter or layout manager on it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new VirtualBackgroundFragmentBinding((FrameLayout) rootView, closeButton, removeButton,
          previewVideoView, recyclerView, tipView);
    }
    // For example, if btnClose, btnRemove and previewVideoView are found but recyclerView is not,
    // id is R.id.recyclerView and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
