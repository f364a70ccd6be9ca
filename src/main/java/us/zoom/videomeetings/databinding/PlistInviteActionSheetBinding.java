/*
 * Binds the plist invite action sheet layout and exposes a cancel button, a header TextView and a
 * ZMRecyclerView menu list under a ConstraintLayout root. inflate creates the sheet's view tree
 * and passes it to bind. bind first casts the root and then finds the three children, throwing if
 * any is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class PlistInviteActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the cast root in bind rather than looked up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView header;

  @NonNull
  public final ZMRecyclerView menuList;

  private PlistInviteActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Button btnCancel,
      @NonNull TextView header, @NonNull ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.btnCancel = btnCancel;
    this.header = header;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlistInviteActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlistInviteActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below controls attaching. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_plist_invite_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlistInviteActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The order is btnCancel, header, menu_list. With only menu_list absent, id ends as
      // R.id.menu_list and the message names it.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new PlistInviteActionSheetBinding((ConstraintLayout) rootView, contentLayout,
          btnCancel, header, menuList);
    }
    // Builds the exception text from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
