/*
 * Binds the views of the zm_conf_control_view_panel_tablet layout to typed final fields, so
 * callers can reach each child without their own id lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by id and throws on the first one it
 * cannot find. Only a fully resolved set of views reaches the private constructor. The binding
 * only holds references, and the views stay owned by the hierarchy they were inflated into.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belrozo.videobox.conference.ui.view.ZmTabletMeetingBottomControlLayout;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ConfControlViewPanelTabletBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(). bind casts it to ConstraintLayout before building
   * the instance, so any other root type cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  @NonNull
  public final ZMTextButton appsIndicator;

  @NonNull
  public final CardView appsIndicatorContainer;

  /**
   * Barrier and Group (see leaveCancelGroup) are ConstraintLayout helper views, but they still
   * carry ids, so bind requires them like any other child.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ZmTabletMeetingBottomControlLayout bottomControlPanel;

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

  @NonNull
  public final Group leaveCancelGroup;

  /**
   * This view is not looked up by id. bind passes the root object here as well, so mainContainer
   * and getRoot() are the same view in every instance.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout nonDriveMode;

  @NonNull
  public final Space notifySpace;

  @NonNull
  public final ConstraintLayout panelAudioConnecting;

  @NonNull
  public final View placehoder;

  @NonNull
  public final LinearLayout switchCameraForTabletCameraShare;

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
   * Private, so instances come only from bind. Each argument is stored as given with no checks,
   * because bind has already rejected any null lookup result.
   */
  private ConfControlViewPanelTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisoryMessageDisplayContainer advisoryMessageCenterContainer,
      @NonNull ZMTextButton appsIndicator, @NonNull CardView appsIndicatorContainer,
      @NonNull Barrier barrier2, @NonNull ZmTabletMeetingBottomControlLayout bottomControlPanel,
      @NonNull Button btnBackToCall, @NonNull Button btnCancelLeaveMeeting,
      @NonNull ZMTextButton btnControlCamera, @NonNull FrameLayout btnShareCamera,
      @NonNull ZmBulletEmojiView bulletEmojiView,
      @NonNull ConstraintLayout constraintLayoutBottomContainer, @NonNull ImageView imgAudioConnect,
      @NonNull AppCompatImageView ivToolbarExpand, @NonNull Group leaveCancelGroup,
      @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout nonDriveMode, @NonNull Space notifySpace,
      @NonNull ConstraintLayout panelAudioConnecting, @NonNull View placehoder,
      @NonNull LinearLayout switchCameraForTabletCameraShare, @NonNull ZMTipLayer tipLayer,
      @NonNull ZMCommonTextView txtAudioConnect, @NonNull ZMCommonTextView txtAudioShareInfo,
      @NonNull ZMCommonTextView txtInBackstageHint, @NonNull ZMCommonTextView txtStartingRecord,
      @NonNull ZMCommonTextView txtVideoBroadcastingHint,
      @NonNull ZmEmojiReactionSendingPanel webinarEmojiSendingPanel,
      @NonNull AppCompatImageView zappEntrance) {
    this.rootView = rootView;
    this.advisoryMessageCenterContainer = advisoryMessageCenterContainer;
    this.appsIndicator = appsIndicator;
    this.appsIndicatorContainer = appsIndicatorContainer;
    this.barrier2 = barrier2;
    this.bottomControlPanel = bottomControlPanel;
    this.btnBackToCall = btnBackToCall;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnControlCamera = btnControlCamera;
    this.btnShareCamera = btnShareCamera;
    this.bulletEmojiView = bulletEmojiView;
    this.constraintLayoutBottomContainer = constraintLayoutBottomContainer;
    this.imgAudioConnect = imgAudioConnect;
    this.ivToolbarExpand = ivToolbarExpand;
    this.leaveCancelGroup = leaveCancelGroup;
    this.mainContainer = mainContainer;
    this.nonDriveMode = nonDriveMode;
    this.notifySpace = notifySpace;
    this.panelAudioConnecting = panelAudioConnecting;
    this.placehoder = placehoder;
    this.switchCameraForTabletCameraShare = switchCameraForTabletCameraShare;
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
   * Returns the root given to the constructor, typed as ConstraintLayout instead of the plain View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is neither attached nor given
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the return value is this layout's own root and
    // not parent; parent, when given, only supplies layout params. Attaching is done separately
    // below, so that bind still receives the inflated root.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel_tablet, parent, false);
    // A true attachToParent is only valid with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated instance of this layout. ViewBindings.findChildViewById searches
   * the descendants of rootView, not rootView itself, so every required view must sit below the
   * root.
   */
  @NonNull
  public static ConfControlViewPanelTabletBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and only full success reaches the return inside it. For example, if btn_back_to_call and
    // tipLayer were both absent, btn_back_to_call is checked first, so the exception names it.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null here, so the error names
      // this first id instead of failing on a cast.
      id = R.id.advisoryMessageCenterContainer;
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainer == null) {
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
      ZmTabletMeetingBottomControlLayout bottomControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlPanel == null) {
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
      ConstraintLayout constraintLayoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The cast comes after the earlier lookups, so a missing earlier view is reported first. A
      // root of the wrong type throws ClassCastException here instead of the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.placehoder;
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.switchCameraForTabletCameraShare;
      LinearLayout switchCameraForTabletCameraShare = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraForTabletCameraShare == null) {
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
      ZmEmojiReactionSendingPanel webinarEmojiSendingPanel = ViewBindings.findChildViewById(rootView, id);
      if (webinarEmojiSendingPanel == null) {
        break missingId;
      }

      id = R.id.zapp_entrance;
      AppCompatImageView zappEntrance = ViewBindings.findChildViewById(rootView, id);
      if (zappEntrance == null) {
        break missingId;
      }

      // Arguments are matched to fields only by position, and several neighbours share a type,
      // such as the run of ZMCommonTextView values. Swapping two of them would still compile, so
      // this order must follow the constructor's parameter order exactly.
      return new ConfControlViewPanelTabletBinding(rootContainer, advisoryMessageCenterContainer,
          appsIndicator, appsIndicatorContainer, barrier2, bottomControlPanel, btnBackToCall,
          btnCancelLeaveMeeting, btnControlCamera, btnShareCamera, bulletEmojiView,
          constraintLayoutBottomContainer, imgAudioConnect, ivToolbarExpand, leaveCancelGroup,
          rootContainer, nonDriveMode, notifySpace, panelAudioConnecting, placehoder,
          switchCameraForTabletCameraShare, tipLayer, txtAudioConnect, txtAudioShareInfo,
          txtInBackstageHint, txtStartingRecord, txtVideoBroadcastingHint, webinarEmojiSendingPanel,
          zappEntrance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than a dedicated exception type, so
    // code that wants to handle an incomplete layout must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
