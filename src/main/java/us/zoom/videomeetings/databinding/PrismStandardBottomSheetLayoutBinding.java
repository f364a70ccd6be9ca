/*
 * Binds R.layout.zm_prism_standard_bottom_sheet_layout into an existing container rather than
 * giving it a root of its own. inflate always adds the layout's views to the given parent and then
 * binds that parent. The binding's root is therefore the caller's ViewGroup, typed only as View,
 * and bind requires the drag handle and toolbar beneath it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView;
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar;
import us.zoom.videomeetings.R;

public final class PrismStandardBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. Through inflate, that is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismBottomSheetDragHandleView dragHandleView;

  @NonNull
  public final ZMPrismFullScreenDialogToolbar toolBar;

  private PrismStandardBottomSheetLayoutBinding(@NonNull View rootView,
      @NonNull ZMPrismBottomSheetDragHandleView dragHandleView,
      @NonNull ZMPrismFullScreenDialogToolbar toolBar) {
    this.rootView = rootView;
    this.dragHandleView = dragHandleView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload and no attach flag, because the views are always placed into
   * parent.
   */
  @NonNull
  public static PrismStandardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail here,
    // with the message parent, before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views to parent and returns
    // parent. The result is not needed, and bind searches parent for the new children.
    inflater.inflate(R.layout.zm_prism_standard_bottom_sheet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PrismStandardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id tracks the current lookup so a break leaves the failing id for the message.
    missingId: {
      id = R.id.dragHandleView;
      ZMPrismBottomSheetDragHandleView dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ZMPrismFullScreenDialogToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains both children is accepted as the root.
      return new PrismStandardBottomSheetLayoutBinding(rootView, dragHandleView, toolBar);
    }
    // Reached only through a break, naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
