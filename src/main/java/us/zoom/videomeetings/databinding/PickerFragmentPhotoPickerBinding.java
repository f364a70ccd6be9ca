/*
 * Binds a photo picker fragment's layout: a LinearLayout root containing a RecyclerView of photos,
 * a bottom bar with two text buttons, two check boxes and a block showing a total size. bind
 * resolves all nine children by id in a fixed order. It builds the binding only when each one
 * exists and otherwise throws with the first missing id. The fields are final, so a binding keeps
 * pointing at the views of the one inflation it came from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualSizeLabel;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final TextView button;

  /**
   * Both this and rbSource are plain CheckBox views. Each toggles on its own, and nothing here
   * links their checked states.
   */
  @NonNull
  public final CheckBox enableSelectedImagesOriginalSizeCb;

  @NonNull
  public final CheckBox rbSource;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ConstraintLayout totalActualSizeLayout;

  @NonNull
  public final TextView totalSizeText;

  private PickerFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualSizeLabel, @NonNull ConstraintLayout bottomBar,
      @NonNull TextView btnPreview, @NonNull TextView button,
      @NonNull CheckBox enableSelectedImagesOriginalSizeCb, @NonNull CheckBox rbSource,
      @NonNull RecyclerView rvPhotos, @NonNull ConstraintLayout totalActualSizeLayout,
      @NonNull TextView totalSizeText) {
    this.rootView = rootView;
    this.actualSizeLabel = actualSizeLabel;
    this.bottomBar = bottomBar;
    this.btnPreview = btnPreview;
    this.button = button;
    this.enableSelectedImagesOriginalSizeCb = enableSelectedImagesOriginalSizeCb;
    this.rbSource = rbSource;
    this.rvPhotos = rvPhotos;
    this.totalActualSizeLayout = totalActualSizeLayout;
    this.totalSizeText = totalSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved. Use the three-argument
    // overload when the view will be hosted in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. The view is added manually
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child not found.
    int id;
    missingId: {
      // Order matters for the error only. For example, if bottomBar and rv_photos are both
      // missing, the exception names bottomBar, because lookups stop at the first failure.
      id = R.id.actual_size_label;
      TextView actualSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (actualSizeLabel == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      // If more than one descendant carries this id, the first one met while walking the children
      // in order is the one bound.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.enable_selected_images_original_size_cb;
      CheckBox enableSelectedImagesOriginalSizeCb = ViewBindings.findChildViewById(rootView, id);
      if (enableSelectedImagesOriginalSizeCb == null) {
        break missingId;
      }

      id = R.id.rbSource;
      CheckBox rbSource = ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.total_actual_size_layout;
      ConstraintLayout totalActualSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalActualSizeLayout == null) {
        break missingId;
      }

      id = R.id.total_size_text;
      TextView totalSizeText = ViewBindings.findChildViewById(rootView, id);
      if (totalSizeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all nine
      // children were found.
      return new PickerFragmentPhotoPickerBinding((LinearLayout) rootView, actualSizeLabel,
          bottomBar, btnPreview, button, enableSelectedImagesOriginalSizeCb, rbSource, rvPhotos,
          totalActualSizeLayout, totalSizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
