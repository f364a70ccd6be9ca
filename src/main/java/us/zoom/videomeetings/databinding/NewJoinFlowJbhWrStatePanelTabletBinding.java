/*
 * Binds the zm_new_joinflow_jbh_wr_state_panel_tablet layout to typed fields under a
 * ConstraintLayout root: its buttons, image and text views, containers, progress bar, sliding
 * panel, tip layer, constraint Group, two plain Views and three included sub-layouts. inflate
 * builds the tree and calls bind, which fetches every child by id in one fixed order and stops at
 * the first one missing. Each included sub-layout is found as a plain View and then handed to the
 * bind method of its own binding class. The fields for includes therefore hold binding objects
 * rather than views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.slide.ZmSlidingPanel;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class NewJoinFlowJbhWrStatePanelTabletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); the same object is also published as
   * newJoinFlowViewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final ZMCommonTextView btnHostSign;

  @NonNull
  public final ImageView btnLeave;

  @NonNull
  public final AppCompatImageView btnNjfMore;

  /**
   * Holds a binding object, not a view: bind wraps the included view found under
   * R.id.joinflowDefault by calling ZmNewJoinflowDefaultBinding.bind on it.
   */
  @NonNull
  public final ZmNewJoinflowDefaultBinding joinflowDefault;

  /**
   * Wraps the included view with id joinflowLogo; built by NewJoinflowImagelogoBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final NewJoinflowImagelogoBinding joinflowLogo;

  /**
   * Wraps the included view with id joinflowVideo; built by JoinFlowVideoBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final JoinFlowVideoBinding joinflowVideo;

  /**
   * Looked up by id like the others, so the layout must declare it even though a ConstraintLayout
   * Group is a helper rather than visible content.
   */
  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final LinearLayout meetingState;

  @NonNull
  public final ZMCommonTextView meetingTime;

  @NonNull
  public final ConstraintLayout newJoinFlowView;

  /**
   * Not looked up: bind sets it to the root cast to ConstraintLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout newJoinFlowViewRoot;

  @NonNull
  public final ConstraintLayout newJoinFlowViewTabletBg;

  @NonNull
  public final LinearLayout panelCenterView;

  @NonNull
  public final ConstraintLayout panelDescriptionView;

  /**
   * placeMoreTip and placehoder are typed as plain View, so any view class under these ids is
   * accepted; code that needs more than View methods must cast.
   */
  @NonNull
  public final View placeMoreTip;

  @NonNull
  public final View placehoder;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final ZmSlidingPanel slidingPanel;

  @NonNull
  public final LinearLayout statusTxt;

  @NonNull
  public final ZMTipLayer tipLayerForNJFMode;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final ZMCommonTextView txtChatCount;

  @NonNull
  public final ZMCommonTextView txtMeetingToipc;

  @NonNull
  public final ZMCommonTextView txtWRTitle;

  @NonNull
  public final ZMCommonTextView txtWaiting;

  /**
   * Private: instances come only from bind, which supplies every argument non-null; the positional
   * order here must match the call at the end of bind.
   */
  private NewJoinFlowJbhWrStatePanelTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull ZMCommonTextView btnHostSign,
      @NonNull ImageView btnLeave, @NonNull AppCompatImageView btnNjfMore,
      @NonNull ZmNewJoinflowDefaultBinding joinflowDefault,
      @NonNull NewJoinflowImagelogoBinding joinflowLogo, @NonNull JoinFlowVideoBinding joinflowVideo,
      @NonNull Group leaveCancelGroup, @NonNull LinearLayout meetingState,
      @NonNull ZMCommonTextView meetingTime, @NonNull ConstraintLayout newJoinFlowView,
      @NonNull ConstraintLayout newJoinFlowViewRoot,
      @NonNull ConstraintLayout newJoinFlowViewTabletBg,
      @NonNull LinearLayout panelCenterView, @NonNull ConstraintLayout panelDescriptionView,
      @NonNull View placeMoreTip, @NonNull View placehoder, @NonNull ProgressBar progressBar1,
      @NonNull ConstraintLayout right, @NonNull ZmSlidingPanel slidingPanel,
      @NonNull LinearLayout statusTxt, @NonNull ZMTipLayer tipLayerForNJFMode,
      @NonNull ConstraintLayout topbar, @NonNull ZMCommonTextView txtChatCount,
      @NonNull ZMCommonTextView txtMeetingToipc, @NonNull ZMCommonTextView txtWRTitle,
      @NonNull ZMCommonTextView txtWaiting) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnHostSign = btnHostSign;
    this.btnLeave = btnLeave;
    this.btnNjfMore = btnNjfMore;
    this.joinflowDefault = joinflowDefault;
    this.joinflowLogo = joinflowLogo;
    this.joinflowVideo = joinflowVideo;
    this.leaveCancelGroup = leaveCancelGroup;
    this.meetingState = meetingState;
    this.meetingTime = meetingTime;
    this.newJoinFlowView = newJoinFlowView;
    this.newJoinFlowViewRoot = newJoinFlowViewRoot;
    this.newJoinFlowViewTabletBg = newJoinFlowViewTabletBg;
    this.panelCenterView = panelCenterView;
    this.panelDescriptionView = panelDescriptionView;
    this.placeMoreTip = placeMoreTip;
    this.placehoder = placehoder;
    this.progressBar1 = progressBar1;
    this.right = right;
    this.slidingPanel = slidingPanel;
    this.statusTxt = statusTxt;
    this.tipLayerForNJFMode = tipLayerForNJFMode;
    this.topbar = topbar;
    this.txtChatCount = txtChatCount;
    this.txtMeetingToipc = txtMeetingToipc;
    this.txtWRTitle = txtWRTitle;
    this.txtWaiting = txtWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJoinFlowJbhWrStatePanelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJoinFlowJbhWrStatePanelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; the root is attached by
    // addView below and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_new_joinflow_jbh_wr_state_panel_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw NullPointerException right after inflation if the layout lacks any required
    // id.
    return bind(root);
  }

  @NonNull
  public static NewJoinFlowJbhWrStatePanelTabletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the lookups below decides which id is reported when several are missing; it has
    // no effect on the result when all are present.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnHostSign;
      ZMCommonTextView btnHostSign = ViewBindings.findChildViewById(rootView, id);
      if (btnHostSign == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      ImageView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnNjfMore;
      AppCompatImageView btnNjfMore = ViewBindings.findChildViewById(rootView, id);
      if (btnNjfMore == null) {
        break missingId;
      }

      id = R.id.joinflowDefault;
      // Fetched as a plain View because the id marks an included layout; the null check runs
      // before the nested bind, so a missing include is reported by its own id.
      View joinflowDefault = ViewBindings.findChildViewById(rootView, id);
      if (joinflowDefault == null) {
        break missingId;
      }
      // The nested binding is built immediately, so anything it throws surfaces from this bind
      // before the later ids are checked.
      ZmNewJoinflowDefaultBinding binding_joinflowDefault = ZmNewJoinflowDefaultBinding.bind(joinflowDefault);

      id = R.id.joinflowLogo;
      View joinflowLogo = ViewBindings.findChildViewById(rootView, id);
      if (joinflowLogo == null) {
        break missingId;
      }
      NewJoinflowImagelogoBinding binding_joinflowLogo = NewJoinflowImagelogoBinding.bind(joinflowLogo);

      id = R.id.joinflowVideo;
      View joinflowVideo = ViewBindings.findChildViewById(rootView, id);
      if (joinflowVideo == null) {
        break missingId;
      }
      JoinFlowVideoBinding binding_joinflowVideo = JoinFlowVideoBinding.bind(joinflowVideo);

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.meetingState;
      LinearLayout meetingState = ViewBindings.findChildViewById(rootView, id);
      if (meetingState == null) {
        break missingId;
      }

      id = R.id.meetingTime;
      ZMCommonTextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.newJoinFlowView;
      ConstraintLayout newJoinFlowView = ViewBindings.findChildViewById(rootView, id);
      if (newJoinFlowView == null) {
        break missingId;
      }

      // No id is tried here: the root itself is cast, so newJoinFlowViewRoot, the rootView field
      // and getRoot() all refer to one object.
      ConstraintLayout newJoinFlowViewRoot = (ConstraintLayout) rootView;

      id = R.id.newJoinFlowViewTabletBg;
      ConstraintLayout newJoinFlowViewTabletBg = ViewBindings.findChildViewById(rootView, id);
      if (newJoinFlowViewTabletBg == null) {
        break missingId;
      }

      id = R.id.panelCenterView;
      LinearLayout panelCenterView = ViewBindings.findChildViewById(rootView, id);
      if (panelCenterView == null) {
        break missingId;
      }

      id = R.id.panelDescriptionView;
      ConstraintLayout panelDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (panelDescriptionView == null) {
        break missingId;
      }

      id = R.id.placeMoreTip;
      View placeMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (placeMoreTip == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The resource id is sliding_panel while the field is slidingPanel; a search by one name
      // will not reach the other.
      id = R.id.sliding_panel;
      ZmSlidingPanel slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      LinearLayout statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.tipLayerForNJFMode;
      ZMTipLayer tipLayerForNJFMode = ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForNJFMode == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtChatCount;
      ZMCommonTextView txtChatCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChatCount == null) {
        break missingId;
      }

      id = R.id.txtMeetingToipc;
      ZMCommonTextView txtMeetingToipc = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingToipc == null) {
        break missingId;
      }

      id = R.id.txtWRTitle;
      ZMCommonTextView txtWRTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWRTitle == null) {
        break missingId;
      }

      id = R.id.txtWaiting;
      ZMCommonTextView txtWaiting = ViewBindings.findChildViewById(rootView, id);
      if (txtWaiting == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so together with newJoinFlowViewRoot the
      // root object is passed twice; the long argument list must stay in the constructor's
      // parameter order.
      return new NewJoinFlowJbhWrStatePanelTabletBinding((ConstraintLayout) rootView,
          btnCancelLeaveMeeting, btnHostSign, btnLeave, btnNjfMore, binding_joinflowDefault,
          binding_joinflowLogo, binding_joinflowVideo, leaveCancelGroup, meetingState, meetingTime,
          newJoinFlowView, newJoinFlowViewRoot, newJoinFlowViewTabletBg, panelCenterView,
          panelDescriptionView, placeMoreTip, placehoder, progressBar1, right, slidingPanel,
          statusTxt, tipLayerForNJFMode, topbar, txtChatCount, txtMeetingToipc, txtWRTitle,
          txtWaiting);
    }
    // Only reached by a break; id still holds the failing id, so if btnLeave and txtWaiting were
    // both missing the message would name btnLeave, the earlier in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
