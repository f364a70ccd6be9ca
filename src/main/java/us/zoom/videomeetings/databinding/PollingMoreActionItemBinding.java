/*
 * Binds R.layout.zm_polling_more_action_item, a ConstraintLayout row holding a check box, a label
 * and a divider. inflate creates the row and passes it to bind. bind requires all three children
 * and throws NullPointerException naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingMoreActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox actionChecker;

  @NonNull
  public final ZMCommonTextView actionName;

  /**
   * Typed as plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Invoked only by bind with three non-null children.
   */
  private PollingMoreActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox actionChecker, @NonNull ZMCommonTextView actionName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.actionChecker = actionChecker;
    this.actionName = actionName;
    this.divider = divider;
  }

  /**
   * Returns the same object as getRoot, typed as a ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingMoreActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. The row is added to parent separately, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PollingMoreActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_polling_more_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingMoreActionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in field order, so with both actionName and divider missing, the error names
    // actionName.
    missingId: {
      id = R.id.actionChecker;
      CheckBox actionChecker = ViewBindings.findChildViewById(rootView, id);
      if (actionChecker == null) {
        break missingId;
      }

      id = R.id.actionName;
      ZMCommonTextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrowing cast applies here, so this lookup can fail only by returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PollingMoreActionItemBinding((ConstraintLayout) rootView, actionChecker,
          actionName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
