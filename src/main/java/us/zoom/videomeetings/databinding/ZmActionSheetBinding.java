/*
 * Binds an action-sheet layout whose ConstraintLayout root holds a cancel Button and a
 * ZMRecyclerView menu. inflate builds the tree and delegates to bind, which treats the root itself
 * as container, resolves the button and then the list by ID, and throws NullPointerException on
 * the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ZMRecyclerView menuList;

  private ZmActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button cancelButton,
      @NonNull ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.container = container;
    this.cancelButton = cancelButton;
    this.menuList = menuList;
  }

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
  public static ZmActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not parent, is returned; manual attachment
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmActionSheetBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException ahead of the missing-view checks.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id = R.id.btnCancel;
    Button cancelButton = ViewBindings.findChildViewById(rootView, id);
    if (cancelButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.menu_list;
    ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
    if (menuList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root is passed twice, once as the private root and once as container.
    return new ZmActionSheetBinding((ConstraintLayout) rootView, container, cancelButton, menuList);
  }
}
