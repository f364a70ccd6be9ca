/*
 * Binds the zm_picker_horizental_item_photo layout: a FrameLayout root holding a plain cover view,
 * a delete image, two RoundedImageViews for the photo and mask, and a duration text. bind resolves
 * the five ids in order and throws naming the first one missing. Only with all five present does
 * it call the private constructor, and both inflate overloads pass their new tree to bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmPickerHorizontalItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any view class under R.id.cover is accepted without a cast error.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Both this and maskImage are RoundedImageView, so a plain ImageView at iv_photo or mask would
   * make the lookup assignment throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final RoundedImageView maskImage;

  @NonNull
  public final TextView durationText;

  private ZmPickerHorizontalItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull View cover,
      @NonNull ImageView deleteButton, @NonNull RoundedImageView photoImage,
      @NonNull RoundedImageView maskImage, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.cover = cover;
    this.deleteButton = deleteButton;
    this.photoImage = photoImage;
    this.maskImage = maskImage;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerHorizontalItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPickerHorizontalItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_picker_horizental_item_photo, parent, false);
    // The flag alone decides attachment, since inflation above never attaches. A true flag with a
    // null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPickerHorizontalItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.mask;
      RoundedImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        // If only durationText is missing, id is R.id.txtDuration and the message ends with that
        // entry name.
        break missingId;
      }

      // The FrameLayout cast is done last, so a wrong root type yields ClassCastException instead
      // of the missing-view message.
      return new ZmPickerHorizontalItemPhotoBinding((FrameLayout) rootView, cover, deleteButton,
          photoImage, maskImage, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
