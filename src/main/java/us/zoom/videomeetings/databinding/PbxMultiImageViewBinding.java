/*
 * Binds a multi-image tile layout: a RelativeLayout root holding an overlay layer, a number label,
 * a ZMGifView preview and two progress indicators. inflate creates the tree and calls bind, which
 * finds the five children in order. bind returns a binding that holds them all, or throws a
 * NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class PbxMultiImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View layer;

  @NonNull
  public final TextView number;

  @NonNull
  public final ZMGifView preview;

  @NonNull
  public final MessageSimpleCircularProgressView progressBar;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public RelativeLayout getRootLayout() {
        return rootLayout;
    }

  @NonNull
  public static PbxMultiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. addView below attaches it
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.pbx_multi_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMultiImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layer;
      // Declared as plain View, so this lookup accepts any view class under the layer ID.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.preview;
      ZMGifView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar and progressBarDownload are separate children under separate IDs. A view under
      // this ID that is not a MessageSimpleCircularProgressView throws ClassCastException at this
      // assignment instead of breaking to the error path.
      MessageSimpleCircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The root cast fails if the layout's root is not a
      // RelativeLayout.
      return new PbxMultiImageViewBinding((RelativeLayout) rootView, layer, number, preview,
          progressBar, progressBarDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PbxMultiImageViewBinding(@NonNull RelativeLayout rootLayout, @NonNull View layer,
      @NonNull TextView number, @NonNull ZMGifView preview,
      @NonNull MessageSimpleCircularProgressView progressBar,
      @NonNull ProgressBar progressBarDownload) {
        this.rootLayout = rootLayout;
    this.layer = layer;
    this.number = number;
    this.preview = preview;
    this.progressBar = progressBar;
    this.progressBarDownload = progressBarDownload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
