/*
 * Binds layout zm_view_pager_bottom_sheet_dialog, a CoordinatorLayout root with a FrameLayout
 * under ID design_bottom_sheet and a plain View under ID touch_outside. inflate builds the tree
 * and bind resolves both IDs. bind either returns a binding or throws a NullPointerException that
 * names the first ID not found.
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

public final class ViewPagerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Typed as View, so any view class carrying the touch_outside ID satisfies the lookup.
   */
  @NonNull
  public final View touchOutside;

  private ViewPagerBottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout designBottomSheet, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the CoordinatorLayout that bind casts. attachToParent
    // true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.zm_view_pager_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.design_bottom_sheet;
      // findChildViewById searches only the root's descendants, so design_bottom_sheet must sit
      // below the CoordinatorLayout, not be the root itself.
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout makes this cast throw ClassCastException.
      return new ViewPagerBottomSheetDialogBinding((CoordinatorLayout) rootView, designBottomSheet,
          touchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
