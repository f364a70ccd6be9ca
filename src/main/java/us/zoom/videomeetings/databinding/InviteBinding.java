/*
 * Binds the zm_invite layout: a LinearLayout root with back and invite buttons, a buddy list, a
 * search bar for selections, an alert panel, a title bar and its title text. inflate builds the
 * view tree and passes it to bind. bind can also wrap a tree that was inflated elsewhere. Either
 * way, all seven children are found once and stored as final fields. An absent child aborts
 * construction with an exception, so no instance ever holds a partial set of views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.InviteBuddyListView;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class InviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final InviteBuddyListView buddyListView;

  @NonNull
  public final ZMSearchBar edtSelected;

  @NonNull
  public final ZMAlertView panelInviteMaxAlert;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private InviteBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnInvite, @NonNull InviteBuddyListView buddyListView,
      @NonNull ZMSearchBar edtSelected, @NonNull ZMAlertView panelInviteMaxAlert,
      @NonNull LinearLayout panelTitleBar, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.buddyListView = buddyListView;
    this.edtSelected = edtSelected;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent contributes only layout params and the explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.zm_invite, parent, false);
    // When this is true, parent must be non-null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The seven checks run in field order, and the first failure decides the message. With
    // buddyListView and txtTitle both absent, only buddyListView is reported because it is checked
    // third.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so the target type comes from this variable. A view with
      // this id but another class throws ClassCastException here and does not reach the null test.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.buddyListView;
      InviteBuddyListView buddyListView = ViewBindings.findChildViewById(rootView, id);
      if (buddyListView == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMSearchBar edtSelected = ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new InviteBinding((LinearLayout) rootView, btnBack, btnInvite, buddyListView,
          edtSelected, panelInviteMaxAlert, panelTitleBar, txtTitle);
    }
    // The id holds whichever lookup failed last, and getResourceName renders it as package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
