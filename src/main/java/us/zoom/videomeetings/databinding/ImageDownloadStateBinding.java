/*
 * Binds the views of zm_image_download_state_view, which are an error image, a rounded image and a
 * progress bar, using a caller-supplied parent as the binding root. Unlike the other bindings
 * here, inflate adds the layout's views straight into parent and then binds parent itself. So
 * there is no inflate without a parent and no typed getRootLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ImageDownloadStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ProgressBar progress;

  private ImageDownloadStateBinding(@NonNull View rootView, @NonNull ImageView error,
      @NonNull RoundedImageView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.error = error;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDownloadStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message parent when null is passed despite the
    // annotation, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than the returned view.
    inflater.inflate(R.layout.zm_image_download_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageDownloadStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is needed and any container holding the three ids
      // can be bound.
      return new ImageDownloadStateBinding(rootView, error, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
