/*
 * Binds the image viewer page layout: a FrameLayout root holding a GIF view, a TouchImageView, a
 * progress bar, a message TextView and a placeholder LinearLayout. bind looks up the five children
 * in a fixed order and builds the binding only when it finds every one. The first absent ID stops
 * the lookup and is reported by name in a NullPointerException. The inflate overloads only create
 * the view tree and pass its root to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ImageViewerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMGifView gifView;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final LinearLayout viewPlaceHolder;

  private ImageViewerPageBinding(@NonNull FrameLayout rootView, @NonNull ZMGifView gifView,
      @NonNull TouchImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtMessage, @NonNull LinearLayout viewPlaceHolder) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImageViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is the page's own FrameLayout. With true, the
    // inflater would return parent instead of the page root.
    View root = inflater.inflate(R.layout.zm_mm_image_viewer_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerPageBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    int id;
    // Each failed lookup breaks out of this block to the error path below and skips the
    // constructor. id is set before each lookup, so it names the view that was missing. Example:
    // if gifview and imageview are found but progressBar1 is not, id equals R.id.progressBar1 at
    // the break, and the txtMessage and viewPlaceHolder lookups never run.
    missingId: {
      id = R.id.gifview;
      ZMGifView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageview;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      LinearLayout viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, but only after all five
      // children were found.
      return new ImageViewerPageBinding((FrameLayout) rootView, gifView, imageView, progressBar,
          txtMessage, viewPlaceHolder);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
