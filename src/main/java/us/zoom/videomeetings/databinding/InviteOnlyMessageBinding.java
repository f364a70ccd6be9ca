/*
 * Binds layout zm_invite_only_message, exposing two buttons, a title-bar RelativeLayout and three
 * ZMCommonTextViews over a LinearLayout root. inflate produces the tree and delegates to bind.
 * bind resolves the six IDs one by one and builds the binding only once all are found. Any gap
 * ends in a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class InviteOnlyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtInviteIndication;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private InviteOnlyMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCopy, @NonNull RelativeLayout panelTitleBar,
      @NonNull ZMCommonTextView txtInviteIndication, @NonNull ZMCommonTextView txtMeetingNumber,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopy = btnCopy;
    this.panelTitleBar = panelTitleBar;
    this.txtInviteIndication = txtInviteIndication;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that bind always receives the layout's
    // own root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.zm_invite_only_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteOnlyMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If btnCopy and txtTitle were both
      // absent, id would hold R.id.btnCopy when the block is left, and only btnCopy would be
      // reported.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtInviteIndication;
      ZMCommonTextView txtInviteIndication = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteIndication == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      ZMCommonTextView txtMeetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views are non-null here, matching the NonNull annotations on the fields. The root
      // cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new InviteOnlyMessageBinding((LinearLayout) rootView, btnBack, btnCopy, panelTitleBar,
          txtInviteIndication, txtMeetingNumber, txtTitle);
    }
    // getResourceName turns the int ID back into its package:type/name form, for example one
    // ending in id/txtTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
