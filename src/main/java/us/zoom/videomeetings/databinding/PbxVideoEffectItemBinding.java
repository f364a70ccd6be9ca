/*
 * Binds the Pbx video-effect item layout, a ConstraintLayout holding a delete button, a rounded
 * preview image, a name label with an icon, and a progress bar. The inflate overloads build the
 * layout and call bind, which looks up the five children in a set order. bind either returns the
 * complete binding or throws, naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class PbxVideoEffectItemBinding implements ViewBinding {
  /**
   * The root is held as ConstraintLayout so getRootLayout can return the concrete layout type,
   * while getRoot returns the same object as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ZMCommonTextView nameView;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ProgressBar progressBar;

  private PbxVideoEffectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull RoundedImageView image,
      @NonNull ZMCommonTextView nameView, @NonNull ImageView nameIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.nameView = nameView;
    this.nameIcon = nameIcon;
    this.progressBar = progressBar;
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
  public static PbxVideoEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVideoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout attributes
    // relative to parent without adding it. The add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_view_pbx_video_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVideoEffectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs and field names differ here and below: btnDelete fills deleteButton, and name fills
      // nameView.
      id = R.id.btnDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      ZMCommonTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The cast requires a ConstraintLayout root; any
      // other root raises ClassCastException rather than the missing-view error.
      return new PbxVideoEffectItemBinding((ConstraintLayout) rootView, deleteButton, image,
          nameView, nameIcon, progressBar);
    }
    // For example, a layout lacking progressBar passes the first four lookups, and the message
    // reports progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
