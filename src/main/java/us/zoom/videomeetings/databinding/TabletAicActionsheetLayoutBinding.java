/*
 * Binds the tablet action sheet layout, a ConstraintLayout root holding a cancel button, a menu
 * list and a space panel. inflate builds the tree and passes the root to bind, which sets up each
 * field and throws a NullPointerException naming the first missing ID. getRoot and getRootLayout
 * return the same root object.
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

public final class TabletAicActionsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final View spacePanel;

  private TabletAicActionsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull Button btnCancel,
      @NonNull ZMRecyclerView menuList, @NonNull View spacePanel) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
    this.spacePanel = spacePanel;
  }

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
  public static TabletAicActionsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a standalone tree with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletAicActionsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_tablet_aic_actionsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletAicActionsheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can name it.
    int id;
    missingId: {
      // contentContainer is the root itself, cast before any lookup, so it and rootView are the
      // same object. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.spacePanel;
      View spacePanel = ViewBindings.findChildViewById(rootView, id);
      if (spacePanel == null) {
        break missingId;
      }

      return new TabletAicActionsheetLayoutBinding((ConstraintLayout) rootView, contentContainer,
          btnCancel, menuList, spacePanel);
    }
    // For example, if btnCancel and menu_list were found but spacePanel was not, id is
    // R.id.spacePanel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
