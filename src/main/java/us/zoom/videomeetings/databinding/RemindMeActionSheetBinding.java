/*
 * Binds the remind-me action sheet layout, a ConstraintLayout root, to a cancel button, a header
 * text, a RecyclerView of reminder times and a divider view. inflate creates the tree and passes
 * it to bind. bind resolves each child by id in turn and builds the binding only when all four are
 * present; otherwise it throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemindMeActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView remindMeHeader;

  @NonNull
  public final RecyclerView remindMeTimeRecyclerview;

  @NonNull
  public final View upperRecyclerviewDivider;

  private RemindMeActionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView remindMeHeader, @NonNull RecyclerView remindMeTimeRecyclerview,
      @NonNull View upperRecyclerviewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.remindMeHeader = remindMeHeader;
    this.remindMeTimeRecyclerview = remindMeTimeRecyclerview;
    this.upperRecyclerviewDivider = upperRecyclerviewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a new one.
    return rootView;
  }

  @NonNull
  public static RemindMeActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindMeActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand through addView,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_remind_me_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindMeActionSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Resource ids here use underscore names while the matching fields are camel case, so
      // remind_me_header fills remindMeHeader.
      id = R.id.remind_me_header;
      TextView remindMeHeader = ViewBindings.findChildViewById(rootView, id);
      if (remindMeHeader == null) {
        break missingId;
      }

      id = R.id.remind_me_time_recyclerview;
      RecyclerView remindMeTimeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (remindMeTimeRecyclerview == null) {
        break missingId;
      }

      id = R.id.upper_recyclerview_divider;
      View upperRecyclerviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperRecyclerviewDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The RecyclerView is handed over
      // without any adapter or layout manager being set here.
      return new RemindMeActionSheetBinding((ConstraintLayout) rootView, btnCancel, remindMeHeader,
          remindMeTimeRecyclerview, upperRecyclerviewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
