/*
 * Gives typed access to the five required child views of the video effect item layout: delete
 * button, shaped image, name, name icon and progress bar. Both inflate overloads end in bind,
 * which looks the children up by ID in a fixed order under a ConstraintLayout root. A new instance
 * is built only when all five are found; otherwise bind throws a NullPointerException naming the
 * first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ViewVideoEffectItemBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given root to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID btnDelete.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ZMCommonTextView name;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ProgressBar progressBar;

  private ViewVideoEffectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ShapeableImageView image,
      @NonNull ZMCommonTextView name, @NonNull ImageView nameIcon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.image = image;
    this.name = name;
    this.nameIcon = nameIcon;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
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
  public static ViewVideoEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then adds the root
   * by hand when asked; passing true needs a non-null parent.
   */
  @NonNull
  public static ViewVideoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(
        R.layout.zm_view_video_effect_item, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEffectItemBinding bind(@NonNull View rootView) {
        int id;

    // A null lookup breaks out of this block and skips the return; for example, if btnDelete,
    // image and name are found but nameIcon is not, progressBar is never searched and id stays
    // R.id.nameIcon.
    missingId: {
      id = R.id.btnDelete;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      ZMCommonTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // instead of reaching the throw below.
      return new ViewVideoEffectItemBinding((ConstraintLayout) rootView, deleteButton, image, name,
          nameIcon, progressBar);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view without a lookup table.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
