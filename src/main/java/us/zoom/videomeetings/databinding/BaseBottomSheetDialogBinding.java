/*
 * Binds the zm_base_bottom_sheet_dialog layout to typed fields. The two inflate overloads build
 * the view tree without attaching it, add it to a parent only on request, and then call bind. bind
 * looks up three required descendants and returns a binding only if all are found; otherwise it
 * throws, naming the first missing id. The root is exposed twice, once through getRoot and once as
 * the rootFrame field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class BaseBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * This is the same object as rootView: bind takes it from the root itself, not from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View touchOutside;

  private BaseBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull FrameLayout rootFrame, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.rootFrame = rootFrame;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root. With true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.zm_base_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetDialogBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when every child exists.
    FrameLayout rootFrame = (FrameLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order. If coordinator and touch_outside are both absent, the
    // message names only coordinator.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      return new BaseBottomSheetDialogBinding((FrameLayout) rootView, coordinator,
          designBottomSheet, rootFrame, touchOutside);
    }
    // getResourceName returns the full package:type/entry form, so the message carries a qualified
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
