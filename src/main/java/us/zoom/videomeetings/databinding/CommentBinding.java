/*
 * Holds typed references to the views of the zm_mm_comment layout, so callers reach them through
 * fields instead of repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or by calling bind directly on a root
 * inflated elsewhere. bind looks up 38 children by id in a fixed order, stops at the first one
 * missing and throws an exception naming it, and otherwise passes every view to the private
 * constructor. All fields are final, so the references never change once bind returns.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.CSEAuthenticationAlertView;
import us.zoom.zmsg.view.mm.ZMScheduledMessageBannerView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * non-null on any instance, because bind builds one only after every lookup has succeeded.
 */
public final class CommentBinding implements ViewBinding {
  /**
   * Kept private and exposed twice: as a plain View through getRoot and with its concrete
   * ZmTrackFrameLayout type through getRootLayout.
   */
  @NonNull
  private final ZmTrackFrameLayout rootView;

  @NonNull
  public final ZMAlertView alertView;

  @NonNull
  public final AppCompatImageView btnAicPlus;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView btnCloseReminder;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageButton btnManage;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnShortcutOne;

  @NonNull
  public final ImageButton btnShortcutTwo;

  @NonNull
  public final CSEAuthenticationAlertView cseAlertView;

  @NonNull
  public final ImageView icExternal;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final FrameLayout panelActions;

  @NonNull
  public final View panelActionsSpace;

  @NonNull
  public final LinearLayout panelBottomHint;

  @NonNull
  public final ZMAlertView panelCSEHint;

  @NonNull
  public final ZMAlertView panelE2EHint;

  @NonNull
  public final LinearLayout panelExternalUser;

  @NonNull
  public final LinearLayout panelPersonalNoteReminder;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ZMScheduledMessageBannerView scheduledMessageBannerView;

  /**
   * A ViewStub inflates itself and removes itself from its parent when inflated, so this field
   * keeps pointing at the stub; the inflated content must be taken from the value that
   * ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub subCommentsRecyclerView;

  /**
   * Same ViewStub rule as subCommentsRecyclerView: after inflation this reference no longer points
   * into the live view tree.
   */
  @NonNull
  public final ViewStub subConnectionAlert;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAnnouncement;

  @NonNull
  public final ZMPrismButton txtBottomHint;

  @NonNull
  public final TextView txtDisableMsg;

  @NonNull
  public final TextView txtExternalUser;

  @NonNull
  public final ZMPrismButton txtMarkUnread;

  @NonNull
  public final ZMPrismButton txtMention;

  @NonNull
  public final TextView txtMioMsg;

  @NonNull
  public final ZMPrismButton txtNewMsgMark;

  @NonNull
  public final TextView txtReminder;

  @NonNull
  public final TextView txtReminder2;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private CommentBinding(@NonNull ZmTrackFrameLayout rootView, @NonNull ZMAlertView alertView,
      @NonNull AppCompatImageView btnAicPlus, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ImageView btnCloseReminder, @NonNull Button btnJump,
      @NonNull ImageButton btnManage, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnShortcutOne, @NonNull ImageButton btnShortcutTwo,
      @NonNull CSEAuthenticationAlertView cseAlertView, @NonNull ImageView icExternal,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull FrameLayout leftButton,
      @NonNull FrameLayout panelActions, @NonNull View panelActionsSpace,
      @NonNull LinearLayout panelBottomHint, @NonNull ZMAlertView panelCSEHint,
      @NonNull ZMAlertView panelE2EHint, @NonNull LinearLayout panelExternalUser,
      @NonNull LinearLayout panelPersonalNoteReminder, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout panelTitleRight,
      @NonNull ZMScheduledMessageBannerView scheduledMessageBannerView,
      @NonNull ViewStub subCommentsRecyclerView, @NonNull ViewStub subConnectionAlert,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtAnnouncement,
      @NonNull ZMPrismButton txtBottomHint, @NonNull TextView txtDisableMsg,
      @NonNull TextView txtExternalUser, @NonNull ZMPrismButton txtMarkUnread,
      @NonNull ZMPrismButton txtMention, @NonNull TextView txtMioMsg,
      @NonNull ZMPrismButton txtNewMsgMark, @NonNull TextView txtReminder,
      @NonNull TextView txtReminder2, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.btnAicPlus = btnAicPlus;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCloseReminder = btnCloseReminder;
    this.btnJump = btnJump;
    this.btnManage = btnManage;
    this.btnSearch = btnSearch;
    this.btnShortcutOne = btnShortcutOne;
    this.btnShortcutTwo = btnShortcutTwo;
    this.cseAlertView = cseAlertView;
    this.icExternal = icExternal;
    this.keyboardDetector = keyboardDetector;
    this.leftButton = leftButton;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCSEHint = panelCSEHint;
    this.panelE2EHint = panelE2EHint;
    this.panelExternalUser = panelExternalUser;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleRight = panelTitleRight;
    this.scheduledMessageBannerView = scheduledMessageBannerView;
    this.subCommentsRecyclerView = subCommentsRecyclerView;
    this.subConnectionAlert = subConnectionAlert;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBottomHint = txtBottomHint;
    this.txtDisableMsg = txtDisableMsg;
    this.txtExternalUser = txtExternalUser;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMioMsg = txtMioMsg;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtReminder = txtReminder;
    this.txtReminder2 = txtReminder2;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ZmTrackFrameLayout so callers need no cast.
   */
  @NonNull
  public ZmTrackFrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding by returning the root widened to View.
    return rootView;
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build LayoutParams for the root,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes become LayoutParams of
    // parent's type, and the attach is done separately below.
    View root = inflater.inflate(R.layout.zm_mm_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the expected ids; the root itself must be a
   * ZmTrackFrameLayout or the constructor call ends in ClassCastException.
   */
  @NonNull
  public static CommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block replaces early returns: each failed lookup breaks out of it, skipping the
    // constructor call and landing on the throw with id still holding the id that failed. Example:
    // if alertView and btnAicPlus are found but btnBack is not, the break leaves id equal to
    // R.id.btnBack, the message names that view, and the remaining lookups are never tried.
    missingId: {
      id = R.id.alertView;
      // findChildViewById searches only beneath rootView, never rootView itself, and returns null
      // when nothing has this id; the result is cast to the declared type on assignment, so a view
      // of another class with this id fails with ClassCastException rather than taking the null
      // branch.
      ZMAlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.btnAicPlus;
      AppCompatImageView btnAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseReminder;
      ImageView btnCloseReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseReminder == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btnManage;
      ImageButton btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnShortcutOne;
      ImageButton btnShortcutOne = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutOne == null) {
        break missingId;
      }

      id = R.id.btnShortcutTwo;
      ImageButton btnShortcutTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnShortcutTwo == null) {
        break missingId;
      }

      // The resource id is cse_alert_view in snake case, while the field uses the camel-case form
      // cseAlertView.
      id = R.id.cse_alert_view;
      CSEAuthenticationAlertView cseAlertView = ViewBindings.findChildViewById(rootView, id);
      if (cseAlertView == null) {
        break missingId;
      }

      id = R.id.icExternal;
      ImageView icExternal = ViewBindings.findChildViewById(rootView, id);
      if (icExternal == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelActions;
      FrameLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelActionsSpace;
      // Declared as plain View, so any view class with this id passes the lookup.
      View panelActionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelCSEHint;
      ZMAlertView panelCSEHint = ViewBindings.findChildViewById(rootView, id);
      if (panelCSEHint == null) {
        break missingId;
      }

      id = R.id.panelE2EHint;
      ZMAlertView panelE2EHint = ViewBindings.findChildViewById(rootView, id);
      if (panelE2EHint == null) {
        break missingId;
      }

      id = R.id.panelExternalUser;
      LinearLayout panelExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (panelExternalUser == null) {
        break missingId;
      }

      id = R.id.panelPersonalNoteReminder;
      LinearLayout panelPersonalNoteReminder = ViewBindings.findChildViewById(rootView, id);
      if (panelPersonalNoteReminder == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      // Again a snake-case resource id, scheduled_message_banner_view, bound to a camel-case
      // field.
      id = R.id.scheduled_message_banner_view;
      ZMScheduledMessageBannerView scheduledMessageBannerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageBannerView == null) {
        break missingId;
      }

      id = R.id.subCommentsRecyclerView;
      ViewStub subCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCommentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subConnectionAlert;
      ViewStub subConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (subConnectionAlert == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAnnouncement;
      TextView txtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtBottomHint;
      ZMPrismButton txtBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHint == null) {
        break missingId;
      }

      id = R.id.txtDisableMsg;
      TextView txtDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDisableMsg == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtMarkUnread;
      ZMPrismButton txtMarkUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkUnread == null) {
        break missingId;
      }

      id = R.id.txtMention;
      ZMPrismButton txtMention = ViewBindings.findChildViewById(rootView, id);
      if (txtMention == null) {
        break missingId;
      }

      id = R.id.txtMioMsg;
      TextView txtMioMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMioMsg == null) {
        break missingId;
      }

      id = R.id.txtNewMsgMark;
      ZMPrismButton txtNewMsgMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      TextView txtReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      id = R.id.txtReminder2;
      TextView txtReminder2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // This is the last lookup; control reaches the constructor call only after all 38 have
      // returned non-null.
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView is the one check not guarded by the labeled block; a root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new CommentBinding((ZmTrackFrameLayout) rootView, alertView, btnAicPlus, btnBack,
          btnClose, btnCloseReminder, btnJump, btnManage, btnSearch, btnShortcutOne, btnShortcutTwo,
          cseAlertView, icExternal, keyboardDetector, leftButton, panelActions, panelActionsSpace,
          panelBottomHint, panelCSEHint, panelE2EHint, panelExternalUser, panelPersonalNoteReminder,
          panelTitleBar, panelTitleRight, scheduledMessageBannerView, subCommentsRecyclerView,
          subConnectionAlert, swipeRefreshLayout, txtAnnouncement, txtBottomHint, txtDisableMsg,
          txtExternalUser, txtMarkUnread, txtMention, txtMioMsg, txtNewMsgMark, txtReminder,
          txtReminder2, txtTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message identifies the exact view; this local shares its
    // name with the block label, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the failure surfaces at bind time instead of later as a
    // null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
