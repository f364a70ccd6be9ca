/*
 * Binds a photo picker item whose FrameLayout root holds five views found by id: a cover, a delete
 * icon, the photo, a mask and a duration label. inflate builds the tree, and bind looks up each
 * child in order and constructs the holder. The first missing id ends bind with a
 * NullPointerException carrying its resource name, and a root that is not a FrameLayout fails the
 * final cast.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmPickerHorizentalItemPhotov2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final RoundedImageView mask;

  @NonNull
  public final TextView txtDuration;

  private ZmPickerHorizentalItemPhotov2Binding(@NonNull FrameLayout rootView, @NonNull View cover,
      @NonNull AppCompatImageView ivDelete, @NonNull RoundedImageView ivPhoto,
      @NonNull RoundedImageView mask, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.mask = mask;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the FrameLayout root; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.zm_picker_horizental_item_photov2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If cover, iv_delete and iv_photo are found but mask is not, id holds R.id.mask at the break,
    // so the message names that view.
    missingId: {
      id = R.id.cover;
      // cover is typed as plain View, so any view class with this id is accepted.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // ivPhoto and mask are both cast to RoundedImageView on assignment, so a view of another
      // class with either id throws ClassCastException.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mask;
      RoundedImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed.
      return new ZmPickerHorizentalItemPhotov2Binding((FrameLayout) rootView, cover, ivDelete,
          ivPhoto, mask, txtDuration);
    }
    // Turns the stored int id into its resource name, and throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
