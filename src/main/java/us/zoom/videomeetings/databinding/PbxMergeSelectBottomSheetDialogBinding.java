/*
 * Gives typed access to the nine child views of the merge-select bottom sheet. These are an arrow
 * image, a call list, the text views for the dialog, the cancel action, the two names and the
 * title, and two merge buttons. Either inflate overload creates the view tree and sends its root
 * to bind, which fetches each child by id in a fixed order. The first absent id stops the lookup
 * and is reported by name in a NullPointerException, so every field of a returned binding is
 * non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class PbxMergeSelectBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RecyclerView callList;

  @NonNull
  public final ZMCommonTextView callersDialog;

  @NonNull
  public final ZMCommonTextView cancelBtn;

  @NonNull
  public final ZMPrismButton mergeAndHoldBtn;

  @NonNull
  public final ZMPrismButton mergeBtn;

  @NonNull
  public final ZMCommonTextView mergeCallCallerName;

  @NonNull
  public final ZMCommonTextView mergeCalleeName;

  @NonNull
  public final ZMCommonTextView title;

  private PbxMergeSelectBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull RecyclerView callList,
      @NonNull ZMCommonTextView callersDialog, @NonNull ZMCommonTextView cancelBtn,
      @NonNull ZMPrismButton mergeAndHoldBtn, @NonNull ZMPrismButton mergeBtn,
      @NonNull ZMCommonTextView mergeCallCallerName, @NonNull ZMCommonTextView mergeCalleeName,
      @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.callList = callList;
    this.callersDialog = callersDialog;
    this.cancelBtn = cancelBtn;
    this.mergeAndHoldBtn = mergeAndHoldBtn;
    this.mergeBtn = mergeBtn;
    this.mergeCallCallerName = mergeCallCallerName;
    this.mergeCalleeName = mergeCalleeName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMergeSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMergeSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from parent's layout
    // params. It still returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.zm_pbx_merge_select_bottom_sheet_dialog, parent, false);
    // When this is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMergeSelectBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.callList;
      RecyclerView callList = ViewBindings.findChildViewById(rootView, id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.callersDialog;
      ZMCommonTextView callersDialog = ViewBindings.findChildViewById(rootView, id);
      if (callersDialog == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ZMCommonTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.mergeAndHoldBtn;
      ZMPrismButton mergeAndHoldBtn = ViewBindings.findChildViewById(rootView, id);
      if (mergeAndHoldBtn == null) {
        break missingId;
      }

      id = R.id.mergeBtn;
      ZMPrismButton mergeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mergeBtn == null) {
        break missingId;
      }

      id = R.id.mergeCallCallerName;
      ZMCommonTextView mergeCallCallerName = ViewBindings.findChildViewById(rootView, id);
      if (mergeCallCallerName == null) {
        break missingId;
      }

      id = R.id.mergeCalleeName;
      ZMCommonTextView mergeCalleeName = ViewBindings.findChildViewById(rootView, id);
      if (mergeCalleeName == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new PbxMergeSelectBottomSheetDialogBinding((ConstraintLayout) rootView, arrow, callList,
          callersDialog, cancelBtn, mergeAndHoldBtn, mergeBtn, mergeCallCallerName, mergeCalleeName,
          title);
    }
    // For example, if the call list is absent, id is R.id.callList and the message carries that
    // resource's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
