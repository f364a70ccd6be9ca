/*
 * Builds the view tree for the polling dropdown layout, whose root is a ConstraintLayout. It holds
 * a dropdown image button, a hint text, a correct-answer image and a Barrier. bind looks up those
 * four views by ID in that order. It returns a populated instance, or throws naming the first ID
 * it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Every public field is final and non-null once bind succeeds. Nothing here changes the views'
 * state; callers do that through the fields.
 */
public final class PollingDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDropdown;

  @NonNull
  public final ZMCommonTextView dropDownHint;

  @NonNull
  public final ImageView imgCorrect;

  /**
   * The Barrier is a ConstraintLayout helper view. It is found and required by ID like the visible
   * children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier rightBarrier;

  /**
   * Private, so callers must go through inflate or bind, both of which check the views first.
   */
  private PollingDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDropdown, @NonNull ZMCommonTextView dropDownHint,
      @NonNull ImageView imgCorrect, @NonNull Barrier rightBarrier) {
    this.rootView = rootView;
    this.btnDropdown = btnDropdown;
    this.dropDownHint = dropDownHint;
    this.imgCorrect = imgCorrect;
    this.rightBarrier = rightBarrier;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout.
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
  public static PollingDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the result as this layout's root; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.zm_polling_dropdown, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDropdown;
      // The assignment's type comes from the variable. A view with this ID of another class throws
      // ClassCastException here.
      ImageButton btnDropdown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropdown == null) {
        break missingId;
      }

      id = R.id.dropDownHint;
      ZMCommonTextView dropDownHint = ViewBindings.findChildViewById(rootView, id);
      if (dropDownHint == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      // Checked last, so a layout missing both imgCorrect and rightBarrier reports imgCorrect.
      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      return new PollingDropdownBinding((ConstraintLayout) rootView, btnDropdown, dropDownHint,
          imgCorrect, rightBarrier);
    }
    // getResourceName turns the numeric ID into a readable name such as one ending in
    // ":id/rightBarrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
