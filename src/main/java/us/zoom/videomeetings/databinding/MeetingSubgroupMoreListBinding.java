/*
 * Holds typed handles to a LinearLayout-rooted tree with a back button, an edit text, a custom
 * grouped list view, an alert view, a nested LinearLayout and a title text. inflate produces the
 * tree from the layout resource and passes it to bind. bind checks the six required children one
 * at a time and stops at the first missing one, so only that id appears in the thrown
 * NullPointerException. Every field is final and refers to views of one inflated tree, so a
 * re-inflated tree needs a new binding.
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

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.SubgroupAllListView;

public final class MeetingSubgroupMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ZMEditText selectedEditText;

  @NonNull
  public final SubgroupAllListView groupsListView;

  @NonNull
  public final ZMAlertView inviteMaxAlert;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ZMCommonTextView titleText;

  private MeetingSubgroupMoreListBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull ZMEditText selectedEditText, @NonNull SubgroupAllListView groupsListView,
      @NonNull ZMAlertView inviteMaxAlert, @NonNull LinearLayout titleBar,
      @NonNull ZMCommonTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectedEditText = selectedEditText;
    this.groupsListView = groupsListView;
    this.inviteMaxAlert = inviteMaxAlert;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSubgroupMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSubgroupMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done explicitly afterwards, so
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSubgroupMoreListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view so its id can be reported.
    int id;
    // The order of checks decides the message. With both edtSelected and txtTitle absent, id is
    // last set to edtSelected before the break, so the exception names edtSelected.
    missingId: {
      id = R.id.btnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMEditText selectedEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectedEditText == null) {
        break missingId;
      }

      id = R.id.groupsListView;
      SubgroupAllListView groupsListView = ViewBindings.findChildViewById(rootView, id);
      if (groupsListView == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      ZMAlertView inviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
      if (inviteMaxAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. Most are
      // distinct types, so a swap fails to compile, except between the two LinearLayouts, rootView
      // and titleBar.
      return new MeetingSubgroupMoreListBinding((LinearLayout) rootView, backButton,
          selectedEditText, groupsListView, inviteMaxAlert, titleBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
