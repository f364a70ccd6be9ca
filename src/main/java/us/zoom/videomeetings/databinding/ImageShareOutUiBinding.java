/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the root this binding holds. inflate adds the layout's views under parent and then runs
 * bind on that same parent. bind finds imageview, panelShareControl and shareImageToolbar in that
 * order, or throws naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.feature.shareout.ui.view.ImageShareControlView;
import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ImageShareOutUiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * TouchImageView and ImageShareControlView must be the classes the layout declares for these
   * ids, or the typed assignment in bind fails.
   */
  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final ImageShareControlView panelShareControl;

  @NonNull
  public final View shareImageToolbar;

  private ImageShareOutUiBinding(@NonNull View rootView, @NonNull TouchImageView imageview,
      @NonNull ImageShareControlView panelShareControl, @NonNull View shareImageToolbar) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.panelShareControl = panelShareControl;
    this.shareImageToolbar = shareImageToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShareOutUiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does no runtime check, so this test gives a named exception before
    // inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the new views end up as
    // descendants of parent.
    inflater.inflate(R.layout.image_share_out_ui_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageShareOutUiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageview;
      TouchImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.panelShareControl;
      ImageShareControlView panelShareControl = ViewBindings.findChildViewById(rootView, id);
      if (panelShareControl == null) {
        break missingId;
      }

      id = R.id.shareImageToolbar;
      View shareImageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareImageToolbar == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, whatever parent the caller
      // passed.
      return new ImageShareOutUiBinding(rootView, imageview, panelShareControl, shareImageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
