/*
 * Binds the zm_work_location_list_item row: a LinearLayout root with a divider, a selection icon
 * and a text label. inflate creates the row and delegates to bind, which finds the three children
 * by id in order and builds the holder. A caller with a recycled or already inflated row can call
 * bind on it directly.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class WorkLocationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView label;

  private WorkLocationListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView selectIcon, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.selectIcon = selectIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_work_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    // A row lacking ivSelect breaks out after the divider check with id equal to ivSelect, and the
    // exception below carries that name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a LinearLayout fails only after all
      // three children have been found.
      return new WorkLocationListItemBinding((LinearLayout) rootView, divider, selectIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
