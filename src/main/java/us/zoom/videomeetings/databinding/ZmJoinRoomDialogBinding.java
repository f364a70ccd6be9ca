/*
 * Binds the join-room dialog layout: three buttons, two text labels, a progress bar and three
 * panels. Both inflate overloads build the view tree detached, optionally add it to the parent,
 * then pass it to bind. bind resolves nine children in declaration order and throws a
 * NullPointerException naming the first missing id. The built binding only holds references to
 * these views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Every field is final and non-null once built, because the private constructor is reached only
 * from bind after all lookups succeed.
 */
public final class ZmJoinRoomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnJoinFromRoom;

  @NonNull
  public final Button btnJoinMeeting;

  @NonNull
  public final ZMCommonTextView lblHandingOff;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final FrameLayout panelCenter;

  @NonNull
  public final LinearLayout panelProcess;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ZMCommonTextView tvPairedRoom;

  private ZmJoinRoomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnJoinFromRoom, @NonNull Button btnJoinMeeting,
      @NonNull ZMCommonTextView lblHandingOff, @NonNull LinearLayout panelActions,
      @NonNull FrameLayout panelCenter, @NonNull LinearLayout panelProcess,
      @NonNull ProgressBar processBar, @NonNull ZMCommonTextView tvPairedRoom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJoinFromRoom = btnJoinFromRoom;
    this.btnJoinMeeting = btnJoinMeeting;
    this.lblHandingOff = lblHandingOff;
    this.panelActions = panelActions;
    this.panelCenter = panelCenter;
    this.panelProcess = panelProcess;
    this.processBar = processBar;
    this.tvPairedRoom = tvPairedRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmJoinRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent gives the root default layout params rather than ones generated
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmJoinRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than passed to the inflater, so a true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.zm_join_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmJoinRoomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so the code after the block can report whichever
    // lookup failed; e.g. if panelCenter is absent, id still holds R.id.panelCenter when the break
    // runs.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJoinFromRoom;
      Button btnJoinFromRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFromRoom == null) {
        break missingId;
      }

      id = R.id.btnJoinMeeting;
      Button btnJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinMeeting == null) {
        break missingId;
      }

      id = R.id.lblHandingOff;
      ZMCommonTextView lblHandingOff = ViewBindings.findChildViewById(rootView, id);
      if (lblHandingOff == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelCenter;
      FrameLayout panelCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelCenter == null) {
        break missingId;
      }

      id = R.id.panelProcess;
      LinearLayout panelProcess = ViewBindings.findChildViewById(rootView, id);
      if (panelProcess == null) {
        break missingId;
      }

      id = R.id.processBar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.tvPairedRoom;
      ZMCommonTextView tvPairedRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvPairedRoom == null) {
        break missingId;
      }

      // The root cast expects the layout's outermost element to be a ConstraintLayout.
      return new ZmJoinRoomDialogBinding((ConstraintLayout) rootView, btnCancel, btnJoinFromRoom,
          btnJoinMeeting, lblHandingOff, panelActions, panelCenter, panelProcess, processBar,
          tvPairedRoom);
    }
    // Reached only through a break, so id always names a child for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
