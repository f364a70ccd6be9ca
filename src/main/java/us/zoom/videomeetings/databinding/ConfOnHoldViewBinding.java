/*
 * Wraps the zm_conf_on_hold_view layout, whose root is a ConstraintLayout, in typed fields for its
 * leave and cancel buttons, top bar, encryption and drop-down images, meeting number text and
 * related views. The two inflate overloads create the view tree and hand it to bind. bind resolves
 * nine children by id, one after another, and builds an instance only once all of them are found.
 * Callers then reach the views through the public fields and the root through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A viewbinding implementation for the zm_conf_on_hold_view.xml layout
 */
public final class ConfOnHoldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button leaveButton;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final ImageView encryptionImage;

  /**
   * Found by id like the other children, since a ConstraintLayout Group is itself a View in the
   * tree.
   */
  @NonNull
  public final Group leaveCancelGroup;

  /**
   * Typed as a plain View, so bind accepts whatever widget carries the placehoder id.
   */
  @NonNull
  public final View placeholderView;

  /**
   * A ConstraintLayout nested inside the root; it is a different object from the rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final TextView meetingNumberText;

  private ConfOnHoldViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button leaveButton, @NonNull LinearLayout centerLayout,
      @NonNull ImageView dropDownImage, @NonNull ImageView encryptionImage,
      @NonNull Group leaveCancelGroup, @NonNull View placeholderView,
      @NonNull ConstraintLayout topBarLayout, @NonNull TextView meetingNumberText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.leaveButton = leaveButton;
    this.centerLayout = centerLayout;
    this.dropDownImage = dropDownImage;
    this.encryptionImage = encryptionImage;
    this.leaveCancelGroup = leaveCancelGroup;
    this.placeholderView = placeholderView;
    this.topBarLayout = topBarLayout;
    this.meetingNumberText = meetingNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfOnHoldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfOnHoldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout parameters on the
    // root even when it is not attached. parent must therefore not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_conf_on_hold_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfOnHoldViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. On the first null result the break skips the
    // constructor and falls through with id naming that child. The nine lookups run in this order,
    // from btnCancelLeaveMeeting first to txtMeetingNumber last.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.encryption;
      ImageView encryptionImage = ViewBindings.findChildViewById(rootView, id);
      if (encryptionImage == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.txtMeetingNumber;
      TextView meetingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumberText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast; the lookups above check only its
      // children.
      return new ConfOnHoldViewBinding((ConstraintLayout) rootView, cancelButton, leaveButton,
          centerLayout, dropDownImage, encryptionImage, leaveCancelGroup, placeholderView,
          topBarLayout, meetingNumberText);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // btnCancelLeaveMeeting was found but btnLeave was not, the message ends with the full name of
    // btnLeave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
