/*
 * Holds typed references to every view in the R.layout.zm_sip_in_call layout, so callers can use
 * fields instead of repeated findViewById calls. A caller either inflates the layout through one
 * of the inflate methods, which pass the new root to bind, or calls bind directly on a view tree
 * that already holds that layout. bind looks up every required id under the root in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. When every
 * lookup succeeds, the private constructor stores each view in a final field, and getRoot hands
 * back the outer RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.DialKeyboardView;
import com.belrozo.videobox.view.sip.SipInCallPanelView;
import com.belrozo.videobox.view.sip.SipMMConnectAlertView;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * assigned exactly once, so a binding always describes the single view tree it was built from.
 */
public final class SipInCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding interface can return it; bind
   * casts the passed view to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelTransfer;

  @NonNull
  public final Button btnCompleteMeetingInvite;

  @NonNull
  public final Button btnCompleteTransfer;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final TextView btnHideKeyboard;

  @NonNull
  public final ImageView btnMinimize;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnMultiAction1;

  @NonNull
  public final ImageView btnMultiAction2;

  @NonNull
  public final ImageView btnMultiMore1;

  @NonNull
  public final ImageView btnMultiMore2;

  @NonNull
  public final ImageView btnOneMore;

  @NonNull
  public final DialKeyboardView keyboard;

  @NonNull
  public final FrameLayout layoutMultiBuddyName1;

  @NonNull
  public final FrameLayout layoutMultiBuddyName2;

  @NonNull
  public final LinearLayout linearMultiActions1;

  @NonNull
  public final LinearLayout linearMultiActions2;

  @NonNull
  public final ConstraintLayout linearOneDialState;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout mainTopLayout;

  /**
   * A plain View has no widget behaviour of its own, so this reference only gives access to its
   * size, position and visibility.
   */
  @NonNull
  public final View midOfLinearTop;

  @NonNull
  public final View midOfPanelInCall;

  @NonNull
  public final IMPresenceStateView multiPresenceStateView1;

  @NonNull
  public final IMPresenceStateView multiPresenceStateView2;

  @NonNull
  public final ImageView obfuscateInfoIcon;

  @NonNull
  public final AppCompatImageView oneLocalCallMergeBtn;

  @NonNull
  public final IMPresenceStateView onePresenceStateView;

  @NonNull
  public final ConstraintLayout panelCallBtns;

  @NonNull
  public final SipMMConnectAlertView panelConnectionAlert;

  /**
   * Refers to the stub, not to the content it inflates. Once ViewStub.inflate() runs, the stub
   * removes itself from its parent and this field still points at the detached stub, so the
   * inflated view must be taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub panelEmergencyInfoStub;

  @NonNull
  public final SipInCallPanelView panelInCall;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final LinearLayout panelMultiBuddy;

  @NonNull
  public final RelativeLayout panelMultiCall1;

  @NonNull
  public final RelativeLayout panelMultiCall2;

  @NonNull
  public final RelativeLayout panelOneBuddy;

  @NonNull
  public final FrameLayout panelPopFragments;

  @NonNull
  public final ZMAlertView panelSipError;

  /**
   * Unlike the other fields this is a nested binding rather than a view: bind finds the panelTips
   * view and wraps it with SnackbarToastBinding.bind, so its child views are reached through this
   * object.
   */
  @NonNull
  public final SnackbarToastBinding panelTips;

  @NonNull
  public final LinearLayout panelTransferOption;

  @NonNull
  public final RelativeLayout rlOneBuddyName;

  @NonNull
  public final TextView txtMultiBuddyName1;

  @NonNull
  public final TextView txtMultiBuddyName2;

  @NonNull
  public final TextView txtMultiDialState1;

  @NonNull
  public final TextView txtMultiDialState2;

  /**
   * Chronometer is a TextView that shows elapsed time from a base value; it only counts while
   * started, and binding it does not start it.
   */
  @NonNull
  public final Chronometer txtMultiDialTimer1;

  @NonNull
  public final Chronometer txtMultiDialTimer2;

  @NonNull
  public final TextView txtOneBuddyName;

  @NonNull
  public final ZMDynTextSizeTextView txtOneDialForwardInfoL1;

  @NonNull
  public final ZMDynTextSizeTextView txtOneDialForwardInfoL2;

  @NonNull
  public final TextView txtOneDialState;

  @NonNull
  public final Chronometer txtOneDialTimer;

  @NonNull
  public final TextView txtOneE911DialState;

  @NonNull
  public final TextView txtRegisterSipNo;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations; bind
   * is the only caller and has already checked every argument for null, which is what the NonNull
   * annotations rely on.
   */
  private SipInCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancelTransfer,
      @NonNull Button btnCompleteMeetingInvite, @NonNull Button btnCompleteTransfer,
      @NonNull ImageView btnEndCall, @NonNull TextView btnHideKeyboard,
      @NonNull ImageView btnMinimize, @NonNull ImageView btnMore,
      @NonNull ImageView btnMultiAction1, @NonNull ImageView btnMultiAction2,
      @NonNull ImageView btnMultiMore1, @NonNull ImageView btnMultiMore2,
      @NonNull ImageView btnOneMore, @NonNull DialKeyboardView keyboard,
      @NonNull FrameLayout layoutMultiBuddyName1, @NonNull FrameLayout layoutMultiBuddyName2,
      @NonNull LinearLayout linearMultiActions1, @NonNull LinearLayout linearMultiActions2,
      @NonNull ConstraintLayout linearOneDialState, @NonNull LinearLayout linearTop,
      @NonNull RelativeLayout mainTopLayout, @NonNull View midOfLinearTop,
      @NonNull View midOfPanelInCall, @NonNull IMPresenceStateView multiPresenceStateView1,
      @NonNull IMPresenceStateView multiPresenceStateView2, @NonNull ImageView obfuscateInfoIcon,
      @NonNull AppCompatImageView oneLocalCallMergeBtn,
      @NonNull IMPresenceStateView onePresenceStateView,
      @NonNull ConstraintLayout panelCallBtns, @NonNull SipMMConnectAlertView panelConnectionAlert,
      @NonNull ViewStub panelEmergencyInfoStub, @NonNull SipInCallPanelView panelInCall,
      @NonNull ConstraintLayout panelMain, @NonNull LinearLayout panelMultiBuddy,
      @NonNull RelativeLayout panelMultiCall1, @NonNull RelativeLayout panelMultiCall2,
      @NonNull RelativeLayout panelOneBuddy, @NonNull FrameLayout panelPopFragments,
      @NonNull ZMAlertView panelSipError, @NonNull SnackbarToastBinding panelTips,
      @NonNull LinearLayout panelTransferOption, @NonNull RelativeLayout rlOneBuddyName,
      @NonNull TextView txtMultiBuddyName1, @NonNull TextView txtMultiBuddyName2,
      @NonNull TextView txtMultiDialState1, @NonNull TextView txtMultiDialState2,
      @NonNull Chronometer txtMultiDialTimer1, @NonNull Chronometer txtMultiDialTimer2,
      @NonNull TextView txtOneBuddyName, @NonNull ZMDynTextSizeTextView txtOneDialForwardInfoL1,
      @NonNull ZMDynTextSizeTextView txtOneDialForwardInfoL2, @NonNull TextView txtOneDialState,
      @NonNull Chronometer txtOneDialTimer, @NonNull TextView txtOneE911DialState,
      @NonNull TextView txtRegisterSipNo) {
    // Plain assignments with no copying or checking; the binding shares the same view objects that
    // live in the hierarchy, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.btnCancelTransfer = btnCancelTransfer;
    this.btnCompleteMeetingInvite = btnCompleteMeetingInvite;
    this.btnCompleteTransfer = btnCompleteTransfer;
    this.btnEndCall = btnEndCall;
    this.btnHideKeyboard = btnHideKeyboard;
    this.btnMinimize = btnMinimize;
    this.btnMore = btnMore;
    this.btnMultiAction1 = btnMultiAction1;
    this.btnMultiAction2 = btnMultiAction2;
    this.btnMultiMore1 = btnMultiMore1;
    this.btnMultiMore2 = btnMultiMore2;
    this.btnOneMore = btnOneMore;
    this.keyboard = keyboard;
    this.layoutMultiBuddyName1 = layoutMultiBuddyName1;
    this.layoutMultiBuddyName2 = layoutMultiBuddyName2;
    this.linearMultiActions1 = linearMultiActions1;
    this.linearMultiActions2 = linearMultiActions2;
    this.linearOneDialState = linearOneDialState;
    this.linearTop = linearTop;
    this.mainTopLayout = mainTopLayout;
    this.midOfLinearTop = midOfLinearTop;
    this.midOfPanelInCall = midOfPanelInCall;
    this.multiPresenceStateView1 = multiPresenceStateView1;
    this.multiPresenceStateView2 = multiPresenceStateView2;
    this.obfuscateInfoIcon = obfuscateInfoIcon;
    this.oneLocalCallMergeBtn = oneLocalCallMergeBtn;
    this.onePresenceStateView = onePresenceStateView;
    this.panelCallBtns = panelCallBtns;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelEmergencyInfoStub = panelEmergencyInfoStub;
    this.panelInCall = panelInCall;
    this.panelMain = panelMain;
    this.panelMultiBuddy = panelMultiBuddy;
    this.panelMultiCall1 = panelMultiCall1;
    this.panelMultiCall2 = panelMultiCall2;
    this.panelOneBuddy = panelOneBuddy;
    this.panelPopFragments = panelPopFragments;
    this.panelSipError = panelSipError;
    this.panelTips = panelTips;
    this.panelTransferOption = panelTransferOption;
    this.rlOneBuddyName = rlOneBuddyName;
    this.txtMultiBuddyName1 = txtMultiBuddyName1;
    this.txtMultiBuddyName2 = txtMultiBuddyName2;
    this.txtMultiDialState1 = txtMultiDialState1;
    this.txtMultiDialState2 = txtMultiDialState2;
    this.txtMultiDialTimer1 = txtMultiDialTimer1;
    this.txtMultiDialTimer2 = txtMultiDialTimer2;
    this.txtOneBuddyName = txtOneBuddyName;
    this.txtOneDialForwardInfoL1 = txtOneDialForwardInfoL1;
    this.txtOneDialForwardInfoL2 = txtOneDialForwardInfoL2;
    this.txtOneDialState = txtOneDialState;
    this.txtOneDialTimer = txtOneDialTimer;
    this.txtOneE911DialState = txtOneE911DialState;
    this.txtRegisterSipNo = txtRegisterSipNo;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to attach to a window or
   * return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that builds a tree with no parent, so the root gets no parent-derived layout
   * params and is left unattached; the caller must add it to a container itself.
   */
  @NonNull
  public static SipInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. With attachToParent false, parent may be null.
   */
  @NonNull
  public static SipInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets LayoutInflater build layout params
    // from the parent without attaching the view, so the attach step below can be done explicitly.
    View root = inflater.inflate(R.layout.zm_sip_in_call, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the inflated root
    // is already inside parent.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout goes through the same lookup checks as
    // a tree that was inflated elsewhere.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose subtree holds all the ids listed below.
   * A missing id gives a NullPointerException naming it; a root of another type gives a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static SipInCallBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when a lookup fails and control jumps past the block, id
    // still holds the one that was missing and is used for the error message.
    int id;
    // A labeled block stands in for early returns: any failed lookup does break missingId,
    // skipping the constructor call and falling through to the throw after the block. Only full
    // success returns from inside the block.
    missingId: {
      // Lookups run in the order of the field declarations. With several views missing, only the
      // first is reported; for example, if both btnEndCall and keyboard are absent, the message
      // names btnEndCall, because keyboard is never reached.
      id = R.id.btnCancelTransfer;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and the result is cast to the declared type, so a view with this id
      // but an incompatible class fails with a ClassCastException.
      TextView btnCancelTransfer = ViewBindings.findChildViewById(rootView, id);
      // Every view in this binding is required; there are no nullable fields, so each lookup has
      // the same guard.
      if (btnCancelTransfer == null) {
        break missingId;
      }

      id = R.id.btnCompleteMeetingInvite;
      Button btnCompleteMeetingInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteMeetingInvite == null) {
        break missingId;
      }

      id = R.id.btnCompleteTransfer;
      Button btnCompleteTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteTransfer == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnHideKeyboard;
      TextView btnHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnHideKeyboard == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      ImageView btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnMultiAction1;
      ImageView btnMultiAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiAction1 == null) {
        break missingId;
      }

      id = R.id.btnMultiAction2;
      ImageView btnMultiAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiAction2 == null) {
        break missingId;
      }

      id = R.id.btnMultiMore1;
      ImageView btnMultiMore1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiMore1 == null) {
        break missingId;
      }

      id = R.id.btnMultiMore2;
      ImageView btnMultiMore2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiMore2 == null) {
        break missingId;
      }

      id = R.id.btnOneMore;
      ImageView btnOneMore = ViewBindings.findChildViewById(rootView, id);
      if (btnOneMore == null) {
        break missingId;
      }

      // Typed as DialKeyboardView; the layout's view with this id has to be that class or a
      // subclass of it for the assignment to succeed.
      id = R.id.keyboard;
      DialKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutMultiBuddyName1;
      FrameLayout layoutMultiBuddyName1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiBuddyName1 == null) {
        break missingId;
      }

      id = R.id.layoutMultiBuddyName2;
      FrameLayout layoutMultiBuddyName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiBuddyName2 == null) {
        break missingId;
      }

      id = R.id.linearMultiActions1;
      LinearLayout linearMultiActions1 = ViewBindings.findChildViewById(rootView, id);
      if (linearMultiActions1 == null) {
        break missingId;
      }

      id = R.id.linearMultiActions2;
      LinearLayout linearMultiActions2 = ViewBindings.findChildViewById(rootView, id);
      if (linearMultiActions2 == null) {
        break missingId;
      }

      id = R.id.linearOneDialState;
      ConstraintLayout linearOneDialState = ViewBindings.findChildViewById(rootView, id);
      if (linearOneDialState == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.mainTopLayout;
      RelativeLayout mainTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTopLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class with this id is accepted and no cast can fail
      // here.
      id = R.id.midOfLinearTop;
      View midOfLinearTop = ViewBindings.findChildViewById(rootView, id);
      if (midOfLinearTop == null) {
        break missingId;
      }

      id = R.id.midOfPanelInCall;
      View midOfPanelInCall = ViewBindings.findChildViewById(rootView, id);
      if (midOfPanelInCall == null) {
        break missingId;
      }

      id = R.id.multiPresenceStateView1;
      IMPresenceStateView multiPresenceStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (multiPresenceStateView1 == null) {
        break missingId;
      }

      id = R.id.multiPresenceStateView2;
      IMPresenceStateView multiPresenceStateView2 = ViewBindings.findChildViewById(rootView, id);
      if (multiPresenceStateView2 == null) {
        break missingId;
      }

      id = R.id.obfuscateInfoIcon;
      ImageView obfuscateInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (obfuscateInfoIcon == null) {
        break missingId;
      }

      id = R.id.oneLocalCallMergeBtn;
      AppCompatImageView oneLocalCallMergeBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneLocalCallMergeBtn == null) {
        break missingId;
      }

      id = R.id.onePresenceStateView;
      IMPresenceStateView onePresenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (onePresenceStateView == null) {
        break missingId;
      }

      id = R.id.panelCallBtns;
      ConstraintLayout panelCallBtns = ViewBindings.findChildViewById(rootView, id);
      if (panelCallBtns == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      SipMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      // This lookup succeeds only while the stub is still in the tree. Calling bind again on a
      // hierarchy whose stub was already inflated ends in the missing-id exception for
      // panelEmergencyInfoStub.
      id = R.id.panelEmergencyInfoStub;
      ViewStub panelEmergencyInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (panelEmergencyInfoStub == null) {
        break missingId;
      }

      id = R.id.panelInCall;
      SipInCallPanelView panelInCall = ViewBindings.findChildViewById(rootView, id);
      if (panelInCall == null) {
        break missingId;
      }

      id = R.id.panelMain;
      ConstraintLayout panelMain = ViewBindings.findChildViewById(rootView, id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.panelMultiBuddy;
      LinearLayout panelMultiBuddy = ViewBindings.findChildViewById(rootView, id);
      if (panelMultiBuddy == null) {
        break missingId;
      }

      id = R.id.panelMultiCall1;
      RelativeLayout panelMultiCall1 = ViewBindings.findChildViewById(rootView, id);
      if (panelMultiCall1 == null) {
        break missingId;
      }

      id = R.id.panelMultiCall2;
      RelativeLayout panelMultiCall2 = ViewBindings.findChildViewById(rootView, id);
      if (panelMultiCall2 == null) {
        break missingId;
      }

      id = R.id.panelOneBuddy;
      RelativeLayout panelOneBuddy = ViewBindings.findChildViewById(rootView, id);
      if (panelOneBuddy == null) {
        break missingId;
      }

      id = R.id.panelPopFragments;
      FrameLayout panelPopFragments = ViewBindings.findChildViewById(rootView, id);
      if (panelPopFragments == null) {
        break missingId;
      }

      id = R.id.panelSipError;
      ZMAlertView panelSipError = ViewBindings.findChildViewById(rootView, id);
      if (panelSipError == null) {
        break missingId;
      }

      // Fetched as a plain View, since only its children matter here; the typed access comes from
      // the nested binding built next.
      id = R.id.panelTips;
      View panelTips = ViewBindings.findChildViewById(rootView, id);
      if (panelTips == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so if the nested bind throws, the lookups after it
      // never run and its exception reaches the caller instead of this method's own message.
      SnackbarToastBinding binding_panelTips = SnackbarToastBinding.bind(panelTips);

      id = R.id.panelTransferOption;
      LinearLayout panelTransferOption = ViewBindings.findChildViewById(rootView, id);
      if (panelTransferOption == null) {
        break missingId;
      }

      id = R.id.rlOneBuddyName;
      RelativeLayout rlOneBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (rlOneBuddyName == null) {
        break missingId;
      }

      id = R.id.txtMultiBuddyName1;
      TextView txtMultiBuddyName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiBuddyName1 == null) {
        break missingId;
      }

      id = R.id.txtMultiBuddyName2;
      TextView txtMultiBuddyName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiBuddyName2 == null) {
        break missingId;
      }

      id = R.id.txtMultiDialState1;
      TextView txtMultiDialState1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiDialState1 == null) {
        break missingId;
      }

      id = R.id.txtMultiDialState2;
      TextView txtMultiDialState2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiDialState2 == null) {
        break missingId;
      }

      id = R.id.txtMultiDialTimer1;
      Chronometer txtMultiDialTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiDialTimer1 == null) {
        break missingId;
      }

      id = R.id.txtMultiDialTimer2;
      Chronometer txtMultiDialTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMultiDialTimer2 == null) {
        break missingId;
      }

      id = R.id.txtOneBuddyName;
      TextView txtOneBuddyName = ViewBindings.findChildViewById(rootView, id);
      if (txtOneBuddyName == null) {
        break missingId;
      }

      id = R.id.txtOneDialForwardInfoL1;
      ZMDynTextSizeTextView txtOneDialForwardInfoL1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDialForwardInfoL1 == null) {
        break missingId;
      }

      id = R.id.txtOneDialForwardInfoL2;
      ZMDynTextSizeTextView txtOneDialForwardInfoL2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDialForwardInfoL2 == null) {
        break missingId;
      }

      id = R.id.txtOneDialState;
      TextView txtOneDialState = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDialState == null) {
        break missingId;
      }

      id = R.id.txtOneDialTimer;
      Chronometer txtOneDialTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtOneDialTimer == null) {
        break missingId;
      }

      id = R.id.txtOneE911DialState;
      TextView txtOneE911DialState = ViewBindings.findChildViewById(rootView, id);
      if (txtOneE911DialState == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the constructor call below means every id was found
      // with a non-null view.
      id = R.id.txtRegisterSipNo;
      TextView txtRegisterSipNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterSipNo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed, so a root of the
      // wrong type is reported only when all the children exist. The arguments must stay in the
      // constructor's parameter order, with the nested panelTips binding passed in place of the
      // raw view.
      return new SipInCallBinding((RelativeLayout) rootView, btnCancelTransfer,
          btnCompleteMeetingInvite, btnCompleteTransfer, btnEndCall, btnHideKeyboard, btnMinimize,
          btnMore, btnMultiAction1, btnMultiAction2, btnMultiMore1, btnMultiMore2, btnOneMore,
          keyboard, layoutMultiBuddyName1, layoutMultiBuddyName2, linearMultiActions1,
          linearMultiActions2, linearOneDialState, linearTop, mainTopLayout, midOfLinearTop,
          midOfPanelInCall, multiPresenceStateView1, multiPresenceStateView2, obfuscateInfoIcon,
          oneLocalCallMergeBtn, onePresenceStateView, panelCallBtns, panelConnectionAlert,
          panelEmergencyInfoStub, panelInCall, panelMain, panelMultiBuddy, panelMultiCall1,
          panelMultiCall2, panelOneBuddy, panelPopFragments, panelSipError, binding_panelTips,
          panelTransferOption, rlOneBuddyName, txtMultiBuddyName1, txtMultiBuddyName2,
          txtMultiDialState1, txtMultiDialState2, txtMultiDialTimer1, txtMultiDialTimer2,
          txtOneBuddyName, txtOneDialForwardInfoL1, txtOneDialForwardInfoL2, txtOneDialState,
          txtOneDialTimer, txtOneE911DialState, txtRegisterSipNo);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name for
    // the id, which makes the message clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which matches the null result that caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
