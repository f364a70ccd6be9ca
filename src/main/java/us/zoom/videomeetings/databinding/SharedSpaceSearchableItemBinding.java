/*
 * Binds one searchable shared-space row, a ConstraintLayout with an image holder, a name and a
 * details text, to typed fields. bind looks up the three children in order. The container field is
 * not looked up but is the root itself, so container and getRoot return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SharedSpaceSearchableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sharedSpaceDetails;

  @NonNull
  public final ImageView sharedSpaceImageHolder;

  /**
   * Always the same object as rootView, so changes made through it apply to the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sharedSpaceName;

  private SharedSpaceSearchableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sharedSpaceDetails, @NonNull ImageView sharedSpaceImageHolder,
      @NonNull ConstraintLayout container, @NonNull TextView sharedSpaceName) {
    this.rootView = rootView;
    this.sharedSpaceDetails = sharedSpaceDetails;
    this.sharedSpaceImageHolder = sharedSpaceImageHolder;
    this.container = container;
    this.sharedSpaceName = sharedSpaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSpaceSearchableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSpaceSearchableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the row root, which is what bind
    // expects. Adding it to parent happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.zm_shared_space_searchable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSpaceSearchableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shared_space_details;
      TextView sharedSpaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceDetails == null) {
        break missingId;
      }

      id = R.id.shared_space_image_holder;
      ImageView sharedSpaceImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceImageHolder == null) {
        break missingId;
      }

      // No lookup happens here and id does not change. The cast throws ClassCastException before
      // the name lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is reassigned here after the container step, so a missing name is still reported under
      // its own id and not the image holder's.
      id = R.id.shared_space_name;
      TextView sharedSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (sharedSpaceName == null) {
        break missingId;
      }

      return new SharedSpaceSearchableItemBinding((ConstraintLayout) rootView, sharedSpaceDetails,
          sharedSpaceImageHolder, container, sharedSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
