/*
 * Binds the layout R.layout.zm_mm_thread to typed, non-null references to its child views, so
 * callers can reach those views without their own id lookups or casts. A caller either inflates
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up every required id beneath the root in a fixed order and
 * stops at the first one it cannot find. It then throws with that resource's name, so callers
 * never get a partly filled binding. The finished object only holds references and keeps no other
 * state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.ZmTrackFrameLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ZMScheduledMessageBannerView;
import us.zoom.zmsg.view.threadsview.ThreadsAlertViewGroup;

/**
 * Instances are created only by bind through the private constructor, so every public field refers
 * to a view that was present under the root when the binding was made. The fields are final, but
 * the views they point to stay mutable and belong to the root's hierarchy.
 */
public final class ZmMmThreadBinding implements ViewBinding {
  /**
   * Held under the concrete ZmTrackFrameLayout type because bind casts the root to it, which lets
   * getRoot return that type instead of plain View.
   */
  @NonNull
  private final ZmTrackFrameLayout rootView;

  @NonNull
  public final ThreadsAlertViewGroup alertViewGroup;

  @NonNull
  public final TextView btnCannotChat;

  @NonNull
  public final ImageView btnCloseReminder;

  @NonNull
  public final Button btnInviteE2EChat;

  /**
   * This and the other ViewStub fields keep pointing at the stub itself. Inflating a stub swaps it
   * out of its parent for the stub's layout, so the inflated content has to be taken from the
   * stub's inflate return value. Calling inflate a second time on a detached stub throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub channelStub;

  @NonNull
  public final ViewStub cmcGuideViewStub;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icExternal;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final FrameLayout panelActions;

  /**
   * Typed as plain View because bind requests no more specific class for this id, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View panelActionsSpace;

  @NonNull
  public final LinearLayout panelBottomHint;

  @NonNull
  public final LinearLayout panelCannotChat;

  @NonNull
  public final LinearLayout panelExternalUser;

  @NonNull
  public final LinearLayout panelMsgContextEmptyView;

  @NonNull
  public final LinearLayout panelPersonalNoteReminder;

  @NonNull
  public final LinearLayout panelSearch;

  @NonNull
  public final LinearLayout panelWarnMsg;

  @NonNull
  public final ConstraintLayout reminderConstraintLayout;

  @NonNull
  public final ImageView scheduleTipIcImageView;

  @NonNull
  public final ConstraintLayout scheduleTipLayout;

  @NonNull
  public final TextView scheduleTipTextView;

  @NonNull
  public final ZMScheduledMessageBannerView scheduledMessageBannerView;

  /**
   * Like the other stubs, this id is only found while the stub is still in the tree. Binding a
   * root whose stub has already been inflated fails at this lookup unless the inflated layout
   * reuses the stub's id through the stub's inflatedId.
   */
  @NonNull
  public final ViewStub subMMThreadsRecyclerView;

  @NonNull
  public final ViewStub subReminder2;

  @NonNull
  public final ViewStub subReminderName;

  @NonNull
  public final ViewStub subReminderNote;

  @NonNull
  public final ViewStub subgroupMMThreadsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZMTipLayer tipMoreGroupOpt;

  @NonNull
  public final ViewStub tipsViewStub;

  @NonNull
  public final TextView txtAnnouncement;

  /**
   * Declared as ZMPrismButton even though its name starts with txt. The field's type follows the
   * class bind requests for the id, not the name.
   */
  @NonNull
  public final ZMPrismButton txtBottomHint;

  @NonNull
  public final TextView txtCannotChat;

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
  public final TextView txtMsgContextContentLoading;

  @NonNull
  public final TextView txtMsgContextLoadingError;

  @NonNull
  public final ZMPrismButton txtNewMsgMark;

  @NonNull
  public final TextView txtTyping;

  @NonNull
  public final TextView txtTypingName;

  @NonNull
  public final TextView txtWarnMsg;

  @NonNull
  public final LinearLayout typingLinear;

  private ZmMmThreadBinding(@NonNull ZmTrackFrameLayout rootView,
      @NonNull ThreadsAlertViewGroup alertViewGroup, @NonNull TextView btnCannotChat,
      @NonNull ImageView btnCloseReminder, @NonNull Button btnInviteE2EChat,
      @NonNull ViewStub channelStub, @NonNull ViewStub cmcGuideViewStub,
      @NonNull LinearLayout container, @NonNull ImageView icExternal,
      @NonNull ZMKeyboardDetector keyboardDetector, @NonNull FrameLayout panelActions,
      @NonNull View panelActionsSpace, @NonNull LinearLayout panelBottomHint,
      @NonNull LinearLayout panelCannotChat, @NonNull LinearLayout panelExternalUser,
      @NonNull LinearLayout panelMsgContextEmptyView,
      @NonNull LinearLayout panelPersonalNoteReminder, @NonNull LinearLayout panelSearch,
      @NonNull LinearLayout panelWarnMsg, @NonNull ConstraintLayout reminderConstraintLayout,
      @NonNull ImageView scheduleTipIcImageView, @NonNull ConstraintLayout scheduleTipLayout,
      @NonNull TextView scheduleTipTextView,
      @NonNull ZMScheduledMessageBannerView scheduledMessageBannerView,
      @NonNull ViewStub subMMThreadsRecyclerView, @NonNull ViewStub subReminder2,
      @NonNull ViewStub subReminderName, @NonNull ViewStub subReminderNote,
      @NonNull ViewStub subgroupMMThreadsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZMTipLayer tipMoreGroupOpt,
      @NonNull ViewStub tipsViewStub, @NonNull TextView txtAnnouncement,
      @NonNull ZMPrismButton txtBottomHint, @NonNull TextView txtCannotChat,
      @NonNull TextView txtDisableMsg, @NonNull TextView txtExternalUser,
      @NonNull ZMPrismButton txtMarkUnread, @NonNull ZMPrismButton txtMention,
      @NonNull TextView txtMioMsg, @NonNull TextView txtMsgContextContentLoading,
      @NonNull TextView txtMsgContextLoadingError, @NonNull ZMPrismButton txtNewMsgMark,
      @NonNull TextView txtTyping, @NonNull TextView txtTypingName, @NonNull TextView txtWarnMsg,
      @NonNull LinearLayout typingLinear) {
    // Plain field copies. Nothing here depends on the order, because the views were all resolved
    // before the constructor ran.
    this.rootView = rootView;
    this.alertViewGroup = alertViewGroup;
    this.btnCannotChat = btnCannotChat;
    this.btnCloseReminder = btnCloseReminder;
    this.btnInviteE2EChat = btnInviteE2EChat;
    this.channelStub = channelStub;
    this.cmcGuideViewStub = cmcGuideViewStub;
    this.container = container;
    this.icExternal = icExternal;
    this.keyboardDetector = keyboardDetector;
    this.panelActions = panelActions;
    this.panelActionsSpace = panelActionsSpace;
    this.panelBottomHint = panelBottomHint;
    this.panelCannotChat = panelCannotChat;
    this.panelExternalUser = panelExternalUser;
    this.panelMsgContextEmptyView = panelMsgContextEmptyView;
    this.panelPersonalNoteReminder = panelPersonalNoteReminder;
    this.panelSearch = panelSearch;
    this.panelWarnMsg = panelWarnMsg;
    this.reminderConstraintLayout = reminderConstraintLayout;
    this.scheduleTipIcImageView = scheduleTipIcImageView;
    this.scheduleTipLayout = scheduleTipLayout;
    this.scheduleTipTextView = scheduleTipTextView;
    this.scheduledMessageBannerView = scheduledMessageBannerView;
    this.subMMThreadsRecyclerView = subMMThreadsRecyclerView;
    this.subReminder2 = subReminder2;
    this.subReminderName = subReminderName;
    this.subReminderNote = subReminderNote;
    this.subgroupMMThreadsRecyclerView = subgroupMMThreadsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipMoreGroupOpt = tipMoreGroupOpt;
    this.tipsViewStub = tipsViewStub;
    this.txtAnnouncement = txtAnnouncement;
    this.txtBottomHint = txtBottomHint;
    this.txtCannotChat = txtCannotChat;
    this.txtDisableMsg = txtDisableMsg;
    this.txtExternalUser = txtExternalUser;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMioMsg = txtMioMsg;
    this.txtMsgContextContentLoading = txtMsgContextContentLoading;
    this.txtMsgContextLoadingError = txtMsgContextLoadingError;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtTyping = txtTyping;
    this.txtTypingName = txtTypingName;
    this.txtWarnMsg = txtWarnMsg;
    this.typingLinear = typingLinear;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ZmTrackFrameLayout, so callers can use
   * the root's own API without casting.
   */
  @Override
  @NonNull
  public ZmTrackFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached. Layout params from the layout
   * file's root element that need a parent to be resolved are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static ZmMmThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the attach step calls addView
   * on it directly. When attachToParent is false, parent is only used to build the root's layout
   * params and may be null.
   */
  @NonNull
  public static ZmMmThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. With true, LayoutInflater
    // returns the parent instead of the layout's root, and bind would then look for the ids under
    // the wrong view and cast the parent to ZmTrackFrameLayout.
    View root = inflater.inflate(R.layout.zm_mm_thread, parent, false);
    // Attaching by hand after inflation gives the same placement as letting the inflater attach,
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the inflated view has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and returns a binding only if all of them are found.
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself. A
   * view that has the right id but a class other than the one requested causes a
   * ClassCastException at the assignment instead of the missing-view error. A rootView that is not
   * a ZmTrackFrameLayout fails at the final cast.
   */
  @NonNull
  public static ZmMmThreadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block. The only way through it without a
    // break is the return at its end, so any code after the block runs only on failure, with id
    // holding the id that was missing.
    missingId: {
      id = R.id.alertViewGroup;
      // Lookups run in this fixed order and stop at the first null. For example, if alertViewGroup
      // is found but btnCannotChat is not, id is R.id.btnCannotChat at the break, and only that
      // name is reported even if later ids are missing too.
      ThreadsAlertViewGroup alertViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertViewGroup == null) {
        break missingId;
      }

      id = R.id.btnCannotChat;
      TextView btnCannotChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCannotChat == null) {
        break missingId;
      }

      id = R.id.btnCloseReminder;
      ImageView btnCloseReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseReminder == null) {
        break missingId;
      }

      id = R.id.btnInviteE2EChat;
      Button btnInviteE2EChat = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteE2EChat == null) {
        break missingId;
      }

      id = R.id.channelStub;
      // If this stub has already been inflated, it is no longer in the tree, so this lookup
      // returns null and bind throws for channelStub.
      ViewStub channelStub = ViewBindings.findChildViewById(rootView, id);
      if (channelStub == null) {
        break missingId;
      }

      id = R.id.cmcGuideViewStub;
      ViewStub cmcGuideViewStub = ViewBindings.findChildViewById(rootView, id);
      if (cmcGuideViewStub == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.panelActions;
      FrameLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelActionsSpace;
      // Requested as plain View, so any view class carrying this id is accepted here, unlike the
      // typed lookups around it.
      View panelActionsSpace = ViewBindings.findChildViewById(rootView, id);
      if (panelActionsSpace == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelCannotChat;
      LinearLayout panelCannotChat = ViewBindings.findChildViewById(rootView, id);
      if (panelCannotChat == null) {
        break missingId;
      }

      id = R.id.panelExternalUser;
      LinearLayout panelExternalUser = ViewBindings.findChildViewById(rootView, id);
      if (panelExternalUser == null) {
        break missingId;
      }

      id = R.id.panelMsgContextEmptyView;
      LinearLayout panelMsgContextEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (panelMsgContextEmptyView == null) {
        break missingId;
      }

      id = R.id.panelPersonalNoteReminder;
      LinearLayout panelPersonalNoteReminder = ViewBindings.findChildViewById(rootView, id);
      if (panelPersonalNoteReminder == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      LinearLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelWarnMsg;
      LinearLayout panelWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelWarnMsg == null) {
        break missingId;
      }

      id = R.id.reminderConstraintLayout;
      ConstraintLayout reminderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderConstraintLayout == null) {
        break missingId;
      }

      // The snake_case resource ids in this stretch become camelCase field names.
      // schedule_tip_ic_imageview, for example, binds to scheduleTipIcImageView, so searching the
      // layout file needs the id form, not the field name.
      id = R.id.schedule_tip_ic_imageview;
      ImageView scheduleTipIcImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipIcImageView == null) {
        break missingId;
      }

      id = R.id.schedule_tip_layout;
      ConstraintLayout scheduleTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipLayout == null) {
        break missingId;
      }

      id = R.id.schedule_tip_textview;
      TextView scheduleTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTipTextView == null) {
        break missingId;
      }

      id = R.id.scheduled_message_banner_view;
      ZMScheduledMessageBannerView scheduledMessageBannerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessageBannerView == null) {
        break missingId;
      }

      id = R.id.subMMThreadsRecyclerView;
      ViewStub subMMThreadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subMMThreadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subReminder2;
      ViewStub subReminder2 = ViewBindings.findChildViewById(rootView, id);
      if (subReminder2 == null) {
        break missingId;
      }

      id = R.id.subReminderName;
      ViewStub subReminderName = ViewBindings.findChildViewById(rootView, id);
      if (subReminderName == null) {
        break missingId;
      }

      id = R.id.subReminderNote;
      ViewStub subReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (subReminderNote == null) {
        break missingId;
      }

      id = R.id.subgroupMMThreadsRecyclerView;
      ViewStub subgroupMMThreadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subgroupMMThreadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Only the refresh container is looked up and bound here. Any refresh listener or spinner
      // state is left for the caller to set on the returned field.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tipMoreGroupOpt;
      ZMTipLayer tipMoreGroupOpt = ViewBindings.findChildViewById(rootView, id);
      if (tipMoreGroupOpt == null) {
        break missingId;
      }

      id = R.id.tipsViewStub;
      ViewStub tipsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewStub == null) {
        break missingId;
      }

      id = R.id.txtAnnouncement;
      TextView txtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtBottomHint;
      // ZMPrismButton is requested for this id and for txtMarkUnread, txtMention and
      // txtNewMsgMark, so the layout must declare those four as that class or a subclass, or the
      // assignment throws ClassCastException.
      ZMPrismButton txtBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHint == null) {
        break missingId;
      }

      id = R.id.txtCannotChat;
      TextView txtCannotChat = ViewBindings.findChildViewById(rootView, id);
      if (txtCannotChat == null) {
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

      id = R.id.txtMsgContextContentLoading;
      TextView txtMsgContextContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContextContentLoading == null) {
        break missingId;
      }

      id = R.id.txtMsgContextLoadingError;
      TextView txtMsgContextLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgContextLoadingError == null) {
        break missingId;
      }

      id = R.id.txtNewMsgMark;
      ZMPrismButton txtNewMsgMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      id = R.id.txtTyping;
      TextView txtTyping = ViewBindings.findChildViewById(rootView, id);
      if (txtTyping == null) {
        break missingId;
      }

      id = R.id.txtTypingName;
      TextView txtTypingName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypingName == null) {
        break missingId;
      }

      id = R.id.txtWarnMsg;
      TextView txtWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWarnMsg == null) {
        break missingId;
      }

      id = R.id.typingLinear;
      // This is the last lookup. A layout missing only typingLinear still runs every earlier
      // lookup before it fails here.
      LinearLayout typingLinear = ViewBindings.findChildViewById(rootView, id);
      if (typingLinear == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast here is the last point
      // where bind can fail, and it throws ClassCastException rather than the missing-view error.
      return new ZmMmThreadBinding((ZmTrackFrameLayout) rootView, alertViewGroup, btnCannotChat,
          btnCloseReminder, btnInviteE2EChat, channelStub, cmcGuideViewStub, container, icExternal,
          keyboardDetector, panelActions, panelActionsSpace, panelBottomHint, panelCannotChat,
          panelExternalUser, panelMsgContextEmptyView, panelPersonalNoteReminder, panelSearch,
          panelWarnMsg, reminderConstraintLayout, scheduleTipIcImageView, scheduleTipLayout,
          scheduleTipTextView, scheduledMessageBannerView, subMMThreadsRecyclerView, subReminder2,
          subReminderName, subReminderNote, subgroupMMThreadsRecyclerView, swipeRefreshLayout,
          tipMoreGroupOpt, tipsViewStub, txtAnnouncement, txtBottomHint, txtCannotChat,
          txtDisableMsg, txtExternalUser, txtMarkUnread, txtMention, txtMioMsg,
          txtMsgContextContentLoading, txtMsgContextLoadingError, txtNewMsgMark, txtTyping,
          txtTypingName, txtWarnMsg, typingLinear);
    }
    // Turns the numeric id saved before the failed lookup into its full resource name, in
    // package:type/entry form, so the message names the view. A missing txtWarnMsg, for example,
    // is reported ending in :id/txtWarnMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null is what lets bind and both inflate
    // overloads be marked @NonNull. Callers must catch this if the layout can differ at runtime,
    // for example between resource qualifiers that drop a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
