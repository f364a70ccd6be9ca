/*
 * Connects the layout zm_fragment_phone_pbx_tab to typed references to its child views. The
 * inflate methods build the view tree from that layout and pass its root to bind. bind looks up
 * every required child by resource id, one after another, and gives them all to the private
 * constructor. Every field is final and is set once in that constructor, so a binding object keeps
 * pointing at the same views for its whole life. If any id is absent, bind throws an exception
 * naming that id instead of returning, so every field of a returned binding refers to a view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrozo.videobox.view.sip.ConnectAlertView;
import com.belrozo.videobox.view.sip.phonetab.PhoneTabBannerView;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class. The public final fields let screen code read each child directly, with no further
 * lookup.
 */
public final class PhonePbxTabBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the root to that class. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The declared type must match the class the layout places at this id. A different class fails
   * in bind with a ClassCastException at the typed assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final PhoneTabBannerView bannerContainer;

  /**
   * The field is camel case while its id is btn_back_to_call. Each field holds the view at its
   * matching id, with underscores dropped.
   */
  @NonNull
  public final Button btnBackToCall;

  @NonNull
  public final AppCompatImageView btnPhoneAicPlus;

  @NonNull
  public final AppCompatImageView btnPhoneShadow;

  @NonNull
  public final ImageView btnVoicemailTopicPopupClose;

  @NonNull
  public final Button btnVoicemailTopicPopupGoSetting;

  /**
   * Typed as plain View, so any view class at callHistoryIndicator passes bind. The same holds for
   * the other indicator fields.
   */
  @NonNull
  public final View callHistoryIndicator;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A ViewStub stays a placeholder until its inflate method runs. After that the stub leaves the
   * hierarchy, but this field still holds the stub, not the inflated content.
   */
  @NonNull
  public final ViewStub coverviewStub;

  /**
   * Declared as FloatingActionButton, so the layout must use that Material class or one of its
   * subclasses at fabUnknownLoc.
   */
  @NonNull
  public final FloatingActionButton fabUnknownLoc;

  @NonNull
  public final View faxIndicator;

  @NonNull
  public final ZMCommonTextView icVoicemailTopicPopupAC;

  @NonNull
  public final ImageView imageFaxUnread;

  @NonNull
  public final ImageView imageSmsUnread;

  @NonNull
  public final ImageView imgRingOutIcon;

  @NonNull
  public final ConstraintLayout optionCallForwardTurnOnState;

  @NonNull
  public final ConstraintLayout optionRingOutTurnOnState;

  @NonNull
  public final View p2tIndicator;

  @NonNull
  public final ConstraintLayout panelCallHistory;

  @NonNull
  public final ConnectAlertView panelConnectionAlert;

  @NonNull
  public final RelativeLayout panelTabFax;

  @NonNull
  public final ConstraintLayout panelTabP2t;

  @NonNull
  public final ConstraintLayout panelTabSharedLine;

  @NonNull
  public final ConstraintLayout panelTabSms;

  @NonNull
  public final ConstraintLayout panelTabVoicemail;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final HorizontalScrollView panelTitleBarScroll;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final CardView panelVoicemailTopicPopup;

  @NonNull
  public final ZMViewPager pbxViewPager;

  @NonNull
  public final View shareLineIndicator;

  @NonNull
  public final View smsIndicator;

  @NonNull
  public final TextView tvVoicemailTopicPopupContent;

  @NonNull
  public final TextView tvVoicemailTopicPopupTitle;

  @NonNull
  public final TextView txtCallForwardTurnOff;

  @NonNull
  public final TextView txtCallForwardTurnOnInfo;

  @NonNull
  public final TextView txtCallHistory;

  @NonNull
  public final TextView txtCallHistoryBubble;

  @NonNull
  public final TextView txtFax;

  @NonNull
  public final ZMDynTextSizeTextView txtFaxBubble;

  /**
   * Like the other txt fields, this is only typed as TextView. Text changes made through it appear
   * directly in the tab layout.
   */
  @NonNull
  public final TextView txtP2t;

  /**
   * Chronometer extends TextView, so the text methods still work. The Chronometer type also
   * exposes timing calls such as setBase, start and stop.
   */
  @NonNull
  public final Chronometer txtRingOutTimer;

  @NonNull
  public final TextView txtRingOutTurnOff;

  @NonNull
  public final TextView txtRingOutTurnOnInfo;

  @NonNull
  public final TextView txtSharedLine;

  @NonNull
  public final ZMAlertView txtSipUnavailable;

  @NonNull
  public final TextView txtSms;

  @NonNull
  public final ZMDynTextSizeTextView txtSmsBubble;

  @NonNull
  public final TextView txtVoicemail;

  /**
   * The field name follows the id txtvoicemailBubble exactly, lower-case v included. Code must use
   * this spelling rather than the camel case of txtVoicemail.
   */
  @NonNull
  public final TextView txtvoicemailBubble;

  /**
   * Bound from view_stub_india_kyc_alert. Like the other stubs, it stays unexpanded until
   * something calls inflate on it.
   */
  @NonNull
  public final ViewStub viewStubIndiaKycAlert;

  @NonNull
  public final ViewStub viewStubSwitchCallLayout;

  @NonNull
  public final ViewStub voicemailCoverViewStub;

  @NonNull
  public final View voicemailIndicator;

  /**
   * Private, so bind is the only way to create a binding. Many parameters share a type, such as
   * TextView, View or ConstraintLayout, so swapping two arguments in bind's call would still
   * compile but would store each view in the other field.
   */
  private PhonePbxTabBinding(@NonNull FrameLayout rootView,
      @NonNull PhoneTabBannerView bannerContainer, @NonNull Button btnBackToCall,
      @NonNull AppCompatImageView btnPhoneAicPlus, @NonNull AppCompatImageView btnPhoneShadow,
      @NonNull ImageView btnVoicemailTopicPopupClose,
      @NonNull Button btnVoicemailTopicPopupGoSetting, @NonNull View callHistoryIndicator,
      @NonNull LinearLayout contentContainer, @NonNull ViewStub coverviewStub,
      @NonNull FloatingActionButton fabUnknownLoc, @NonNull View faxIndicator,
      @NonNull ZMCommonTextView icVoicemailTopicPopupAC, @NonNull ImageView imageFaxUnread,
      @NonNull ImageView imageSmsUnread, @NonNull ImageView imgRingOutIcon,
      @NonNull ConstraintLayout optionCallForwardTurnOnState,
      @NonNull ConstraintLayout optionRingOutTurnOnState, @NonNull View p2tIndicator,
      @NonNull ConstraintLayout panelCallHistory, @NonNull ConnectAlertView panelConnectionAlert,
      @NonNull RelativeLayout panelTabFax, @NonNull ConstraintLayout panelTabP2t,
      @NonNull ConstraintLayout panelTabSharedLine, @NonNull ConstraintLayout panelTabSms,
      @NonNull ConstraintLayout panelTabVoicemail, @NonNull RelativeLayout panelTitleBar,
      @NonNull HorizontalScrollView panelTitleBarScroll, @NonNull LinearLayout panelTitleCenter,
      @NonNull CardView panelVoicemailTopicPopup, @NonNull ZMViewPager pbxViewPager,
      @NonNull View shareLineIndicator, @NonNull View smsIndicator,
      @NonNull TextView tvVoicemailTopicPopupContent,
      @NonNull TextView tvVoicemailTopicPopupTitle, @NonNull TextView txtCallForwardTurnOff,
      @NonNull TextView txtCallForwardTurnOnInfo, @NonNull TextView txtCallHistory,
      @NonNull TextView txtCallHistoryBubble, @NonNull TextView txtFax,
      @NonNull ZMDynTextSizeTextView txtFaxBubble, @NonNull TextView txtP2t,
      @NonNull Chronometer txtRingOutTimer, @NonNull TextView txtRingOutTurnOff,
      @NonNull TextView txtRingOutTurnOnInfo, @NonNull TextView txtSharedLine,
      @NonNull ZMAlertView txtSipUnavailable, @NonNull TextView txtSms,
      @NonNull ZMDynTextSizeTextView txtSmsBubble, @NonNull TextView txtVoicemail,
      @NonNull TextView txtvoicemailBubble, @NonNull ViewStub viewStubIndiaKycAlert,
      @NonNull ViewStub viewStubSwitchCallLayout, @NonNull ViewStub voicemailCoverViewStub,
      @NonNull View voicemailIndicator) {
    // Each assignment copies one argument into its field, in declaration order.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBackToCall = btnBackToCall;
    this.btnPhoneAicPlus = btnPhoneAicPlus;
    this.btnPhoneShadow = btnPhoneShadow;
    this.btnVoicemailTopicPopupClose = btnVoicemailTopicPopupClose;
    this.btnVoicemailTopicPopupGoSetting = btnVoicemailTopicPopupGoSetting;
    this.callHistoryIndicator = callHistoryIndicator;
    this.contentContainer = contentContainer;
    this.coverviewStub = coverviewStub;
    this.fabUnknownLoc = fabUnknownLoc;
    this.faxIndicator = faxIndicator;
    this.icVoicemailTopicPopupAC = icVoicemailTopicPopupAC;
    this.imageFaxUnread = imageFaxUnread;
    this.imageSmsUnread = imageSmsUnread;
    this.imgRingOutIcon = imgRingOutIcon;
    this.optionCallForwardTurnOnState = optionCallForwardTurnOnState;
    this.optionRingOutTurnOnState = optionRingOutTurnOnState;
    this.p2tIndicator = p2tIndicator;
    this.panelCallHistory = panelCallHistory;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelTabFax = panelTabFax;
    this.panelTabP2t = panelTabP2t;
    this.panelTabSharedLine = panelTabSharedLine;
    this.panelTabSms = panelTabSms;
    this.panelTabVoicemail = panelTabVoicemail;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleBarScroll = panelTitleBarScroll;
    this.panelTitleCenter = panelTitleCenter;
    this.panelVoicemailTopicPopup = panelVoicemailTopicPopup;
    this.pbxViewPager = pbxViewPager;
    this.shareLineIndicator = shareLineIndicator;
    this.smsIndicator = smsIndicator;
    this.tvVoicemailTopicPopupContent = tvVoicemailTopicPopupContent;
    this.tvVoicemailTopicPopupTitle = tvVoicemailTopicPopupTitle;
    this.txtCallForwardTurnOff = txtCallForwardTurnOff;
    this.txtCallForwardTurnOnInfo = txtCallForwardTurnOnInfo;
    this.txtCallHistory = txtCallHistory;
    this.txtCallHistoryBubble = txtCallHistoryBubble;
    this.txtFax = txtFax;
    this.txtFaxBubble = txtFaxBubble;
    this.txtP2t = txtP2t;
    this.txtRingOutTimer = txtRingOutTimer;
    this.txtRingOutTurnOff = txtRingOutTurnOff;
    this.txtRingOutTurnOnInfo = txtRingOutTurnOnInfo;
    this.txtSharedLine = txtSharedLine;
    this.txtSipUnavailable = txtSipUnavailable;
    this.txtSms = txtSms;
    this.txtSmsBubble = txtSmsBubble;
    this.txtVoicemail = txtVoicemail;
    this.txtvoicemailBubble = txtvoicemailBubble;
    this.viewStubIndiaKycAlert = viewStubIndiaKycAlert;
    this.viewStubSwitchCallLayout = viewStubSwitchCallLayout;
    this.voicemailCoverViewStub = voicemailCoverViewStub;
    this.voicemailIndicator = voicemailIndicator;
  }

  /**
   * Returns the same FrameLayout on every call: the object bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's layout_ attributes therefore have no parent to
   * resolve against, and the new tree is attached nowhere until the caller adds it.
   */
  @NonNull
  public static PhonePbxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static PhonePbxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The code always passes false here, even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.zm_fragment_phone_pbx_tab, parent, false);
    // Attaching after inflation adds the root as the parent's last child. This has the same effect
    // as letting the inflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only beneath root, so whether root was attached does not change what bind
    // finds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, including one inflated elsewhere.
   * rootView itself must be a FrameLayout, or the cast before the constructor call throws a
   * ClassCastException.
   */
  @NonNull
  public static PhonePbxTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the exception code only when some child was not found.
    missingId: {
      // Lookups run in field order, and each one overwrites id first. When a lookup fails, id
      // therefore still holds the id of that missing view.
      id = R.id.bannerContainer;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id. Its generic return is cast to the local's declared type at this assignment.
      PhoneTabBannerView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      // A null stops the whole bind at once. Later ids are never tried, so the exception names
      // only the first gap.
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_back_to_call;
      Button btnBackToCall = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCall == null) {
        break missingId;
      }

      id = R.id.btn_phone_aic_plus;
      AppCompatImageView btnPhoneAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneAicPlus == null) {
        break missingId;
      }

      id = R.id.btn_phone_shadow;
      AppCompatImageView btnPhoneShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneShadow == null) {
        break missingId;
      }

      id = R.id.btnVoicemailTopicPopupClose;
      ImageView btnVoicemailTopicPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicemailTopicPopupClose == null) {
        break missingId;
      }

      id = R.id.btnVoicemailTopicPopupGoSetting;
      Button btnVoicemailTopicPopupGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicemailTopicPopupGoSetting == null) {
        break missingId;
      }

      id = R.id.callHistoryIndicator;
      View callHistoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryIndicator == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.coverviewStub;
      ViewStub coverviewStub = ViewBindings.findChildViewById(rootView, id);
      if (coverviewStub == null) {
        break missingId;
      }

      id = R.id.fabUnknownLoc;
      // If a different view class sits at fabUnknownLoc, bind stops here with a ClassCastException
      // rather than reaching the missing-view path.
      FloatingActionButton fabUnknownLoc = ViewBindings.findChildViewById(rootView, id);
      if (fabUnknownLoc == null) {
        break missingId;
      }

      id = R.id.faxIndicator;
      View faxIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faxIndicator == null) {
        break missingId;
      }

      id = R.id.icVoicemailTopicPopupAC;
      ZMCommonTextView icVoicemailTopicPopupAC = ViewBindings.findChildViewById(rootView, id);
      if (icVoicemailTopicPopupAC == null) {
        break missingId;
      }

      id = R.id.imageFaxUnread;
      ImageView imageFaxUnread = ViewBindings.findChildViewById(rootView, id);
      if (imageFaxUnread == null) {
        break missingId;
      }

      id = R.id.imageSmsUnread;
      ImageView imageSmsUnread = ViewBindings.findChildViewById(rootView, id);
      if (imageSmsUnread == null) {
        break missingId;
      }

      id = R.id.imgRingOutIcon;
      ImageView imgRingOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRingOutIcon == null) {
        break missingId;
      }

      id = R.id.optionCallForwardTurnOnState;
      ConstraintLayout optionCallForwardTurnOnState = ViewBindings.findChildViewById(rootView, id);
      if (optionCallForwardTurnOnState == null) {
        break missingId;
      }

      id = R.id.optionRingOutTurnOnState;
      ConstraintLayout optionRingOutTurnOnState = ViewBindings.findChildViewById(rootView, id);
      if (optionRingOutTurnOnState == null) {
        break missingId;
      }

      id = R.id.p2tIndicator;
      View p2tIndicator = ViewBindings.findChildViewById(rootView, id);
      if (p2tIndicator == null) {
        break missingId;
      }

      id = R.id.panelCallHistory;
      ConstraintLayout panelCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (panelCallHistory == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      // ConnectAlertView is a custom class, so the layout must declare that class or a subclass of
      // it at panelConnectionAlert.
      ConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelTabFax;
      RelativeLayout panelTabFax = ViewBindings.findChildViewById(rootView, id);
      if (panelTabFax == null) {
        break missingId;
      }

      id = R.id.panelTabP2t;
      ConstraintLayout panelTabP2t = ViewBindings.findChildViewById(rootView, id);
      if (panelTabP2t == null) {
        break missingId;
      }

      id = R.id.panelTabSharedLine;
      ConstraintLayout panelTabSharedLine = ViewBindings.findChildViewById(rootView, id);
      if (panelTabSharedLine == null) {
        break missingId;
      }

      id = R.id.panelTabSms;
      ConstraintLayout panelTabSms = ViewBindings.findChildViewById(rootView, id);
      if (panelTabSms == null) {
        break missingId;
      }

      id = R.id.panelTabVoicemail;
      ConstraintLayout panelTabVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (panelTabVoicemail == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBarScroll;
      HorizontalScrollView panelTitleBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBarScroll == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelVoicemailTopicPopup;
      CardView panelVoicemailTopicPopup = ViewBindings.findChildViewById(rootView, id);
      if (panelVoicemailTopicPopup == null) {
        break missingId;
      }

      id = R.id.pbxViewPager;
      // Same lookup pattern as the others. A missing pbxViewPager is reported with its own id
      // name, not as a generic failure.
      ZMViewPager pbxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pbxViewPager == null) {
        break missingId;
      }

      id = R.id.shareLineIndicator;
      View shareLineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareLineIndicator == null) {
        break missingId;
      }

      id = R.id.smsIndicator;
      View smsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smsIndicator == null) {
        break missingId;
      }

      id = R.id.tvVoicemailTopicPopupContent;
      TextView tvVoicemailTopicPopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemailTopicPopupContent == null) {
        break missingId;
      }

      id = R.id.tvVoicemailTopicPopupTitle;
      TextView tvVoicemailTopicPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemailTopicPopupTitle == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTurnOff;
      TextView txtCallForwardTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTurnOff == null) {
        break missingId;
      }

      id = R.id.txtCallForwardTurnOnInfo;
      TextView txtCallForwardTurnOnInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForwardTurnOnInfo == null) {
        break missingId;
      }

      id = R.id.txtCallHistory;
      TextView txtCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCallHistory == null) {
        break missingId;
      }

      id = R.id.txtCallHistoryBubble;
      TextView txtCallHistoryBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtCallHistoryBubble == null) {
        break missingId;
      }

      id = R.id.txtFax;
      TextView txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtFaxBubble;
      ZMDynTextSizeTextView txtFaxBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtFaxBubble == null) {
        break missingId;
      }

      id = R.id.txtP2t;
      TextView txtP2t = ViewBindings.findChildViewById(rootView, id);
      if (txtP2t == null) {
        break missingId;
      }

      id = R.id.txtRingOutTimer;
      // The layout must place a Chronometer here, even though the field name starts with txt.
      Chronometer txtRingOutTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtRingOutTimer == null) {
        break missingId;
      }

      id = R.id.txtRingOutTurnOff;
      TextView txtRingOutTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtRingOutTurnOff == null) {
        break missingId;
      }

      id = R.id.txtRingOutTurnOnInfo;
      TextView txtRingOutTurnOnInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRingOutTurnOnInfo == null) {
        break missingId;
      }

      id = R.id.txtSharedLine;
      TextView txtSharedLine = ViewBindings.findChildViewById(rootView, id);
      if (txtSharedLine == null) {
        break missingId;
      }

      id = R.id.txtSipUnavailable;
      ZMAlertView txtSipUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtSipUnavailable == null) {
        break missingId;
      }

      id = R.id.txtSms;
      TextView txtSms = ViewBindings.findChildViewById(rootView, id);
      if (txtSms == null) {
        break missingId;
      }

      id = R.id.txtSmsBubble;
      ZMDynTextSizeTextView txtSmsBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtSmsBubble == null) {
        break missingId;
      }

      id = R.id.txtVoicemail;
      TextView txtVoicemail = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicemail == null) {
        break missingId;
      }

      id = R.id.txtvoicemailBubble;
      TextView txtvoicemailBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtvoicemailBubble == null) {
        break missingId;
      }

      id = R.id.view_stub_india_kyc_alert;
      // Finding the stub only proves the placeholder is still in the tree. If that stub had
      // already been inflated before bind ran, it would have left the tree and this lookup would
      // fail.
      ViewStub viewStubIndiaKycAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewStubIndiaKycAlert == null) {
        break missingId;
      }

      id = R.id.view_stub_switch_call_layout;
      ViewStub viewStubSwitchCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSwitchCallLayout == null) {
        break missingId;
      }

      id = R.id.voicemailCoverViewStub;
      ViewStub voicemailCoverViewStub = ViewBindings.findChildViewById(rootView, id);
      if (voicemailCoverViewStub == null) {
        break missingId;
      }

      id = R.id.voicemailIndicator;
      // This is the last lookup. Reaching the return below means all fifty-four children were
      // found.
      View voicemailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (voicemailIndicator == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup succeeds. A tree with all ids but
      // a different root class still throws here.
      return new PhonePbxTabBinding((FrameLayout) rootView, bannerContainer, btnBackToCall,
          btnPhoneAicPlus, btnPhoneShadow, btnVoicemailTopicPopupClose,
          btnVoicemailTopicPopupGoSetting, callHistoryIndicator, contentContainer, coverviewStub,
          fabUnknownLoc, faxIndicator, icVoicemailTopicPopupAC, imageFaxUnread, imageSmsUnread,
          imgRingOutIcon, optionCallForwardTurnOnState, optionRingOutTurnOnState, p2tIndicator,
          panelCallHistory, panelConnectionAlert, panelTabFax, panelTabP2t, panelTabSharedLine,
          panelTabSms, panelTabVoicemail, panelTitleBar, panelTitleBarScroll, panelTitleCenter,
          panelVoicemailTopicPopup, pbxViewPager, shareLineIndicator, smsIndicator,
          tvVoicemailTopicPopupContent, tvVoicemailTopicPopupTitle, txtCallForwardTurnOff,
          txtCallForwardTurnOnInfo, txtCallHistory, txtCallHistoryBubble, txtFax, txtFaxBubble,
          txtP2t, txtRingOutTimer, txtRingOutTurnOff, txtRingOutTurnOnInfo, txtSharedLine,
          txtSipUnavailable, txtSms, txtSmsBubble, txtVoicemail, txtvoicemailBubble,
          viewStubIndiaKycAlert, viewStubSwitchCallLayout, voicemailCoverViewStub,
          voicemailIndicator);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. For example, if only txtFax were absent, id would
    // equal R.id.txtFax, and getResourceName would return its full "package:id/txtFax" form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind. Callers see the message "Missing required view with ID: " followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
