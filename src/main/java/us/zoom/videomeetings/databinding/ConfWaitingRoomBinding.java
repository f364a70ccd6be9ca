/*
 * Binds the views of the zm_conf_waiting_room_view layout to typed, non-null fields, so callers
 * reach them without their own lookups. Both inflate overloads create the hierarchy and hand its
 * root to bind. bind looks up each required child id in a fixed order. It either builds the
 * binding through the private constructor or throws on the first id it cannot find. A binding
 * exists only once every field holds a view, so callers never need to null-check a field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ConfWaitingRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnReloadVideo;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView encryption;

  /**
   * The four Guideline fields are ConstraintLayout anchors that other views are positioned
   * against; they draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLow;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivReport;

  /**
   * A ConstraintLayout Group: its visibility setting is applied to every view it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final Button left;

  @NonNull
  public final ZMCommonTextView meetingTopic;

  @NonNull
  public final ConstraintLayout panelDescriptionView;

  @NonNull
  public final ProgressBar pbLoadingVidoe;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placehoder;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final ZMCommonTextView tvVidoeStatus;

  @NonNull
  public final ZMCommonTextView txtBubble;

  @NonNull
  public final ZMCommonTextView txtDescription;

  @NonNull
  public final ZMCommonTextView txtMeetingNumber;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * An ExoPlayer PlayerView shows media only after a Player is set on it with setPlayer; nothing
   * in this binding sets one.
   */
  @NonNull
  public final PlayerView video_view;

  private ConfWaitingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull Button btnLeave,
      @NonNull Button btnReloadVideo, @NonNull LinearLayout center, @NonNull ImageView dropDown,
      @NonNull ImageView encryption, @NonNull Guideline guideline, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineLow,
      @NonNull ImageView imgTitleIcon, @NonNull ImageView ivBubble, @NonNull ImageView ivReport,
      @NonNull Group leaveCancelGroup, @NonNull Button left, @NonNull ZMCommonTextView meetingTopic,
      @NonNull ConstraintLayout panelDescriptionView, @NonNull ProgressBar pbLoadingVidoe,
      @NonNull View placehoder, @NonNull LinearLayout right, @NonNull ConstraintLayout topbar,
      @NonNull ZMCommonTextView tvVidoeStatus, @NonNull ZMCommonTextView txtBubble,
      @NonNull ZMCommonTextView txtDescription, @NonNull ZMCommonTextView txtMeetingNumber,
      @NonNull ZMCommonTextView txtTitle, @NonNull PlayerView video_view) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnLeave = btnLeave;
    this.btnReloadVideo = btnReloadVideo;
    this.center = center;
    this.dropDown = dropDown;
    this.encryption = encryption;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLow = guidelineLow;
    this.imgTitleIcon = imgTitleIcon;
    this.ivBubble = ivBubble;
    this.ivReport = ivReport;
    this.leaveCancelGroup = leaveCancelGroup;
    this.left = left;
    this.meetingTopic = meetingTopic;
    this.panelDescriptionView = panelDescriptionView;
    this.pbLoadingVidoe = pbLoadingVidoe;
    this.placehoder = placehoder;
    this.right = right;
    this.topbar = topbar;
    this.tvVidoeStatus = tvVidoeStatus;
    this.txtBubble = txtBubble;
    this.txtDescription = txtDescription;
    this.txtMeetingNumber = txtMeetingNumber;
    this.txtTitle = txtTitle;
    this.video_view = video_view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, the view to give to setContentView or to
    // return from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static ConfWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element produce no LayoutParams, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // used only to build LayoutParams, and inflate then returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.zm_conf_waiting_room_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfWaitingRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      // findChildViewById returns a generic type, so a view found under this id whose class is not
      // Button fails here with ClassCastException, not with the missing-id message.
      Button btnCancelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      // Example: if btnCancelLeaveMeeting is found but btnLeave is not, id is R.id.btnLeave when
      // the break runs. The remaining twenty-five lookups never happen, and the message names
      // btnLeave.
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnReloadVideo;
      Button btnReloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadVideo == null) {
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

      id = R.id.guideline;
      // Guideline and Group helpers are looked up like ordinary views, so a layout missing one of
      // them fails the same way as a missing button.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineLow;
      Guideline guidelineLow = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLow == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.meetingTopic;
      ZMCommonTextView meetingTopic = ViewBindings.findChildViewById(rootView, id);
      if (meetingTopic == null) {
        break missingId;
      }

      id = R.id.panelDescriptionView;
      ConstraintLayout panelDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (panelDescriptionView == null) {
        break missingId;
      }

      id = R.id.pbLoadingVidoe;
      ProgressBar pbLoadingVidoe = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingVidoe == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvVidoeStatus;
      ZMCommonTextView tvVidoeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVidoeStatus == null) {
        break missingId;
      }

      id = R.id.txtBubble;
      ZMCommonTextView txtBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtBubble == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMCommonTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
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

      id = R.id.video_view;
      PlayerView video_view = ViewBindings.findChildViewById(rootView, id);
      if (video_view == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast to ConstraintLayout is the
      // only check on the root itself and throws ClassCastException for any other root type.
      return new ConfWaitingRoomBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting, btnLeave,
          btnReloadVideo, center, dropDown, encryption, guideline, guidelineBottom,
          guidelineCenter, guidelineLow, imgTitleIcon, ivBubble, ivReport, leaveCancelGroup, left,
          meetingTopic, panelDescriptionView, pbLoadingVidoe, placehoder, right, topbar, tvVidoeStatus,
          txtBubble, txtDescription, txtMeetingNumber, txtTitle, video_view);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/btnLeave".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
