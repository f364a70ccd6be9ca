/*
 * Binds a thumbnail layout that is inflated directly into a caller-supplied parent: a thumbnail
 * render view flanked by left and right image buttons. inflate adds the layout's children to
 * parent and then binds parent itself, so the binding's root is the caller's container rather than
 * a new view. bind can also be called on any container that already holds these three children.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;

import us.zoom.videomeetings.R;

public final class ThumbnailWithSideBinding implements ViewBinding {
  /**
   * The root is a plain View because it is whatever container received the children, so there is
   * no getRootLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZmThumbnailRenderView thumbnailRenderView;

  @NonNull
  public final AppCompatImageButton leftSideView;

  @NonNull
  public final AppCompatImageButton rightSideView;

  private ThumbnailWithSideBinding(@NonNull View rootView,
      @NonNull ZmThumbnailRenderView thumbnailRenderView,
      @NonNull AppCompatImageButton leftSideView,
      @NonNull AppCompatImageButton rightSideView) {
    this.rootView = rootView;
    this.thumbnailRenderView = thumbnailRenderView;
    this.leftSideView = leftSideView;
    this.rightSideView = rightSideView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailWithSideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views go straight into it. The explicit check
    // raises a NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so after this call the children already live in
    // parent and bind searches them there.
    inflater.inflate(R.layout.zm_layout_thumbnail_with_side, parent);
    return bind(parent);
  }

  @NonNull
  public static ThumbnailWithSideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnailRenderView;
      ZmThumbnailRenderView thumbnailRenderView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRenderView == null) {
        break missingId;
      }

      id = R.id.thumbnailSideLeftView;
      AppCompatImageButton leftSideView = ViewBindings.findChildViewById(rootView, id);
      if (leftSideView == null) {
        break missingId;
      }

      id = R.id.thumbnailSideRightView;
      AppCompatImageButton rightSideView = ViewBindings.findChildViewById(rootView, id);
      if (rightSideView == null) {
        break missingId;
      }

      return new ThumbnailWithSideBinding(rootView, thumbnailRenderView, leftSideView,
          rightSideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
