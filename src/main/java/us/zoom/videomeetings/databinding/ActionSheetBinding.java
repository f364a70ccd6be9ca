/*
 * Binds zm_aic_actionsheet_layout. inflate builds the tree and passes its root to bind, which
 * checks that the cancel button, menu list and space panel exist. It then returns a binding, or
 * throws naming the first missing ID. The root must be a ConstraintLayout and is exposed both as
 * rootView and as parentLayout.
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

public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ZMRecyclerView menuList;

  @NonNull
  public final View spacePanel;

  private ActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull Button cancelButton,
      @NonNull ZMRecyclerView menuList, @NonNull View spacePanel) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.cancelButton = cancelButton;
    this.menuList = menuList;
    this.spacePanel = spacePanel;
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
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.zm_aic_actionsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of any other type throws ClassCastException before
      // any child lookup.
      ConstraintLayout layoutParentContainer = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      return new ActionSheetBinding((ConstraintLayout) rootView, layoutParentContainer,
          cancelButton, menuList, spacePanel);
    }
    // Reached only through a break, with id left at the lookup that returned null. For example, it
    // names menu_list when the button exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
