/*
 * Gives typed access to a layout whose root is a ConstraintLayout. The exposed views are a
 * QuickSearchListView, two Buttons, an EditText, a FrameLayout, two TextViews and a nested
 * ConstraintLayout. The inflate overloads create the view and pass it to bind. bind resolves eight
 * children by ID in a fixed order and takes contentLayout from the root itself. The first child
 * that is absent stops binding with a NullPointerException naming its resource, so a returned
 * binding has every field set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.videomeetings.R;

public final class LeaveAssignHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final QuickSearchListView attendeesListView;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameCenter;

  /**
   * This is the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tipNoParticipants;

  /**
   * Unlike contentLayout, this is a nested ConstraintLayout found by ID, so it is a different view
   * from the root.
   */
  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView txtTitle;

  private LeaveAssignHostBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull QuickSearchListView attendeesListView, @NonNull Button btnAssign,
      @NonNull Button btnBack, @NonNull EditText edtSearch, @NonNull FrameLayout frameCenter,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tipNoParticipants,
      @NonNull ConstraintLayout topbar, @NonNull TextView txtTitle) {
    this.rootLayout = rootLayout;
    this.attendeesListView = attendeesListView;
    this.btnAssign = btnAssign;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.frameCenter = frameCenter;
    this.contentLayout = contentLayout;
    this.tipNoParticipants = tipNoParticipants;
    this.topbar = topbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LeaveAssignHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveAssignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_leave_assign_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveAssignHostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and each one overwrites id first. With several views missing,
    // only the earliest, for example attendeesListView before btnAssign, appears in the error.
    missingId: {
      id = R.id.attendeesListView;
      QuickSearchListView attendeesListView = ViewBindings.findChildViewById(rootView, id);
      if (attendeesListView == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frameCenter;
      FrameLayout frameCenter = ViewBindings.findChildViewById(rootView, id);
      if (frameCenter == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is another view type, even when
      // all the IDs exist.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tipNoParticipants;
      TextView tipNoParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tipNoParticipants == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView fills both the private root and contentLayout.
      return new LeaveAssignHostBinding((ConstraintLayout) rootView, attendeesListView, btnAssign,
          btnBack, edtSearch, frameCenter, contentLayout, tipNoParticipants, topbar, txtTitle);
    }
    // The failed ID is turned into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
