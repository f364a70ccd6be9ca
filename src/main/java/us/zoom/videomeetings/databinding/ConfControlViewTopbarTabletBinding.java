/*
 * Wraps the tablet top bar layout so callers can reach its controls without their own lookups.
 * inflate creates the view tree from its layout resource and hands it to bind. bind resolves
 * fifteen descendants and stores them with the root in final fields. The root ConstraintLayout is
 * stored twice, privately as rootView and publicly as wrapTopbar, and both refer to one object.
 * bind either returns a complete binding or throws, naming the first id it could not find, so a
 * partly filled binding is never built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfControlViewTopbarTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnQA;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView dropDown;

  /**
   * Same object as rootView, because this id sits on the layout's root and bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout wrapTopbar;

  @NonNull
  public final ZMCommonTextView txtCountdown;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtQAOpenNumber;

  @NonNull
  public final ZMCommonTextView txtTimer;

  @NonNull
  public final ImageView encryption;

  @NonNull
  public final ImageView imgAudioSource;

  @NonNull
  public final ImageView imgMinimize;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout meetingTitle;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final FrameLayout rlQa;

  /**
   * Several parameters share a type: four text views, four linear layouts and four image views.
   * Swapping two of them still compiles but binds the wrong views, so keep this order in step with
   * the call at the end of bind.
   */
  private ConfControlViewTopbarTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeave, @NonNull Button btnQA, @NonNull LinearLayout center,
      @NonNull ImageView dropDown, @NonNull ConstraintLayout wrapTopbar,
      @NonNull ZMCommonTextView txtCountdown, @NonNull ZMCommonTextView txtMeetingNumber,
      @NonNull ZMCommonTextView txtQAOpenNumber, @NonNull ZMCommonTextView txtTimer,
      @NonNull ImageView encryption, @NonNull ImageView imgAudioSource,
      @NonNull ImageView imgMinimize, @NonNull LinearLayout left,
      @NonNull LinearLayout meetingTitle, @NonNull LinearLayout right,
      @NonNull FrameLayout rlQa) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnQA = btnQA;
    this.center = center;
    this.dropDown = dropDown;
    this.wrapTopbar = wrapTopbar;
    this.txtCountdown = txtCountdown;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtQAOpenNumber = txtQAOpenNumber;
    this.txtTimer = txtTimer;
    this.encryption = encryption;
    this.imgAudioSource = imgAudioSource;
    this.imgMinimize = imgMinimize;
    this.left = left;
    this.meetingTitle = meetingTitle;
    this.right = right;
    this.rlQa = rlQa;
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
  public static ConfControlViewTopbarTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching is done by hand
   * afterward, so passing attachToParent as true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ConfControlViewTopbarTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_control_view_topbar_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfControlViewTopbarTabletBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first null lookup. Leaving it skips the return and
    // reaches the throw below, with id still holding the id of that view.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnQA;
      Button btnQA = ViewBindings.findChildViewById(rootView, id);
      if (btnQA == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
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

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      LinearLayout meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rlQa;
      FrameLayout rlQa = ViewBindings.findChildViewById(rootView, id);
      if (rlQa == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only
      // descendants and this id is on the root itself. A root of another type throws
      // ClassCastException before the remaining text views are checked.
      ConstraintLayout wrapTopbar = (ConstraintLayout) rootView;

      id = R.id.txtCountdown;
      ZMCommonTextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      ZMCommonTextView txtMeetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingNumber == null) {
        break missingId;
      }

      id = R.id.txtQAOpenNumber;
      ZMCommonTextView txtQAOpenNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtQAOpenNumber == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      ZMCommonTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ConfControlViewTopbarTabletBinding((ConstraintLayout) rootView, btnLeave, btnQA,
          center, dropDown, wrapTopbar, txtCountdown, txtMeetingNumber, txtQAOpenNumber, txtTimer,
          encryption, imgAudioSource, imgMinimize, left, meetingTitle, right, rlQa);
    }
    // getResourceName returns the full package:type/entry name. For example, if btnLeave is found
    // but btnQA is not, id still holds R.id.btnQA and the message ends in ":id/btnQA".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
