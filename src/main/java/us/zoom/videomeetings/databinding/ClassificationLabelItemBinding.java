/*
 * Binds the five child views of R.layout.zm_classification_label_item: a LinearLayout root holding
 * a divider, a selection image and three text views. Inflation and binding follow one path.
 * inflate creates the root without attaching and optionally adds it to parent. bind then resolves
 * every id and either returns a binding with all five views non-null or throws naming the first
 * missing one.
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

public final class ClassificationLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtLevelDesc;

  @NonNull
  public final TextView txtLevelTag;

  @NonNull
  public final TextView txtLevelTitle;

  private ClassificationLabelItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgSelected, @NonNull TextView txtLevelDesc, @NonNull TextView txtLevelTag,
      @NonNull TextView txtLevelTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSelected = imgSelected;
    this.txtLevelDesc = txtLevelDesc;
    this.txtLevelTag = txtLevelTag;
    this.txtLevelTitle = txtLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_classification_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationLabelItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed. For example, it
    // reports R.id.img_selected when the image is absent but the divider is present.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_level_desc;
      TextView txtLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelDesc == null) {
        break missingId;
      }

      id = R.id.txt_level_tag;
      TextView txtLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTag == null) {
        break missingId;
      }

      id = R.id.txt_level_title;
      TextView txtLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new ClassificationLabelItemBinding((LinearLayout) rootView, divider, imgSelected,
          txtLevelDesc, txtLevelTag, txtLevelTitle);
    }
    // Builds the message from the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
