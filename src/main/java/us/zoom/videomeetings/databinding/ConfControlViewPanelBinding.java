/*
 * Turns the zm_conf_control_view_panel layout into typed references to its controls. The inflate
 * overloads build the tree from that layout and hand it to bind, which also accepts a tree
 * inflated elsewhere. bind looks up 28 descendants by id in a fixed order and takes the
 * ConstraintLayout root itself as rootLayout. It calls the private constructor only after every
 * lookup succeeds. A missing id stops binding with a NullPointerException naming the first id that
 * failed, and a view of the wrong type fails with ClassCastException where it is assigned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.reaction.ZmBulletEmojiView;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;
import com.belrozo.videobox.conference.ui.view.ZmMobileMeetingBottomControlLayout;
import com.belrozo.videobox.conference.ui.view.bottomui.ZmRecycleMobileMeetingBottomControlLayout;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Holds 29 public references plus the private root. Every one is final and non-null, because the
 * only constructor is private and bind calls it only after every lookup succeeds.
 */
public final class ConfControlViewPanelBinding implements ViewBinding {
  /**
   * The inflated root. rootLayout refers to the same ConstraintLayout instance, since bind takes
   * both from its single rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  /**
   * A ConstraintLayout Barrier, which is not drawn and whose position follows the views it
   * references. To move it, change those views instead of positioning it directly.
   */
  @NonNull
  public final Barrier advisoryMessageCenterContainerBarrier;

  /**
   * Some ids keep underscores where the field names are camel case: apps_indicator,
   * apps_indicator_container, btn_back_to_call and zapp_entrance. bind maps each field to its
   * exact id, so renaming an id in the layout means changing the matching lookup.
   */
  @NonNull
  public final ZMTextButton appsIndicator;

  @NonNull
  public final CardView appsIndicatorContainer;

  /**
   * Another Barrier; like advisoryMessageCenterContainerBarrier, its position comes from the views
   * it references in the layout.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ZmMobileMeetingBottomControlLayout bottomControlPanel;

  /**
   * Held next to bottomControlPanel. Both must exist in the layout, because bind fails if either
   * id is missing, even if a caller only uses one.
   */
  @NonNull
  public final ZmRecycleMobileMeetingBottomControlLayout bottomControlPanelNew;

  @NonNull
  public final Button btnBackToCall;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final ZMTextButton btnControlCamera;

  @NonNull
  public final FrameLayout btnShareCamera;

  @NonNull
  public final ZmBulletEmojiView bulletEmojiView;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomContainer;

  @NonNull
  public final ImageView imgAudioConnect;

  @NonNull
  public final AppCompatImageView ivToolbarExpand;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, which
   * can override visibility set directly on those views.
   */
  @NonNull
  public final Group leaveCancelGroup;

  /**
   * Not found by id, because bind assigns the root itself here. It is the same object
   * getRootLayout returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout nonDriveMode;

  /**
   * A Space draws nothing and only reserves room in the layout, so it is positioned but never
   * shown.
   */
  @NonNull
  public final Space notifySpace;

  @NonNull
  public final ConstraintLayout panelAudioConnecting;

  /**
   * Declared as plain View, so any view type under its id satisfies the lookup. The id is spelled
   * placehoder while the field is placeholder.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final ZMCommonTextView txtAudioConnect;

  @NonNull
  public final ZMCommonTextView txtAudioShareInfo;

  @NonNull
  public final ZMCommonTextView txtInBackstageHint;

  @NonNull
  public final ZMCommonTextView txtStartingRecord;

  @NonNull
  public final ZMCommonTextView txtVideoBroadcastingHint;

  @NonNull
  public final ZmEmojiReactionSendingPanel webinarEmojiSendingPanel;

  @NonNull
  public final AppCompatImageView zappEntrance;

  /**
   * Argument order must match bind's final call exactly. Several neighbouring parameters share a
   * type, such as the Barriers, the ConstraintLayouts and the five ZMCommonTextViews, so a swapped
   * pair would still compile and bind the wrong views.
   */
  private ConfControlViewPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisoryMessageDisplayContainer advisoryMessageCenterContainer,
      @NonNull Barrier advisoryMessageCenterContainerBarrier, @NonNull ZMTextButton appsIndicator,
      @NonNull CardView appsIndicatorContainer, @NonNull Barrier barrier2,
      @NonNull ZmMobileMeetingBottomControlLayout bottomControlPanel,
      @NonNull ZmRecycleMobileMeetingBottomControlLayout bottomControlPanelNew,
      @NonNull Button btnBackToCall, @NonNull Button btnCancelLeaveMeeting,
      @NonNull ZMTextButton btnControlCamera, @NonNull FrameLayout btnShareCamera,
      @NonNull ZmBulletEmojiView bulletEmojiView,
      @NonNull ConstraintLayout constraintLayoutBottomContainer, @NonNull ImageView imgAudioConnect,
      @NonNull AppCompatImageView ivToolbarExpand, @NonNull Group leaveCancelGroup,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout nonDriveMode, @NonNull Space notifySpace,
      @NonNull ConstraintLayout panelAudioConnecting, @NonNull View placeholder,
      @NonNull ZMTipLayer tipLayer, @NonNull ZMCommonTextView txtAudioConnect,
      @NonNull ZMCommonTextView txtAudioShareInfo, @NonNull ZMCommonTextView txtInBackstageHint,
      @NonNull ZMCommonTextView txtStartingRecord,
      @NonNull ZMCommonTextView txtVideoBroadcastingHint,
      @NonNull ZmEmojiReactionSendingPanel webinarEmojiSendingPanel,
      @NonNull AppCompatImageView zappEntrance) {
    this.rootView = rootView;
    this.advisoryMessageCenterContainer = advisoryMessageCenterContainer;
    this.advisoryMessageCenterContainerBarrier = advisoryMessageCenterContainerBarrier;
    this.appsIndicator = appsIndicator;
    this.appsIndicatorContainer = appsIndicatorContainer;
    this.barrier2 = barrier2;
    this.bottomControlPanel = bottomControlPanel;
    this.bottomControlPanelNew = bottomControlPanelNew;
    this.btnBackToCall = btnBackToCall;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnControlCamera = btnControlCamera;
    this.btnShareCamera = btnShareCamera;
    this.bulletEmojiView = bulletEmojiView;
    this.constraintLayoutBottomContainer = constraintLayoutBottomContainer;
    this.imgAudioConnect = imgAudioConnect;
    this.ivToolbarExpand = ivToolbarExpand;
    this.leaveCancelGroup = leaveCancelGroup;
    this.rootLayout = rootLayout;
    this.nonDriveMode = nonDriveMode;
    this.notifySpace = notifySpace;
    this.panelAudioConnecting = panelAudioConnecting;
    this.placeholder = placeholder;
    this.tipLayer = tipLayer;
    this.txtAudioConnect = txtAudioConnect;
    this.txtAudioShareInfo = txtAudioShareInfo;
    this.txtInBackstageHint = txtInBackstageHint;
    this.txtStartingRecord = txtStartingRecord;
    this.txtVideoBroadcastingHint = txtVideoBroadcastingHint;
    this.webinarEmojiSendingPanel = webinarEmojiSendingPanel;
    this.zappEntrance = zappEntrance;
  }

  /**
   * Gives the root as a ConstraintLayout so callers need no cast from getRoot's View result.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfControlViewPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfControlViewPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent. A
    // given parent only supplies LayoutParams, and attachToParent set to true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfControlViewPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. Lookups
    // follow the order below, so if both btnControlCamera and tipLayer are missing, only
    // btnControlCamera is reported. Each assignment also fixes the expected type, because
    // findChildViewById returns whatever type the variable declares.
    missingId: {
      // First lookup; if this id is missing, no other id is checked.
      id = R.id.advisoryMessageCenterContainer;
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainer == null) {
        break missingId;
      }

      id = R.id.advisoryMessageCenterContainerBarrier;
      Barrier advisoryMessageCenterContainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainerBarrier == null) {
        break missingId;
      }

      id = R.id.apps_indicator;
      ZMTextButton appsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (appsIndicator == null) {
        break missingId;
      }

      id = R.id.apps_indicator_container;
      CardView appsIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (appsIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bottomControlPanel;
      ZmMobileMeetingBottomControlLayout bottomControlPanel =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomControlPanel == null) {
        break missingId;
      }

      id = R.id.bottomControlPanelNew;
      ZmRecycleMobileMeetingBottomControlLayout bottomControlPanelNew =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomControlPanelNew == null) {
        break missingId;
      }

      id = R.id.btn_back_to_call;
      Button btnBackToCall = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCall == null) {
        break missingId;
      }

      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnControlCamera;
      ZMTextButton btnControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnControlCamera == null) {
        break missingId;
      }

      id = R.id.btnShareCamera;
      FrameLayout btnShareCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCamera == null) {
        break missingId;
      }

      id = R.id.bulletEmojiView;
      ZmBulletEmojiView bulletEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (bulletEmojiView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottomContainer;
      ConstraintLayout constraintLayoutBottomContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.imgAudioConnect;
      ImageView imgAudioConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioConnect == null) {
        break missingId;
      }

      id = R.id.ivToolbarExpand;
      AppCompatImageView ivToolbarExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarExpand == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would not return the root
      // itself, so the root is cast here instead. The cast needs the inflated root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.nonDriveMode;
      ConstraintLayout nonDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (nonDriveMode == null) {
        break missingId;
      }

      id = R.id.notifySpace;
      Space notifySpace = ViewBindings.findChildViewById(rootView, id);
      if (notifySpace == null) {
        break missingId;
      }

      id = R.id.panelAudioConnecting;
      ConstraintLayout panelAudioConnecting = ViewBindings.findChildViewById(rootView, id);
      if (panelAudioConnecting == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled in the layout, placehoder, not the field name.
      id = R.id.placehoder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.txtAudioConnect;
      ZMCommonTextView txtAudioConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioConnect == null) {
        break missingId;
      }

      id = R.id.txtAudioShareInfo;
      ZMCommonTextView txtAudioShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioShareInfo == null) {
        break missingId;
      }

      id = R.id.txtInBackstageHint;
      ZMCommonTextView txtInBackstageHint = ViewBindings.findChildViewById(rootView, id);
      if (txtInBackstageHint == null) {
        break missingId;
      }

      id = R.id.txtStartingRecord;
      ZMCommonTextView txtStartingRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtStartingRecord == null) {
        break missingId;
      }

      id = R.id.txtVideoBroadcastingHint;
      ZMCommonTextView txtVideoBroadcastingHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoBroadcastingHint == null) {
        break missingId;
      }

      id = R.id.webinarEmojiSendingPanel;
      ZmEmojiReactionSendingPanel webinarEmojiSendingPanel =
          ViewBindings.findChildViewById(rootView, id);
      if (webinarEmojiSendingPanel == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is known to be non-null.
      id = R.id.zapp_entrance;
      AppCompatImageView zappEntrance = ViewBindings.findChildViewById(rootView, id);
      if (zappEntrance == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The root is cast again for the rootView field,
      // and the arguments follow the constructor's parameter order, with rootLayout between
      // leaveCancelGroup and nonDriveMode.
      return new ConfControlViewPanelBinding((ConstraintLayout) rootView,
          advisoryMessageCenterContainer, advisoryMessageCenterContainerBarrier, appsIndicator,
          appsIndicatorContainer, barrier2, bottomControlPanel, bottomControlPanelNew, btnBackToCall,
          btnCancelLeaveMeeting, btnControlCamera, btnShareCamera, bulletEmojiView,
          constraintLayoutBottomContainer, imgAudioConnect, ivToolbarExpand, leaveCancelGroup,
          rootLayout, nonDriveMode, notifySpace, panelAudioConnecting, placeholder, tipLayer,
          txtAudioConnect, txtAudioShareInfo, txtInBackstageHint, txtStartingRecord,
          txtVideoBroadcastingHint, webinarEmojiSendingPanel, zappEntrance);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // exception message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
