/*
 * Binds a single-choice poll row built on a ConstraintLayout root: a divider, two ImageViews, two
 * Barriers and a ZMCommonTextView. inflate loads the layout and passes its root to bind. bind
 * resolves the six children in declaration order and throws a NullPointerException naming the
 * first one missing. On success every field refers into the one inflated tree.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PollingListItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCorrect;

  /**
   * Barrier is a View subclass, so this layout helper is looked up and stored like the visible
   * children.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final ZMCommonTextView txtContent;

  private PollingListItemSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgCheck, @NonNull ImageView imgCorrect,
      @NonNull Barrier leftBarrier, @NonNull Barrier rightBarrier,
      @NonNull ZMCommonTextView txtContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCheck = imgCheck;
    this.imgCorrect = imgCorrect;
    this.leftBarrier = leftBarrier;
    this.rightBarrier = rightBarrier;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollingListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollingListItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this row's root. A parent passed here only
    // supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.zm_polling_list_item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollingListItemSingleChoiceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgCorrect;
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      // Example: a row layout lacking both barriers stops at leftBarrier. id keeps
      // R.id.leftBarrier, rightBarrier and txtContent are never searched, and only leftBarrier is
      // named.
      id = R.id.leftBarrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.txtContent;
      ZMCommonTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a wrong root type surfaces as
      // ClassCastException only for layouts that contain all six ids.
      return new PollingListItemSingleChoiceBinding((ConstraintLayout) rootView, divider, imgCheck,
          imgCorrect, leftBarrier, rightBarrier, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
