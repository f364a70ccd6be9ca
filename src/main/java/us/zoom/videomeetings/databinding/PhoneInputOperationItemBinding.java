/*
 * Wraps the three children of the zm_phone_input_operation_item layout, a divider, an image and a
 * description text, in typed final fields. inflate builds the layout and passes its root to bind,
 * which looks up each child by id and either returns the binding or throws naming the first absent
 * id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PhoneInputOperationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under divider1 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView optionImage;

  @NonNull
  public final TextView optionDescText;

  private PhoneInputOperationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView optionImage,
      @NonNull TextView optionDescText) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionImage = optionImage;
    this.optionDescText = optionDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_phone_input_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Unlike the other bindings, the root is cast only at construction, so with both a wrong root
    // type and a missing child, the missing-view error is thrown first.
    missingId: {
      // id is set before each search so a break leaves it naming the view not found; if divider1
      // and imageOpt exist but txtOptDesc does not, id ends as R.id.txtOptDesc.
      id = R.id.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageOpt;
      AppCompatImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.txtOptDesc;
      TextView optionDescText = ViewBindings.findChildViewById(rootView, id);
      if (optionDescText == null) {
        break missingId;
      }

      return new PhoneInputOperationItemBinding((ConstraintLayout) rootView, divider, optionImage,
          optionDescText);
    }
    // Reached only through a break; the resource name of the absent id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
