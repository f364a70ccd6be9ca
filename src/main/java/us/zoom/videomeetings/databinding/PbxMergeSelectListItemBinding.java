/*
 * Binds a list-item layout rooted in a ConstraintLayout to typed fields for its images, texts,
 * divider and four guidelines. Either inflate method inflates the layout and calls bind, and bind
 * also works on an item root inflated elsewhere. bind resolves ten children by id in a fixed order
 * and builds the binding only when all of them are present. The root is kept only as rootView.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PbxMergeSelectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned without a type check, so a view of another class under
   * R.id.arrow fails at this assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZMCommonTextView callersText;

  /**
   * Guidelines are bound like any other view, so a layout that leaves out any of the four
   * guidelines makes bind throw, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatImageView selectButton;

  @NonNull
  public final ZMCommonTextView subTitleText;

  @NonNull
  public final ZMCommonTextView titleText;

  /**
   * Numbered 1 to 3 here but looked up as vGuideline, vGuideline2 and vGuideline3, so the first
   * field maps to the id that has no suffix.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  private PbxMergeSelectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull View bottomDivider,
      @NonNull ZMCommonTextView callersText, @NonNull Guideline horizontalGuideline,
      @NonNull AppCompatImageView selectButton, @NonNull ZMCommonTextView subTitleText,
      @NonNull ZMCommonTextView titleText, @NonNull Guideline verticalGuideline1,
      @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.bottomDivider = bottomDivider;
    this.callersText = callersText;
    this.horizontalGuideline = horizontalGuideline;
    this.selectButton = selectButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMergeSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMergeSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached; the addView below attaches it
    // and, when attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_pbx_merge_select_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMergeSelectListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // No field here aliases the root, so all ten fields come from lookups and each lookup can
    // trigger the break; id then holds the failed one, for example R.id.hGuideline if the
    // horizontal guideline is missing.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.callersDialog;
      ZMCommonTextView callersText = ViewBindings.findChildViewById(rootView, id);
      if (callersText == null) {
        break missingId;
      }

      id = R.id.hGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      AppCompatImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      ZMCommonTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.vGuideline2;
      Guideline verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.vGuideline3;
      Guideline verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline3 == null) {
        break missingId;
      }

      return new PbxMergeSelectListItemBinding((ConstraintLayout) rootView, arrowImage,
          bottomDivider, callersText, horizontalGuideline, selectButton, subTitleText, titleText,
          verticalGuideline1, verticalGuideline2, verticalGuideline3);
    }
    // The message joins a fixed prefix with the resource name of id, so it names the layout id
    // rather than a field of this class, for example vGuideline when verticalGuideline1 is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
