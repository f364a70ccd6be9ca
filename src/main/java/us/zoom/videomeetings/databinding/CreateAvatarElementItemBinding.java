/*
 * Binds the avatar element item layout. inflate loads it and optionally adds it to a parent, then
 * bind finds the container, image, name icon and progress bar beneath the ConstraintLayout root
 * before building the binding. The first missing view stops bind with a NullPointerException
 * naming its id, so a constructed binding always holds all four views.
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

import us.zoom.videomeetings.R;

public final class CreateAvatarElementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * container is a ConstraintLayout found by id among the root's descendants, so it is a different
   * view from rootLayout even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ProgressBar progressBar;

  private CreateAvatarElementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView image,
      @NonNull ImageView nameIcon, @NonNull ProgressBar progressBar) {
    this.rootLayout = rootView;
    this.container = container;
    this.image = image;
    this.nameIcon = nameIcon;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CreateAvatarElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAvatarElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root instead of parent; attaching happens below only
    // on request, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_create_avatar_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAvatarElementItemBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    // Lookups run container, image, nameIcon, progressBar in that order; if both image and
    // progressBar are missing, only the image id is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // a ClassCastException rather than the missing-view message.
      return new CreateAvatarElementItemBinding((ConstraintLayout) rootView, container, image,
          nameIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
