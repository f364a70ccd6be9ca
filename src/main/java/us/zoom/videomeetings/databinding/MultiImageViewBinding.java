/*
 * Holds the views of an image tile: a preview of type ZMGifView, an overlay layer, a number text,
 * a file icon and layout, an error text, two panels and two progress indicators. inflate creates
 * the layout detached, optionally adds it to the parent, then hands the root to bind. bind looks
 * up all ten child views in a fixed order; if any is absent it stops and throws a
 * NullPointerException naming the first missing ID. Otherwise it casts the root to RelativeLayout
 * and returns the holder with every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class MultiImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView imgFileIcon;

  /**
   * Typed as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final RelativeLayout panelMessage;

  @NonNull
  public final ZMGifView preview;

  /**
   * Separate from progressBarDownload: this one is a MessageSimpleCircularProgressView, the other
   * a standard ProgressBar, and bind requires both.
   */
  @NonNull
  public final MessageSimpleCircularProgressView progressBar;

  @NonNull
  public final ProgressBar progressBarDownload;

  private MultiImageViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg,
      @NonNull RelativeLayout fileLayout, @NonNull ImageView imgFileIcon, @NonNull View layer,
      @NonNull TextView number, @NonNull RelativeLayout panelContent,
      @NonNull RelativeLayout panelMessage, @NonNull ZMGifView preview,
      @NonNull MessageSimpleCircularProgressView progressBar,
      @NonNull ProgressBar progressBarDownload) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.fileLayout = fileLayout;
    this.imgFileIcon = imgFileIcon;
    this.layer = layer;
    this.number = number;
    this.panelContent = panelContent;
    this.panelMessage = panelMessage;
    this.preview = preview;
    this.progressBar = progressBar;
    this.progressBarDownload = progressBarDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view; addView then attaches it only on request.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the failing ID. Lookups
    // stop at the first null, so once one view is missing the later ones are never searched.
    missingId: {
      id = R.id.errorMsg;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with the right ID but a different class throws ClassCastException here instead of taking
      // the missing-view path.
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      RelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.preview;
      ZMGifView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MessageSimpleCircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a RelativeLayout
      // but has all ten children throws ClassCastException here.
      return new MultiImageViewBinding((RelativeLayout) rootView, errorMsg, fileLayout,
          imgFileIcon, layer, number, panelContent, panelMessage, preview, progressBar,
          progressBarDownload);
    }
    // Example: if the first seven lookups succeed and preview is absent, id equals R.id.preview
    // and the message ends in id/preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
