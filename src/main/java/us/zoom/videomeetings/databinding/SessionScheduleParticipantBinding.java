/*
 * Binds a layout rooted at a LinearLayout to ten child views: a title bar with a
 * ZMDynTextSizeTextView title, back, close and invite buttons, a ZMSearchBar, two FrameLayouts, a
 * RecyclerView and a ProgressBar. The inflate overloads produce the view tree and pass its root to
 * bind. bind looks up each id in a fixed order and returns a fully populated binding when all ten
 * are present; otherwise it throws a NullPointerException naming the first missing id. Callers
 * then reach the views through the public final fields instead of repeated findViewById calls.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SessionScheduleParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * The view found under R.id.edtSearchDummy must be a ZMSearchBar or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ZMSearchBar edtSearchDummy;

  /**
   * This field's name differs from its id: bind fills it from R.id.invite_img.
   */
  @NonNull
  public final ImageButton invite;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private SessionScheduleParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ZMSearchBar edtSearchDummy,
      @NonNull ImageButton invite, @NonNull FrameLayout leftButton,
      @NonNull FrameLayout listContainer, @NonNull RecyclerView membersRecyclerView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progressbar,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.edtSearchDummy = edtSearchDummy;
    this.invite = invite;
    this.leftButton = leftButton;
    this.listContainer = listContainer;
    this.membersRecyclerView = membersRecyclerView;
    this.panelTitleBar = panelTitleBar;
    this.progressbar = progressbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionScheduleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionScheduleParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the new root. Attaching is done below, and it throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.zm_mm_session_schedule_meeting_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionScheduleParticipantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence and the first null ends the block. For example, if btnBack
    // through listContainer are found but members_recycler_view is not, id holds
    // R.id.members_recycler_view at the break and the message names it.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edtSearchDummy;
      ZMSearchBar edtSearchDummy = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDummy == null) {
        break missingId;
      }

      id = R.id.invite_img;
      ImageButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.members_recycler_view;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A layout whose root is another type fails here with
      // ClassCastException instead of the missing-view message.
      return new SessionScheduleParticipantBinding((LinearLayout) rootView, btnBack, btnClose,
          edtSearchDummy, invite, leftButton, listContainer, membersRecyclerView, panelTitleBar,
          progressbar, txtTitle);
    }
    // Reached only through a break, so id refers to a view that was looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
