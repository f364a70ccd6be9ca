/*
 * Holds typed references to the views of one SMS conversation screen layout whose root is a
 * FrameLayout. Callers either inflate the layout resource through one of the two inflate overloads
 * or pass an already inflated tree to bind, and both routes end in bind. bind looks each id up
 * under the root in a fixed order and stops at the first one that is absent. When every lookup
 * succeeds, the private constructor stores the root and all child views in final fields, so a
 * binding exists only with every reference set and never changes afterward.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.sip.PBXDirectorySearchListView;
import com.belrozo.videobox.view.sip.sms.PbxSmsRecyleView;
import com.belrozo.videobox.view.sip.sms.SmsScheduledMessageBannerView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.mm.VoiceRecordView;

public final class PbxSmsBinding2 implements ViewBinding {
  /**
   * Root of the inflated tree, returned by both getRootLayout and getRoot; bind obtains it by
   * casting the view it was given, so that view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Public child fields are final and set once by the constructor; each keeps pointing at the same
   * view object for the life of the binding, even if that view is later removed from the tree.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ProgressBar autoReplyProgressBar;

  /**
   * As a ViewStub, this reference stays on the stub itself; once the stub is inflated or made
   * visible it takes itself out of the tree, so code needing the inflated content must use the
   * view that ViewStub.inflate returns rather than this field.
   */
  @NonNull
  public final ViewStub bannerViewStub;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final AppCompatImageButton btnInfo;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ImageButton btnPhoneCall;

  @NonNull
  public final EditText btnSearch;

  @NonNull
  public final ConstraintLayout constraintLayoutToolTip;

  /**
   * Custom view types such as this one are checked only by the cast in bind, which accepts an
   * instance of the declared class or a subclass.
   */
  @NonNull
  public final PBXDirectorySearchListView directoryListView;

  @NonNull
  public final EditText etSelectedContact;

  @NonNull
  public final Button generalTransferBtn;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ZMKeyboardDetector keyboardDetector;

  @NonNull
  public final RelativeLayout layoutAutoReplyContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDisableMsg;

  @NonNull
  public final SmsScheduledMessageBannerView layoutScheduleMsgTips;

  @NonNull
  public final LinearLayout layoutSelectContact;

  @NonNull
  public final LinearLayout layoutSelectSenderNumber;

  @NonNull
  public final FrameLayout panelActions;

  @NonNull
  public final LinearLayout panelBottomHint;

  @NonNull
  public final LinearLayout panelMsgContextEmptyView;

  @NonNull
  public final LinearLayout panelSearch;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final FrameLayout panelTitleLeft;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final VoiceRecordView panelVoiceRcdHint;

  @NonNull
  public final LinearLayout panelWarnMsg;

  @NonNull
  public final TextView presenceStatusSharingScreenView;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final ConstraintLayout releaseLayout;

  /**
   * Declared as a plain View, so any view class placed under this id passes the lookup in bind;
   * only its absence is caught.
   */
  @NonNull
  public final View releaseLayoutDivider;

  @NonNull
  public final Button replyBtn;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final RelativeLayout rlTipSession;

  @NonNull
  public final PbxSmsRecyleView smsRecyleView;

  /**
   * The library pull-to-refresh container; only the reference is kept here, so refresh listeners
   * and refreshing state are set by whatever code uses the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Second ViewStub; the same rule as for bannerViewStub applies once it has been inflated.
   */
  @NonNull
  public final ViewStub tipsViewStub;

  @NonNull
  public final Button transferBtn;

  @NonNull
  public final TextView tvAutoReplyContent;

  @NonNull
  public final TextView tvSenderNumber;

  @NonNull
  public final TextView tvTipsNewSession;

  @NonNull
  public final TextView txtBottomHint;

  @NonNull
  public final TextView txtBottomReplyDown;

  @NonNull
  public final TextView txtBottomReplyUp;

  @NonNull
  public final TextView txtDisableMsg;

  @NonNull
  public final TextView txtMarkUnread;

  @NonNull
  public final TextView txtMention;

  @NonNull
  public final TextView txtMsgContextContentLoading;

  @NonNull
  public final TextView txtMsgContextLoadingError;

  @NonNull
  public final TextView txtNewMsgMark;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtWarnMsg;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores each argument
   * without checks and relies on bind having rejected nulls before the call. Many neighbouring
   * parameters share a type (TextView, LinearLayout, Button), so swapping two arguments would
   * still compile and silently bind the wrong views.
   */
  private PbxSmsBinding2(@NonNull FrameLayout rootView, @NonNull LinearLayout actionsLayout,
      @NonNull ProgressBar autoReplyProgressBar, @NonNull ViewStub bannerViewStub,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel,
      @NonNull AppCompatImageButton btnInfo, @NonNull Button btnJump,
      @NonNull ImageButton btnPhoneCall, @NonNull EditText btnSearch,
      @NonNull ConstraintLayout constraintLayoutToolTip,
      @NonNull PBXDirectorySearchListView directoryListView, @NonNull EditText etSelectedContact,
      @NonNull Button generalTransferBtn, @NonNull IMPresenceStateView imgPresence,
      @NonNull ZMKeyboardDetector keyboardDetector,
      @NonNull RelativeLayout layoutAutoReplyContent, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutDisableMsg,
      @NonNull SmsScheduledMessageBannerView layoutScheduleMsgTips,
      @NonNull LinearLayout layoutSelectContact, @NonNull LinearLayout layoutSelectSenderNumber,
      @NonNull FrameLayout panelActions, @NonNull LinearLayout panelBottomHint,
      @NonNull LinearLayout panelMsgContextEmptyView, @NonNull LinearLayout panelSearch,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleCenter,
      @NonNull FrameLayout panelTitleLeft, @NonNull LinearLayout panelTitleRight,
      @NonNull VoiceRecordView panelVoiceRcdHint, @NonNull LinearLayout panelWarnMsg,
      @NonNull TextView presenceStatusSharingScreenView, @NonNull Button releaseBtn,
      @NonNull ConstraintLayout releaseLayout, @NonNull View releaseLayoutDivider,
      @NonNull Button replyBtn, @NonNull ConstraintLayout replyLayout,
      @NonNull RelativeLayout rlTipSession, @NonNull PbxSmsRecyleView smsRecyleView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewStub tipsViewStub,
      @NonNull Button transferBtn, @NonNull TextView tvAutoReplyContent,
      @NonNull TextView tvSenderNumber, @NonNull TextView tvTipsNewSession,
      @NonNull TextView txtBottomHint, @NonNull TextView txtBottomReplyDown,
      @NonNull TextView txtBottomReplyUp, @NonNull TextView txtDisableMsg,
      @NonNull TextView txtMarkUnread, @NonNull TextView txtMention,
      @NonNull TextView txtMsgContextContentLoading, @NonNull TextView txtMsgContextLoadingError,
      @NonNull TextView txtNewMsgMark, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtWarnMsg) {
    // Assignments copy only references; the fields share view objects with the live tree, so a
    // change made through a field shows on screen at once.
    this.rootLayout = rootView;
    this.actionsLayout = actionsLayout;
    this.autoReplyProgressBar = autoReplyProgressBar;
    this.bannerViewStub = bannerViewStub;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.btnJump = btnJump;
    this.btnPhoneCall = btnPhoneCall;
    this.btnSearch = btnSearch;
    this.constraintLayoutToolTip = constraintLayoutToolTip;
    this.directoryListView = directoryListView;
    this.etSelectedContact = etSelectedContact;
    this.generalTransferBtn = generalTransferBtn;
    this.imgPresence = imgPresence;
    this.keyboardDetector = keyboardDetector;
    this.layoutAutoReplyContent = layoutAutoReplyContent;
    this.layoutContent = layoutContent;
    this.layoutDisableMsg = layoutDisableMsg;
    this.layoutScheduleMsgTips = layoutScheduleMsgTips;
    this.layoutSelectContact = layoutSelectContact;
    this.layoutSelectSenderNumber = layoutSelectSenderNumber;
    this.panelActions = panelActions;
    this.panelBottomHint = panelBottomHint;
    this.panelMsgContextEmptyView = panelMsgContextEmptyView;
    this.panelSearch = panelSearch;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleLeft = panelTitleLeft;
    this.panelTitleRight = panelTitleRight;
    this.panelVoiceRcdHint = panelVoiceRcdHint;
    this.panelWarnMsg = panelWarnMsg;
    this.presenceStatusSharingScreenView = presenceStatusSharingScreenView;
    this.releaseBtn = releaseBtn;
    this.releaseLayout = releaseLayout;
    this.releaseLayoutDivider = releaseLayoutDivider;
    this.replyBtn = replyBtn;
    this.replyLayout = replyLayout;
    this.rlTipSession = rlTipSession;
    this.smsRecyleView = smsRecyleView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipsViewStub = tipsViewStub;
    this.transferBtn = transferBtn;
    this.tvAutoReplyContent = tvAutoReplyContent;
    this.tvSenderNumber = tvSenderNumber;
    this.tvTipsNewSession = tvTipsNewSession;
    this.txtBottomHint = txtBottomHint;
    this.txtBottomReplyDown = txtBottomReplyDown;
    this.txtBottomReplyUp = txtBottomReplyUp;
    this.txtDisableMsg = txtDisableMsg;
    this.txtMarkUnread = txtMarkUnread;
    this.txtMention = txtMention;
    this.txtMsgContextContentLoading = txtMsgContextContentLoading;
    this.txtMsgContextLoadingError = txtMsgContextLoadingError;
    this.txtNewMsgMark = txtNewMsgMark;
    this.txtTitle = txtTitle;
    // After the last assignment every public field is non-null, which matches what the @NonNull
    // annotations on them promise to callers.
    this.txtWarnMsg = txtWarnMsg;
  }

  /**
   * Same object as getRoot, but typed as FrameLayout so callers can use FrameLayout methods
   * without a cast.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies ViewBinding and returns the root stored by the constructor, which is the same view
   * that was handed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent layout params and
   * the root is not attached; the caller adds it to a tree itself.
   */
  @NonNull
  public static PbxSmsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Main inflate path: the other overload calls it with a null parent, and both end in bind, so a
   * layout lacking any required id throws here instead of returning a partial binding.
   */
  @NonNull
  public static PbxSmsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; with a non-null parent, the root still receives layout params generated from
    // that parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // fails here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, which the cast in bind expects to be a FrameLayout.
    return bind(root);
  }

  /**
   * Accepts any view, not only one built by inflate. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the children of rootView, and its generic
   * result is cast to the declared type of the local. A view of the wrong class under an id
   * therefore throws ClassCastException rather than reaching the missing-id path.
   */
  @NonNull
  public static PbxSmsBinding2 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Labelled block: any failed lookup breaks out and skips the return at its end, and id then
    // still holds the resource id that was not found.
    missingId: {
      // Lookups run in field order, and when several ids are missing only the first in this order
      // is reported. For example, with both btnBack and txtTitle absent, the exception names
      // btnBack and txtTitle is never tried.
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.autoReplyProgressBar;
      ProgressBar autoReplyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoReplyProgressBar == null) {
        break missingId;
      }

      id = R.id.bannerViewStub;
      ViewStub bannerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewStub == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      AppCompatImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnJump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btnPhoneCall;
      ImageButton btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      // Looked up as an EditText, so a plain Button under this id would pass the null check but
      // fail the cast with ClassCastException.
      id = R.id.btnSearch;
      EditText btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolTip;
      ConstraintLayout constraintLayoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolTip == null) {
        break missingId;
      }

      id = R.id.directoryListView;
      PBXDirectorySearchListView directoryListView = ViewBindings.findChildViewById(rootView, id);
      if (directoryListView == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case; this one is et_selected_contact while the local and
      // field use the camel-case form, so search the layout and the missing-view message by the
      // id, not the field name.
      id = R.id.et_selected_contact;
      EditText etSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedContact == null) {
        break missingId;
      }

      id = R.id.generalTransferBtn;
      Button generalTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (generalTransferBtn == null) {
        break missingId;
      }

      id = R.id.imgPresence;
      IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.keyboardDetector;
      ZMKeyboardDetector keyboardDetector = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDetector == null) {
        break missingId;
      }

      id = R.id.layout_auto_reply_content;
      RelativeLayout layoutAutoReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoReplyContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDisableMsg;
      LinearLayout layoutDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableMsg == null) {
        break missingId;
      }

      id = R.id.layout_schedule_msg_tips;
      SmsScheduledMessageBannerView layoutScheduleMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMsgTips == null) {
        break missingId;
      }

      id = R.id.layout_select_contact;
      LinearLayout layoutSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectContact == null) {
        break missingId;
      }

      id = R.id.layout_select_sender_number;
      LinearLayout layoutSelectSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSenderNumber == null) {
        break missingId;
      }

      id = R.id.panelActions;
      FrameLayout panelActions = ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.panelBottomHint;
      LinearLayout panelBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomHint == null) {
        break missingId;
      }

      id = R.id.panelMsgContextEmptyView;
      LinearLayout panelMsgContextEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (panelMsgContextEmptyView == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      LinearLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      FrameLayout panelTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.panelVoiceRcdHint;
      VoiceRecordView panelVoiceRcdHint = ViewBindings.findChildViewById(rootView, id);
      if (panelVoiceRcdHint == null) {
        break missingId;
      }

      id = R.id.panelWarnMsg;
      LinearLayout panelWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelWarnMsg == null) {
        break missingId;
      }

      id = R.id.presence_status_sharing_screen_view;
      TextView presenceStatusSharingScreenView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStatusSharingScreenView == null) {
        break missingId;
      }

      id = R.id.releaseBtn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.releaseLayout;
      ConstraintLayout releaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseLayout == null) {
        break missingId;
      }

      id = R.id.releaseLayoutDivider;
      View releaseLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (releaseLayoutDivider == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      Button replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rl_tip_session;
      RelativeLayout rlTipSession = ViewBindings.findChildViewById(rootView, id);
      if (rlTipSession == null) {
        break missingId;
      }

      id = R.id.smsRecyleView;
      PbxSmsRecyleView smsRecyleView = ViewBindings.findChildViewById(rootView, id);
      if (smsRecyleView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A stub is in the tree only until it is inflated, so calling bind on a tree where this stub
      // was already inflated can fail this lookup.
      id = R.id.tipsViewStub;
      ViewStub tipsViewStub = ViewBindings.findChildViewById(rootView, id);
      if (tipsViewStub == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      Button transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.tv_auto_reply_content;
      TextView tvAutoReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_sender_number;
      TextView tvSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips_new_session;
      TextView tvTipsNewSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNewSession == null) {
        break missingId;
      }

      id = R.id.txtBottomHint;
      TextView txtBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomHint == null) {
        break missingId;
      }

      id = R.id.txtBottomReplyDown;
      TextView txtBottomReplyDown = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomReplyDown == null) {
        break missingId;
      }

      id = R.id.txtBottomReplyUp;
      TextView txtBottomReplyUp = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomReplyUp == null) {
        break missingId;
      }

      id = R.id.txtDisableMsg;
      TextView txtDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDisableMsg == null) {
        break missingId;
      }

      id = R.id.txtMarkUnread;
      TextView txtMarkUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkUnread == null) {
        break missingId;
      }

      id = R.id.txtMention;
      TextView txtMention = ViewBindings.findChildViewById(rootView, id);
      if (txtMention == null) {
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
      TextView txtNewMsgMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMsgMark == null) {
        break missingId;
      }

      // Because txtTitle is declared with the custom text view type, the implicit cast on this
      // assignment is where a view of another class in the layout would be rejected.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every listed id was found.
      id = R.id.txtWarnMsg;
      TextView txtWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWarnMsg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the root cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout, even after every child
      // was found.
      return new PbxSmsBinding2((FrameLayout) rootView, actionsLayout, autoReplyProgressBar,
          bannerViewStub, btnBack, btnCancel, btnInfo, btnJump, btnPhoneCall, btnSearch,
          constraintLayoutToolTip, directoryListView, etSelectedContact, generalTransferBtn,
          imgPresence, keyboardDetector, layoutAutoReplyContent, layoutContent, layoutDisableMsg,
          layoutScheduleMsgTips, layoutSelectContact, layoutSelectSenderNumber, panelActions,
          panelBottomHint, panelMsgContextEmptyView, panelSearch, panelTitleBar, panelTitleCenter,
          panelTitleLeft, panelTitleRight, panelVoiceRcdHint, panelWarnMsg,
          presenceStatusSharingScreenView, releaseBtn, releaseLayout, releaseLayoutDivider,
          replyBtn, replyLayout, rlTipSession, smsRecyleView, swipeRefreshLayout, tipsViewStub,
          transferBtn, tvAutoReplyContent, tvSenderNumber, tvTipsNewSession, txtBottomHint,
          txtBottomReplyDown, txtBottomReplyUp, txtDisableMsg, txtMarkUnread, txtMention,
          txtMsgContextContentLoading, txtMsgContextLoadingError, txtNewMsgMark, txtTitle,
          txtWarnMsg);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name so the message is readable. The local reuses the label's name without conflict, since
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause, and
    // a layout missing a view fails at the first attempt to bind it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
