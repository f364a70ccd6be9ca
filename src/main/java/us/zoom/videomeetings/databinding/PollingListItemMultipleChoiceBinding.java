/*
 * Gives typed access to one multiple-choice row of the zm_polling_list_item_multiple_choice
 * layout: two images, a text view and two ConstraintLayout barriers. inflate builds the row, and
 * bind checks the five IDs in order. bind builds the object only when all five are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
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

public final class PollingListItemMultipleChoiceBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imgCheck;

@NonNull
public final ImageView imgCorrect;

/**
 * Barriers only position sibling views, but they are bound here like any other view, so removing
 * one from the layout makes bind fail.
 */
@NonNull
public final Barrier leftBarrier;

@NonNull
public final Barrier rightBarrier;

@NonNull
public final ZMCommonTextView txtContent;

private PollingListItemMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imgCheck, @NonNull ImageView imgCorrect, @NonNull Barrier leftBarrier,
        @NonNull Barrier rightBarrier, @NonNull ZMCommonTextView txtContent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgCorrect = imgCorrect;
    this.leftBarrier = leftBarrier;
    this.rightBarrier = rightBarrier;
    this.txtContent = txtContent;
}

/**
 * Returns the same object as getRoot, typed as ConstraintLayout for callers that need its layout
 * methods without a cast.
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
public static PollingListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static PollingListItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_polling_list_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PollingListItemMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the missing one for the message
    // below. For example, with imgCheck and imgCorrect found but leftBarrier absent, the message
    // names leftBarrier.
    missingId: {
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PollingListItemMultipleChoiceBinding((ConstraintLayout) rootView, imgCheck,
          imgCorrect, leftBarrier, rightBarrier, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
