/*
 * Collects the ten child views of the zm_picker_fragment_image_pager layout under a FrameLayout
 * root, among them a ViewPager, a horizontal RecyclerView, three check boxes and size labels.
 * inflate uses the parent only for layout params, attaches on request and passes the result to
 * bind. bind resolves each child by id in a fixed order and stops at the first one absent,
 * throwing NullPointerException with that id's resource name. The binding is built only when all
 * ten exist.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import us.zoom.videomeetings.R;

public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actualSizeLabel;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final CheckBox enableSelectedImagesOriginalSizeCb;

  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView photoHorizontalRecycler;

  @NonNull
  public final CheckBox rbSource;

  @NonNull
  public final ConstraintLayout totalActualSizeLayout;

  @NonNull
  public final TextView totalSizeText;

  /**
   * Filled from the vp_photos id rather than an id matching the field name, so renaming either
   * side means checking the other.
   */
  @NonNull
  public final ViewPager photoPager;

  private ImagePagerBinding(@NonNull FrameLayout rootView, @NonNull TextView actualSizeLabel,
      @NonNull ConstraintLayout bottomBar, @NonNull CheckBox chkSelect,
      @NonNull CheckBox enableSelectedImagesOriginalSizeCb, @NonNull View line,
      @NonNull RecyclerView photoHorizontalRecycler, @NonNull CheckBox rbSource,
      @NonNull ConstraintLayout totalActualSizeLayout, @NonNull TextView totalSizeText,
      @NonNull ViewPager photoPager) {
    this.rootView = rootView;
    this.actualSizeLabel = actualSizeLabel;
    this.bottomBar = bottomBar;
    this.chkSelect = chkSelect;
    this.enableSelectedImagesOriginalSizeCb = enableSelectedImagesOriginalSizeCb;
    this.line = line;
    this.photoHorizontalRecycler = photoHorizontalRecycler;
    this.rbSource = rbSource;
    this.totalActualSizeLayout = totalActualSizeLayout;
    this.totalSizeText = totalSizeText;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView. Checking
    // for null is left to the caller.
    View root = inflater.inflate(R.layout.zm_picker_fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookup order only matters for the error text: actual_size_label, bottomBar, chkSelect,
    // enable_selected_images_original_size_cb, line, photoHorizontalRecycler, rbSource,
    // total_actual_size_layout, total_size_text, vp_photos. If chkSelect and rbSource were both
    // absent, the message names chkSelect.
    missingId: {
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

      id = R.id.chkSelect;
      CheckBox chkSelect = ViewBindings.findChildViewById(rootView, id);
      if (chkSelect == null) {
        break missingId;
      }

      id = R.id.enable_selected_images_original_size_cb;
      CheckBox enableSelectedImagesOriginalSizeCb = ViewBindings.findChildViewById(rootView, id);
      if (enableSelectedImagesOriginalSizeCb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photoHorizontalRecycler;
      RecyclerView photoHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoHorizontalRecycler == null) {
        break missingId;
      }

      id = R.id.rbSource;
      CheckBox rbSource = ViewBindings.findChildViewById(rootView, id);
      if (rbSource == null) {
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

      // This is the last lookup; reaching the constructor below requires every earlier break to
      // have been skipped.
      id = R.id.vp_photos;
      ViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all lookups, so a wrong root type shows up as
      // ClassCastException only on a layout whose ten children are all present.
      return new ImagePagerBinding((FrameLayout) rootView, actualSizeLabel, bottomBar, chkSelect,
          enableSelectedImagesOriginalSizeCb, line, photoHorizontalRecycler, rbSource,
          totalActualSizeLayout, totalSizeText, photoPager);
    }
    // Reached only through a break, with id holding the id of the first missing view.
    // getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
