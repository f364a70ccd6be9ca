/*
 * Binds a bottom sheet layout. inflate builds the tree from its resource, and bind collects the
 * content container, drag handle and toolbar into final fields or throws, naming the first one it
 * cannot find. The root linear layout is exposed both as the private root and as the public
 * wrapperLayout, and the two are one object. No binding exists until every lookup has passed.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView;
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class PrismBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismFrameLayout contentContainer;

  @NonNull
  public final ZMPrismBottomSheetDragHandleView dragHandleView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ZMPrismLinearLayout wrapperLayout;

  @NonNull
  public final ZMPrismFullScreenDialogToolbar toolBar;

  private PrismBottomSheetLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismFrameLayout contentContainer,
      @NonNull ZMPrismBottomSheetDragHandleView dragHandleView,
      @NonNull ZMPrismLinearLayout wrapperLayout,
      @NonNull ZMPrismFullScreenDialogToolbar toolBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dragHandleView = dragHandleView;
    this.wrapperLayout = wrapperLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public ZMPrismLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens afterwards, by hand, and
    // only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_prism_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentContainer;
      ZMPrismFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dragHandleView;
      ZMPrismBottomSheetDragHandleView dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      // The root carries this id and the child search does not see it, so the root is cast.
      // Because this comes before the toolbar lookup, a root of the wrong type throws
      // ClassCastException even when the toolbar is also missing.
      ZMPrismLinearLayout wrapperLayout = (ZMPrismLinearLayout) rootView;

      id = R.id.toolBar;
      ZMPrismFullScreenDialogToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new PrismBottomSheetLayoutBinding((ZMPrismLinearLayout) rootView, contentContainer,
          dragHandleView, wrapperLayout, toolBar);
    }
    // Holds the id of the first failed lookup. For example, it is R.id.toolBar when the container
    // and handle were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
