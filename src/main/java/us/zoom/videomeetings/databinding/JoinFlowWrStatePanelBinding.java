/*
 * Gives typed access to the controls, text views, containers and three included sub-layouts of the
 * zm_new_joinflow_jbh_wr_state_panel layout. The inflate overloads build the tree and hand it to
 * bind. bind looks up each child by id in a fixed order and wraps each included sub-layout in its
 * own binding. It creates the holder only after every lookup succeeds; the first id not found
 * stops the sequence and is reported in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it for both rootView and contentLayout.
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

public final class JoinFlowWrStatePanelBinding implements ViewBinding {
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
   * Holds a nested binding for an included layout rather than a raw view, so that layout's
   * children are reached through this object, as with joinflowLogo and joinflowVideo.
   */
  @NonNull
  public final ZmNewJoinflowDefaultBinding joinflowDefault;

  @NonNull
  public final NewJoinflowImagelogoBinding joinflowLogo;

  @NonNull
  public final JoinFlowVideoBinding joinflowVideo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * affects several controls at once.
   */
  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final LinearLayout meetingState;

  @NonNull
  public final ZMCommonTextView meetingTime;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout panelCenterView;

  @NonNull
  public final ConstraintLayout panelDescriptionView;

  @NonNull
  public final View placeMoreTip;

  @NonNull
  public final View placeholder;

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
   * Private, so bind is the only way to create an instance. The parameter order here must match
   * the argument order in bind's return statement: many parameters share a type, so a swap would
   * still compile.
   */
  private JoinFlowWrStatePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull ZMCommonTextView btnHostSign,
      @NonNull ImageView btnLeave, @NonNull AppCompatImageView btnNjfMore,
      @NonNull ZmNewJoinflowDefaultBinding joinflowDefault,
      @NonNull NewJoinflowImagelogoBinding joinflowLogo,
      @NonNull JoinFlowVideoBinding joinflowVideo, @NonNull Group leaveCancelGroup,
      @NonNull LinearLayout meetingState, @NonNull ZMCommonTextView meetingTime,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout panelCenterView,
      @NonNull ConstraintLayout panelDescriptionView, @NonNull View placeMoreTip,
      @NonNull View placeholder, @NonNull ProgressBar progressBar1,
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
    this.contentLayout = contentLayout;
    this.panelCenterView = panelCenterView;
    this.panelDescriptionView = panelDescriptionView;
    this.placeMoreTip = placeMoreTip;
    this.placeholder = placeholder;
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

  /**
   * Returns the ConstraintLayout root, which is the same object as contentLayout. Add this view to
   * a container when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static JoinFlowWrStatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinFlowWrStatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates zm_new_joinflow_jbh_wr_state_panel, whose name differs from this class's, without
    // attaching, so the parent still supplies layout params. The view is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_new_joinflow_jbh_wr_state_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinFlowWrStatePanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each one writes its id first. When one fails and breaks
    // out, id holds exactly the missing view's id for the message after the block.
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
      // Included layouts are found as plain views and then wrapped by their own binding's bind, so
      // the included children are reached through that nested object.
      View joinflowDefault = ViewBindings.findChildViewById(rootView, id);
      if (joinflowDefault == null) {
        break missingId;
      }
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

      // The root itself is taken by cast, not by lookup, because findChildViewById searches only
      // the root's descendants. If the root is of another type, this cast throws
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // The id constant is spelled placehoder, while the local and the field use the name
      // placeholder.
      id = R.id.placehoder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      // Every lookup has succeeded at this point, so all @NonNull fields get a value. The root is
      // cast a second time here for rootView.
      return new JoinFlowWrStatePanelBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting,
          btnHostSign, btnLeave, btnNjfMore, binding_joinflowDefault, binding_joinflowLogo,
          binding_joinflowVideo, leaveCancelGroup, meetingState, meetingTime, contentLayout,
          panelCenterView, panelDescriptionView, placeMoreTip, placeholder, progressBar1, right,
          slidingPanel, statusTxt, tipLayerForNJFMode, topbar, txtChatCount, txtMeetingToipc,
          txtWRTitle, txtWaiting);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message identifies
    // which id in which package was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception is used, so callers inflating this panel get no compile-time prompt to
    // handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
