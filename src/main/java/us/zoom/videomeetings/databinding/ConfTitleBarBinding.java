/*
 * Wraps the inflated conference title bar layout and keeps direct references to its thirteen named
 * child views, so callers do not repeat view lookups. Either inflate overload builds the view tree
 * from R.layout.zm_conf_title_bar and passes it to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind resolves each child by ID and only builds the binding when every
 * lookup succeeds, so all public fields are non-null once an instance exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.PListNameRoleLayout;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfTitleBarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnQa;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView encryption;

  @NonNull
  public final ImageView imgAudioSource;

  @NonNull
  public final ImageView imgMinimize;

  @NonNull
  public final LinearLayout meetingTitle;

  @NonNull
  public final FrameLayout rlQa;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtQaOpenNumber;

  @NonNull
  public final LinearLayout viewLeft;

  @NonNull
  public final PListNameRoleLayout viewRight;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ConfTitleBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeave,
      @NonNull Button btnQa, @NonNull ImageView btnSwitchCamera, @NonNull ImageView dropDown,
      @NonNull ImageView encryption, @NonNull ImageView imgAudioSource,
      @NonNull ImageView imgMinimize, @NonNull LinearLayout meetingTitle,
      @NonNull FrameLayout rlQa, @NonNull ZMCommonTextView txtMeetingNumber,
      @NonNull ZMCommonTextView txtQaOpenNumber, @NonNull LinearLayout viewLeft,
      @NonNull PListNameRoleLayout viewRight) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnQa = btnQa;
    this.btnSwitchCamera = btnSwitchCamera;
    this.dropDown = dropDown;
    this.encryption = encryption;
    this.imgAudioSource = imgAudioSource;
    this.imgMinimize = imgMinimize;
    this.meetingTitle = meetingTitle;
    this.rlQa = rlQa;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtQaOpenNumber = txtQaOpenNumber;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by addView below, so both
    // paths end in the same bind call. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.zm_conf_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves id holding the ID that
    // failed and jumps to the error path after the block. Lookups run in the order written, so if
    // several views are absent only the first one is reported.
    missingId: {
      id = R.id.btnLeave;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      // The resource ID is spelled btnQA while the field is btnQa, and the same holds for
      // txtQAOpenNumber below; code that uses R.id directly must use the resource spelling.
      id = R.id.btnQA;
      Button btnQa = ViewBindings.findChildViewById(rootView, id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.encryption;
      ImageView encryption = ViewBindings.findChildViewById(rootView, id);
      if (encryption == null) {
        break missingId;
      }

      id = R.id.imgAudioSource;
      ImageView imgAudioSource = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioSource == null) {
        break missingId;
      }

      id = R.id.imgMinimize;
      ImageView imgMinimize = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimize == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      LinearLayout meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.rlQa;
      FrameLayout rlQa = ViewBindings.findChildViewById(rootView, id);
      if (rlQa == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      ZMCommonTextView txtMeetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNumber == null) {
        break missingId;
      }

      id = R.id.txtQAOpenNumber;
      ZMCommonTextView txtQaOpenNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtQaOpenNumber == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      LinearLayout viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      PListNameRoleLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ConfTitleBarBinding((LinearLayout) rootView, btnLeave, btnQa, btnSwitchCamera,
          dropDown, encryption, imgAudioSource, imgMinimize, meetingTitle, rlQa, txtMeetingNumber,
          txtQaOpenNumber, viewLeft, viewRight);
    }
    // Turns the numeric ID into its package:id/name resource name so the exception message
    // identifies the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
