/*
 * Binds the views of the zm_chat_settings layout to typed final fields, so callers reach each view
 * without repeated lookups. Control enters through either inflate overload, which inflates the
 * layout and hands the new root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up every required child by its R.id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Only when every
 * lookup succeeds does it call the private constructor, which just stores the references. Because
 * that constructor is reached only from bind, every field of a built instance refers to a view
 * that was found, and the instance holds no other state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Instances never change after they are built: every field is final and assigned once in the
 * constructor, so a binding stays tied to the view tree it was made from. Inflating the layout
 * again needs a new binding from inflate or bind. The class attaches no listeners and sets no
 * text, images or visibility, so all behaviour of these views comes from the code that owns the
 * binding.
 */
public final class ChatSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to that
   * type. It stays private and is exposed twice: through getRoot as a plain View and through
   * getRootLayout with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view whose R.id matches its name, cast to the type its
   * lookup in bind declares. The fields are public and final, so callers read them directly but
   * cannot reassign them, and none of them is null on a built instance.
   */
  @NonNull
  public final TextView alertOptionTitle;

  /**
   * Found like every other field by a lookup that starts at the root. The view may therefore sit
   * at any depth below the root, including inside another bound container, without any change to
   * this class.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as TextView despite its btn prefix, so callers get TextView methods only. Any TextView
   * subclass in the layout, such as a Button, still passes the lookup, because the assignment in
   * bind only checks for TextView.
   */
  @NonNull
  public final TextView btnTurnOnNotification;

  /**
   * The thirteen fields from chkAlertSound to chkUnreadCount share the ZMCheckedTextView type. The
   * binding only stores them, so any handling of their state and of taps on them is left to the
   * caller.
   */
  @NonNull
  public final ZMCheckedTextView chkAlertSound;

  @NonNull
  public final ZMCheckedTextView chkAlertVibrate;

  @NonNull
  public final ZMCheckedTextView chkCallAlertSound;

  @NonNull
  public final ZMCheckedTextView chkCallAlertVibrate;

  @NonNull
  public final ZMCheckedTextView chkCmcUnreadCount;

  @NonNull
  public final ZMCheckedTextView chkDisableInMeeting;

  @NonNull
  public final ZMCheckedTextView chkDropMode;

  @NonNull
  public final ZMCheckedTextView chkNotification4Follow;

  @NonNull
  public final ZMCheckedTextView chkReadReceipt;

  @NonNull
  public final ZMCheckedTextView chkShowLinkPreviewDetail;

  @NonNull
  public final ZMCheckedTextView chkShowMessagePreviewDetail;

  @NonNull
  public final ZMCheckedTextView chkUnreadAtTop;

  @NonNull
  public final ZMCheckedTextView chkUnreadCount;

  @NonNull
  public final TextView descReadReceipt;

  /**
   * The seven ImageView fields from imgAllMsg to imgStartFirst are stored as found. Whatever they
   * show when bind returns comes from the inflated view tree as it stood at that moment.
   */
  @NonNull
  public final ImageView imgAllMsg;

  @NonNull
  public final ImageView imgNotificationIdle;

  @NonNull
  public final ImageView imgNotificationInstant;

  @NonNull
  public final ImageView imgNotificationNo;

  @NonNull
  public final ImageView imgNotificationPrivate;

  @NonNull
  public final ImageView imgStartEnd;

  @NonNull
  public final ImageView imgStartFirst;

  /**
   * This is the only field whose name differs from its id: bind looks it up with
   * R.id.message_notification_settings. Renaming that id in the layout must be matched in bind,
   * not only here.
   */
  @NonNull
  public final LinearLayout messageNotificationSettings;

  @NonNull
  public final TextView messageTranslationTitle;

  /**
   * The seven option-prefixed fields are LinearLayouts looked up on their own, apart from the chk
   * fields. The binding keeps a flat set of references and records nothing about which container
   * holds which view.
   */
  @NonNull
  public final LinearLayout optionAlertSound;

  @NonNull
  public final LinearLayout optionAlertVibrate;

  @NonNull
  public final LinearLayout optionCallAlertSound;

  @NonNull
  public final LinearLayout optionCallAlertVibrate;

  @NonNull
  public final LinearLayout optionReadReceipt;

  @NonNull
  public final LinearLayout optionShowLinkPreviewDetail;

  @NonNull
  public final LinearLayout optionShowMessagePreviewDetail;

  /**
   * The ten ZMSettingsCategory fields are, like all the others, found from the root and not from
   * inside one another. A view nested in a category is therefore reached in one step through its
   * own field.
   */
  @NonNull
  public final ZMSettingsCategory panelAlertOptions;

  /**
   * The four ConstraintLayout fields are panelAllMsg, panelNoMsg, panelPrivateMsg and
   * panelTargetLanguage. Their androidx type only matters for the cast in bind and for the type
   * callers see.
   */
  @NonNull
  public final ConstraintLayout panelAllMsg;

  @NonNull
  public final TextView panelAllMsgSubTitle;

  @NonNull
  public final TextView panelAllMsgTitle;

  @NonNull
  public final LinearLayout panelCmcUnread;

  @NonNull
  public final LinearLayout panelDisableInMeeting;

  @NonNull
  public final LinearLayout panelDropMode;

  @NonNull
  public final LinearLayout panelExceptionGroups;

  @NonNull
  public final ZMSettingsCategory panelMessageNotificationSettings;

  @NonNull
  public final ConstraintLayout panelNoMsg;

  @NonNull
  public final TextView panelNoMsgSubTitle;

  @NonNull
  public final TextView panelNoMsgTitle;

  @NonNull
  public final LinearLayout panelNotification4Follow;

  @NonNull
  public final LinearLayout panelNotificationContacts;

  @NonNull
  public final ZMSettingsCategory panelNotificationFor;

  @NonNull
  public final LinearLayout panelNotificationIdle;

  @NonNull
  public final LinearLayout panelNotificationInstant;

  @NonNull
  public final LinearLayout panelNotificationKeywords;

  @NonNull
  public final ZMSettingsCategory panelNotificationOtherSettings;

  @NonNull
  public final ZMSettingsCategory panelNotificationWhen;

  /**
   * Held as a ScrollView, so callers can use ScrollView methods such as scrollTo on it directly.
   * The binding itself neither saves nor restores any scroll position.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ConstraintLayout panelPrivateMsg;

  @NonNull
  public final TextView panelPrivateMsgSubTitle;

  @NonNull
  public final TextView panelPrivateMsgTitle;

  @NonNull
  public final ZMSettingsCategory panelReadReceipt;

  @NonNull
  public final LinearLayout panelStartEnd;

  @NonNull
  public final LinearLayout panelStartFirst;

  @NonNull
  public final ConstraintLayout panelTargetLanguage;

  /**
   * The title bar and txtTitle are separate fields, each found on its own from the root. Callers
   * need not search inside the title bar to reach the title text.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsCategory panelTranslationMessageSettings;

  @NonNull
  public final ZMSettingsCategory panelTurnOnNotification;

  @NonNull
  public final LinearLayout panelUnread;

  @NonNull
  public final LinearLayout panelUnreadAtTop;

  @NonNull
  public final ZMSettingsCategory panelUnreadHint;

  @NonNull
  public final ZMSettingsCategory panelViewUnreadMsg;

  @NonNull
  public final ZMSettingsLayout readReceiptSetting;

  @NonNull
  public final ZMSettingsLayout translationSettingsLayout;

  @NonNull
  public final TextView txtDropMode;

  @NonNull
  public final TextView txtGroupNumber;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtNotificationContacts;

  @NonNull
  public final TextView txtNotificationFor;

  @NonNull
  public final TextView txtNotificationKeywords;

  @NonNull
  public final TextView txtNotificationWhen;

  @NonNull
  public final TextView txtSelectedTargetLanguage;

  @NonNull
  public final TextView txtTargetLanguageSubTitle;

  @NonNull
  public final TextView txtTargetLanguageTitle;

  /**
   * This is the only ZMDynTextSizeTextView field. bind assigns the R.id.txtTitle lookup to that
   * type, so the view in the layout must be a ZMDynTextSizeTextView or a subclass of it.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView txtTurnOnNotification;

  @NonNull
  public final TextView txtUnreadHintDes;

  @NonNull
  public final TextView txtViewUnreadMsg;

  @NonNull
  public final TextView unreadCmcLabel;

  @NonNull
  public final TextView unreadLabel;

  /**
   * Held as a plain View, the least specific type in this class, so any view carrying
   * R.id.viewRight satisfies the lookup. Callers that need a narrower type must cast it
   * themselves. It is also the last id bind checks.
   */
  @NonNull
  public final View viewRight;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked every argument for null. The parameters are sorted by name, in the same order
   * as the fields and as the argument list in bind. Many neighbours share a type, so swapping two
   * of them would compile but wire the wrong views.
   */
  private ChatSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView alertOptionTitle,
      @NonNull ImageButton btnBack, @NonNull TextView btnTurnOnNotification,
      @NonNull ZMCheckedTextView chkAlertSound, @NonNull ZMCheckedTextView chkAlertVibrate,
      @NonNull ZMCheckedTextView chkCallAlertSound, @NonNull ZMCheckedTextView chkCallAlertVibrate,
      @NonNull ZMCheckedTextView chkCmcUnreadCount, @NonNull ZMCheckedTextView chkDisableInMeeting,
      @NonNull ZMCheckedTextView chkDropMode, @NonNull ZMCheckedTextView chkNotification4Follow,
      @NonNull ZMCheckedTextView chkReadReceipt, @NonNull ZMCheckedTextView chkShowLinkPreviewDetail,
      @NonNull ZMCheckedTextView chkShowMessagePreviewDetail, @NonNull ZMCheckedTextView chkUnreadAtTop,
      @NonNull ZMCheckedTextView chkUnreadCount, @NonNull TextView descReadReceipt,
      @NonNull ImageView imgAllMsg, @NonNull ImageView imgNotificationIdle,
      @NonNull ImageView imgNotificationInstant, @NonNull ImageView imgNotificationNo,
      @NonNull ImageView imgNotificationPrivate, @NonNull ImageView imgStartEnd,
      @NonNull ImageView imgStartFirst, @NonNull LinearLayout messageNotificationSettings,
      @NonNull TextView messageTranslationTitle, @NonNull LinearLayout optionAlertSound,
      @NonNull LinearLayout optionAlertVibrate, @NonNull LinearLayout optionCallAlertSound,
      @NonNull LinearLayout optionCallAlertVibrate, @NonNull LinearLayout optionReadReceipt,
      @NonNull LinearLayout optionShowLinkPreviewDetail,
      @NonNull LinearLayout optionShowMessagePreviewDetail,
      @NonNull ZMSettingsCategory panelAlertOptions, @NonNull ConstraintLayout panelAllMsg,
      @NonNull TextView panelAllMsgSubTitle, @NonNull TextView panelAllMsgTitle,
      @NonNull LinearLayout panelCmcUnread, @NonNull LinearLayout panelDisableInMeeting,
      @NonNull LinearLayout panelDropMode, @NonNull LinearLayout panelExceptionGroups,
      @NonNull ZMSettingsCategory panelMessageNotificationSettings,
      @NonNull ConstraintLayout panelNoMsg, @NonNull TextView panelNoMsgSubTitle,
      @NonNull TextView panelNoMsgTitle, @NonNull LinearLayout panelNotification4Follow,
      @NonNull LinearLayout panelNotificationContacts, @NonNull ZMSettingsCategory panelNotificationFor,
      @NonNull LinearLayout panelNotificationIdle, @NonNull LinearLayout panelNotificationInstant,
      @NonNull LinearLayout panelNotificationKeywords,
      @NonNull ZMSettingsCategory panelNotificationOtherSettings,
      @NonNull ZMSettingsCategory panelNotificationWhen, @NonNull ScrollView panelOptions,
      @NonNull ConstraintLayout panelPrivateMsg, @NonNull TextView panelPrivateMsgSubTitle,
      @NonNull TextView panelPrivateMsgTitle, @NonNull ZMSettingsCategory panelReadReceipt,
      @NonNull LinearLayout panelStartEnd, @NonNull LinearLayout panelStartFirst,
      @NonNull ConstraintLayout panelTargetLanguage, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsCategory panelTranslationMessageSettings,
      @NonNull ZMSettingsCategory panelTurnOnNotification, @NonNull LinearLayout panelUnread,
      @NonNull LinearLayout panelUnreadAtTop, @NonNull ZMSettingsCategory panelUnreadHint,
      @NonNull ZMSettingsCategory panelViewUnreadMsg, @NonNull ZMSettingsLayout readReceiptSetting,
      @NonNull ZMSettingsLayout translationSettingsLayout, @NonNull TextView txtDropMode,
      @NonNull TextView txtGroupNumber, @NonNull TextView txtNoteBubble,
      @NonNull TextView txtNotificationContacts, @NonNull TextView txtNotificationFor,
      @NonNull TextView txtNotificationKeywords, @NonNull TextView txtNotificationWhen,
      @NonNull TextView txtSelectedTargetLanguage, @NonNull TextView txtTargetLanguageSubTitle,
      @NonNull TextView txtTargetLanguageTitle, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView txtTurnOnNotification, @NonNull TextView txtUnreadHintDes,
      @NonNull TextView txtViewUnreadMsg, @NonNull TextView unreadCmcLabel,
      @NonNull TextView unreadLabel, @NonNull View viewRight) {
    // These are plain assignments with no checks. The androidx @NonNull annotations do nothing at
    // run time, so non-null values rest entirely on the checks bind makes before this call.
    this.rootView = rootView;
    this.alertOptionTitle = alertOptionTitle;
    this.btnBack = btnBack;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.chkAlertSound = chkAlertSound;
    this.chkAlertVibrate = chkAlertVibrate;
    this.chkCallAlertSound = chkCallAlertSound;
    this.chkCallAlertVibrate = chkCallAlertVibrate;
    this.chkCmcUnreadCount = chkCmcUnreadCount;
    this.chkDisableInMeeting = chkDisableInMeeting;
    this.chkDropMode = chkDropMode;
    this.chkNotification4Follow = chkNotification4Follow;
    this.chkReadReceipt = chkReadReceipt;
    this.chkShowLinkPreviewDetail = chkShowLinkPreviewDetail;
    this.chkShowMessagePreviewDetail = chkShowMessagePreviewDetail;
    this.chkUnreadAtTop = chkUnreadAtTop;
    this.chkUnreadCount = chkUnreadCount;
    this.descReadReceipt = descReadReceipt;
    this.imgAllMsg = imgAllMsg;
    this.imgNotificationIdle = imgNotificationIdle;
    this.imgNotificationInstant = imgNotificationInstant;
    this.imgNotificationNo = imgNotificationNo;
    this.imgNotificationPrivate = imgNotificationPrivate;
    this.imgStartEnd = imgStartEnd;
    this.imgStartFirst = imgStartFirst;
    this.messageNotificationSettings = messageNotificationSettings;
    this.messageTranslationTitle = messageTranslationTitle;
    this.optionAlertSound = optionAlertSound;
    this.optionAlertVibrate = optionAlertVibrate;
    this.optionCallAlertSound = optionCallAlertSound;
    this.optionCallAlertVibrate = optionCallAlertVibrate;
    this.optionReadReceipt = optionReadReceipt;
    this.optionShowLinkPreviewDetail = optionShowLinkPreviewDetail;
    this.optionShowMessagePreviewDetail = optionShowMessagePreviewDetail;
    this.panelAlertOptions = panelAlertOptions;
    this.panelAllMsg = panelAllMsg;
    this.panelAllMsgSubTitle = panelAllMsgSubTitle;
    this.panelAllMsgTitle = panelAllMsgTitle;
    this.panelCmcUnread = panelCmcUnread;
    this.panelDisableInMeeting = panelDisableInMeeting;
    this.panelDropMode = panelDropMode;
    this.panelExceptionGroups = panelExceptionGroups;
    this.panelMessageNotificationSettings = panelMessageNotificationSettings;
    this.panelNoMsg = panelNoMsg;
    this.panelNoMsgSubTitle = panelNoMsgSubTitle;
    this.panelNoMsgTitle = panelNoMsgTitle;
    this.panelNotification4Follow = panelNotification4Follow;
    this.panelNotificationContacts = panelNotificationContacts;
    this.panelNotificationFor = panelNotificationFor;
    this.panelNotificationIdle = panelNotificationIdle;
    this.panelNotificationInstant = panelNotificationInstant;
    this.panelNotificationKeywords = panelNotificationKeywords;
    this.panelNotificationOtherSettings = panelNotificationOtherSettings;
    this.panelNotificationWhen = panelNotificationWhen;
    this.panelOptions = panelOptions;
    this.panelPrivateMsg = panelPrivateMsg;
    this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
    this.panelPrivateMsgTitle = panelPrivateMsgTitle;
    this.panelReadReceipt = panelReadReceipt;
    this.panelStartEnd = panelStartEnd;
    this.panelStartFirst = panelStartFirst;
    this.panelTargetLanguage = panelTargetLanguage;
    this.panelTitleBar = panelTitleBar;
    this.panelTranslationMessageSettings = panelTranslationMessageSettings;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.panelUnread = panelUnread;
    this.panelUnreadAtTop = panelUnreadAtTop;
    this.panelUnreadHint = panelUnreadHint;
    this.panelViewUnreadMsg = panelViewUnreadMsg;
    this.readReceiptSetting = readReceiptSetting;
    this.translationSettingsLayout = translationSettingsLayout;
    this.txtDropMode = txtDropMode;
    this.txtGroupNumber = txtGroupNumber;
    this.txtNoteBubble = txtNoteBubble;
    this.txtNotificationContacts = txtNotificationContacts;
    this.txtNotificationFor = txtNotificationFor;
    this.txtNotificationKeywords = txtNotificationKeywords;
    this.txtNotificationWhen = txtNotificationWhen;
    this.txtSelectedTargetLanguage = txtSelectedTargetLanguage;
    this.txtTargetLanguageSubTitle = txtTargetLanguageSubTitle;
    this.txtTargetLanguageTitle = txtTargetLanguageTitle;
    this.txtTitle = txtTitle;
    this.txtTurnOnNotification = txtTurnOnNotification;
    this.txtUnreadHintDes = txtUnreadHintDes;
    this.txtViewUnreadMsg = txtViewUnreadMsg;
    this.unreadCmcLabel = unreadCmcLabel;
    this.unreadLabel = unreadLabel;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout. This saves callers a cast when
   * they need LinearLayout methods such as setOrientation.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract, so code that handles bindings generically through that
   * interface gets the root here as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false. With no parent, LayoutInflater has nothing to
   * build the root's layout parameters from, so its layout_width and layout_height attributes are
   * not applied until the caller adds the root somewhere. The returned root is not attached to
   * anything.
   */
  @NonNull
  public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the addView call below
   * dereferences it. With attachToParent false, parent may be null, and when given it is used only
   * to build layout parameters for the root.
   */
  @NonNull
  public static ChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false. Called with true, it would return the parent
    // instead of the inflated root, and bind would then cast the parent to LinearLayout and search
    // it instead. Passing parent here still gives the root layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.zm_chat_settings, parent, false);
    // For example, inflate(inflater, container, true) adds the new LinearLayout as the last child
    // of container. It returns a binding whose getRoot is that child, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, the inflated layout itself, so getRoot returns the same view
    // that was just added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that holds these ids below it, not only one inflated by the methods above.
   * Besides the missing-view exception, it requires the root itself to be a LinearLayout, because
   * of the cast made once every child has been found.
   */
  @NonNull
  public static ChatSettingsBinding bind(@NonNull View rootView) {
    // Every child is required; on the first one not found, id holds its resource id.
    int id;
    // The labeled block lets each failed lookup break straight past the constructor call to the
    // single throw at the end. The code after the block runs only through such a break, because a
    // complete run of the block returns from inside it.
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found. Only the first absent view is reported: if both btnBack and txtTitle were missing,
      // the message would name btnBack's resource, since btnBack is checked earlier.
      id = R.id.alertOptionTitle;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // return type lets the result be assigned to TextView without a written cast; the type check
      // happens at this assignment.
      TextView alertOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOptionTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTurnOnNotification;
      TextView btnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.chkAlertSound;
      ZMCheckedTextView chkAlertSound = ViewBindings.findChildViewById(rootView, id);
      if (chkAlertSound == null) {
        break missingId;
      }

      id = R.id.chkAlertVibrate;
      ZMCheckedTextView chkAlertVibrate = ViewBindings.findChildViewById(rootView, id);
      if (chkAlertVibrate == null) {
        break missingId;
      }

      id = R.id.chkCallAlertSound;
      ZMCheckedTextView chkCallAlertSound = ViewBindings.findChildViewById(rootView, id);
      if (chkCallAlertSound == null) {
        break missingId;
      }

      id = R.id.chkCallAlertVibrate;
      ZMCheckedTextView chkCallAlertVibrate = ViewBindings.findChildViewById(rootView, id);
      if (chkCallAlertVibrate == null) {
        break missingId;
      }

      id = R.id.chkCmcUnreadCount;
      ZMCheckedTextView chkCmcUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (chkCmcUnreadCount == null) {
        break missingId;
      }

      id = R.id.chkDisableInMeeting;
      ZMCheckedTextView chkDisableInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (chkDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.chkDropMode;
      ZMCheckedTextView chkDropMode = ViewBindings.findChildViewById(rootView, id);
      if (chkDropMode == null) {
        break missingId;
      }

      id = R.id.chkNotification4Follow;
      ZMCheckedTextView chkNotification4Follow = ViewBindings.findChildViewById(rootView, id);
      if (chkNotification4Follow == null) {
        break missingId;
      }

      id = R.id.chkReadReceipt;
      ZMCheckedTextView chkReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (chkReadReceipt == null) {
        break missingId;
      }

      id = R.id.chkShowLinkPreviewDetail;
      ZMCheckedTextView chkShowLinkPreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (chkShowLinkPreviewDetail == null) {
        break missingId;
      }

      id = R.id.chkShowMessagePreviewDetail;
      ZMCheckedTextView chkShowMessagePreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (chkShowMessagePreviewDetail == null) {
        break missingId;
      }

      id = R.id.chkUnreadAtTop;
      ZMCheckedTextView chkUnreadAtTop = ViewBindings.findChildViewById(rootView, id);
      if (chkUnreadAtTop == null) {
        break missingId;
      }

      id = R.id.chkUnreadCount;
      ZMCheckedTextView chkUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (chkUnreadCount == null) {
        break missingId;
      }

      id = R.id.descReadReceipt;
      TextView descReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (descReadReceipt == null) {
        break missingId;
      }

      id = R.id.imgAllMsg;
      ImageView imgAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgAllMsg == null) {
        break missingId;
      }

      id = R.id.imgNotificationIdle;
      ImageView imgNotificationIdle = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationIdle == null) {
        break missingId;
      }

      id = R.id.imgNotificationInstant;
      ImageView imgNotificationInstant = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationInstant == null) {
        break missingId;
      }

      id = R.id.imgNotificationNo;
      ImageView imgNotificationNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationNo == null) {
        break missingId;
      }

      id = R.id.imgNotificationPrivate;
      ImageView imgNotificationPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPrivate == null) {
        break missingId;
      }

      id = R.id.imgStartEnd;
      ImageView imgStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgStartEnd == null) {
        break missingId;
      }

      id = R.id.imgStartFirst;
      ImageView imgStartFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgStartFirst == null) {
        break missingId;
      }

      // The id here is R.id.message_notification_settings while the local and the field are called
      // messageNotificationSettings. The two names must be kept in step by hand.
      id = R.id.message_notification_settings;
      LinearLayout messageNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.messageTranslationTitle;
      TextView messageTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTranslationTitle == null) {
        break missingId;
      }

      id = R.id.optionAlertSound;
      LinearLayout optionAlertSound = ViewBindings.findChildViewById(rootView, id);
      if (optionAlertSound == null) {
        break missingId;
      }

      id = R.id.optionAlertVibrate;
      LinearLayout optionAlertVibrate = ViewBindings.findChildViewById(rootView, id);
      if (optionAlertVibrate == null) {
        break missingId;
      }

      id = R.id.optionCallAlertSound;
      LinearLayout optionCallAlertSound = ViewBindings.findChildViewById(rootView, id);
      if (optionCallAlertSound == null) {
        break missingId;
      }

      id = R.id.optionCallAlertVibrate;
      LinearLayout optionCallAlertVibrate = ViewBindings.findChildViewById(rootView, id);
      if (optionCallAlertVibrate == null) {
        break missingId;
      }

      id = R.id.optionReadReceipt;
      LinearLayout optionReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (optionReadReceipt == null) {
        break missingId;
      }

      id = R.id.optionShowLinkPreviewDetail;
      LinearLayout optionShowLinkPreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (optionShowLinkPreviewDetail == null) {
        break missingId;
      }

      id = R.id.optionShowMessagePreviewDetail;
      LinearLayout optionShowMessagePreviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (optionShowMessagePreviewDetail == null) {
        break missingId;
      }

      id = R.id.panelAlertOptions;
      ZMSettingsCategory panelAlertOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelAlertOptions == null) {
        break missingId;
      }

      // ConstraintLayout lookups work like all the others. Only the assignment's type differs, and
      // that type is what callers see on the field.
      id = R.id.panelAllMsg;
      ConstraintLayout panelAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsg == null) {
        break missingId;
      }

      id = R.id.panelAllMsgSubTitle;
      TextView panelAllMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelAllMsgTitle;
      TextView panelAllMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelCmcUnread;
      LinearLayout panelCmcUnread = ViewBindings.findChildViewById(rootView, id);
      if (panelCmcUnread == null) {
        break missingId;
      }

      id = R.id.panelDisableInMeeting;
      LinearLayout panelDisableInMeeting = ViewBindings.findChildViewById(rootView, id);
      if (panelDisableInMeeting == null) {
        break missingId;
      }

      id = R.id.panelDropMode;
      LinearLayout panelDropMode = ViewBindings.findChildViewById(rootView, id);
      if (panelDropMode == null) {
        break missingId;
      }

      id = R.id.panelExceptionGroups;
      LinearLayout panelExceptionGroups = ViewBindings.findChildViewById(rootView, id);
      if (panelExceptionGroups == null) {
        break missingId;
      }

      id = R.id.panelMessageNotificationSettings;
      ZMSettingsCategory panelMessageNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageNotificationSettings == null) {
        break missingId;
      }

      id = R.id.panelNoMsg;
      ConstraintLayout panelNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsg == null) {
        break missingId;
      }

      id = R.id.panelNoMsgSubTitle;
      TextView panelNoMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelNoMsgTitle;
      TextView panelNoMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelNotification4Follow;
      LinearLayout panelNotification4Follow = ViewBindings.findChildViewById(rootView, id);
      if (panelNotification4Follow == null) {
        break missingId;
      }

      id = R.id.panelNotificationContacts;
      LinearLayout panelNotificationContacts = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationContacts == null) {
        break missingId;
      }

      id = R.id.panelNotificationFor;
      ZMSettingsCategory panelNotificationFor = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationFor == null) {
        break missingId;
      }

      id = R.id.panelNotificationIdle;
      LinearLayout panelNotificationIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationIdle == null) {
        break missingId;
      }

      id = R.id.panelNotificationInstant;
      LinearLayout panelNotificationInstant = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationInstant == null) {
        break missingId;
      }

      id = R.id.panelNotificationKeywords;
      LinearLayout panelNotificationKeywords = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationKeywords == null) {
        break missingId;
      }

      id = R.id.panelNotificationOtherSettings;
      ZMSettingsCategory panelNotificationOtherSettings = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationOtherSettings == null) {
        break missingId;
      }

      id = R.id.panelNotificationWhen;
      ZMSettingsCategory panelNotificationWhen = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationWhen == null) {
        break missingId;
      }

      // The null check only catches a view that is absent. If a view is found but has the wrong
      // type, such as a view that is not a ScrollView under R.id.panelOptions, it fails at this
      // assignment with a ClassCastException instead of reaching the missing-view message.
      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsg;
      ConstraintLayout panelPrivateMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsg == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgSubTitle;
      TextView panelPrivateMsgSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgTitle;
      TextView panelPrivateMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelReadReceipt;
      ZMSettingsCategory panelReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (panelReadReceipt == null) {
        break missingId;
      }

      id = R.id.panelStartEnd;
      LinearLayout panelStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (panelStartEnd == null) {
        break missingId;
      }

      id = R.id.panelStartFirst;
      LinearLayout panelStartFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelStartFirst == null) {
        break missingId;
      }

      id = R.id.panelTargetLanguage;
      ConstraintLayout panelTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (panelTargetLanguage == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTranslationMessageSettings;
      ZMSettingsCategory panelTranslationMessageSettings = ViewBindings.findChildViewById(rootView, id);
      if (panelTranslationMessageSettings == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsCategory panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.panelUnread;
      LinearLayout panelUnread = ViewBindings.findChildViewById(rootView, id);
      if (panelUnread == null) {
        break missingId;
      }

      id = R.id.panelUnreadAtTop;
      LinearLayout panelUnreadAtTop = ViewBindings.findChildViewById(rootView, id);
      if (panelUnreadAtTop == null) {
        break missingId;
      }

      id = R.id.panelUnreadHint;
      ZMSettingsCategory panelUnreadHint = ViewBindings.findChildViewById(rootView, id);
      if (panelUnreadHint == null) {
        break missingId;
      }

      id = R.id.panelViewUnreadMsg;
      ZMSettingsCategory panelViewUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelViewUnreadMsg == null) {
        break missingId;
      }

      // readReceiptSetting and translationSettingsLayout are the two ZMSettingsLayout lookups.
      // Each is required here just like the plain views, so a layout that lacks either one cannot
      // be bound at all.
      id = R.id.readReceiptSetting;
      ZMSettingsLayout readReceiptSetting = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptSetting == null) {
        break missingId;
      }

      id = R.id.translationSettingsLayout;
      ZMSettingsLayout translationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.txtDropMode;
      TextView txtDropMode = ViewBindings.findChildViewById(rootView, id);
      if (txtDropMode == null) {
        break missingId;
      }

      id = R.id.txtGroupNumber;
      TextView txtGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNumber == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtNotificationContacts;
      TextView txtNotificationContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationContacts == null) {
        break missingId;
      }

      id = R.id.txtNotificationFor;
      TextView txtNotificationFor = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationFor == null) {
        break missingId;
      }

      id = R.id.txtNotificationKeywords;
      TextView txtNotificationKeywords = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationKeywords == null) {
        break missingId;
      }

      id = R.id.txtNotificationWhen;
      TextView txtNotificationWhen = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationWhen == null) {
        break missingId;
      }

      id = R.id.txtSelectedTargetLanguage;
      TextView txtSelectedTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTargetLanguage == null) {
        break missingId;
      }

      id = R.id.txtTargetLanguageSubTitle;
      TextView txtTargetLanguageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLanguageSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTargetLanguageTitle;
      TextView txtTargetLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLanguageTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTurnOnNotification;
      TextView txtTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtUnreadHintDes;
      TextView txtUnreadHintDes = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadHintDes == null) {
        break missingId;
      }

      id = R.id.txtViewUnreadMsg;
      TextView txtViewUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUnreadMsg == null) {
        break missingId;
      }

      id = R.id.unreadCmcLabel;
      TextView unreadCmcLabel = ViewBindings.findChildViewById(rootView, id);
      if (unreadCmcLabel == null) {
        break missingId;
      }

      id = R.id.unreadLabel;
      TextView unreadLabel = ViewBindings.findChildViewById(rootView, id);
      if (unreadLabel == null) {
        break missingId;
      }

      // This is the last lookup. Passing its null check means every required view was found, and
      // the constructor call below is reached.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the only requirement on the root itself. The
      // argument order must match the constructor's parameter list exactly, since neighbouring
      // arguments of the same type could be swapped without a compile error.
      return new ChatSettingsBinding((LinearLayout) rootView, alertOptionTitle, btnBack,
          btnTurnOnNotification, chkAlertSound, chkAlertVibrate, chkCallAlertSound,
          chkCallAlertVibrate, chkCmcUnreadCount, chkDisableInMeeting, chkDropMode,
          chkNotification4Follow, chkReadReceipt, chkShowLinkPreviewDetail,
          chkShowMessagePreviewDetail, chkUnreadAtTop, chkUnreadCount, descReadReceipt, imgAllMsg,
          imgNotificationIdle, imgNotificationInstant, imgNotificationNo, imgNotificationPrivate,
          imgStartEnd, imgStartFirst, messageNotificationSettings, messageTranslationTitle,
          optionAlertSound, optionAlertVibrate, optionCallAlertSound, optionCallAlertVibrate,
          optionReadReceipt, optionShowLinkPreviewDetail, optionShowMessagePreviewDetail,
          panelAlertOptions, panelAllMsg, panelAllMsgSubTitle, panelAllMsgTitle, panelCmcUnread,
          panelDisableInMeeting, panelDropMode, panelExceptionGroups, panelMessageNotificationSettings,
          panelNoMsg, panelNoMsgSubTitle, panelNoMsgTitle, panelNotification4Follow,
          panelNotificationContacts, panelNotificationFor, panelNotificationIdle,
          panelNotificationInstant, panelNotificationKeywords, panelNotificationOtherSettings,
          panelNotificationWhen, panelOptions, panelPrivateMsg, panelPrivateMsgSubTitle,
          panelPrivateMsgTitle, panelReadReceipt, panelStartEnd, panelStartFirst,
          panelTargetLanguage, panelTitleBar, panelTranslationMessageSettings,
          panelTurnOnNotification, panelUnread, panelUnreadAtTop, panelUnreadHint,
          panelViewUnreadMsg, readReceiptSetting, translationSettingsLayout, txtDropMode,
          txtGroupNumber, txtNoteBubble, txtNotificationContacts, txtNotificationFor,
          txtNotificationKeywords, txtNotificationWhen, txtSelectedTargetLanguage,
          txtTargetLanguageSubTitle, txtTargetLanguageTitle, txtTitle, txtTurnOnNotification,
          txtUnreadHintDes, txtViewUnreadMsg, unreadCmcLabel, unreadLabel, viewRight);
    }
    // Reached only through a break, with id holding the resource that was not found.
    // getResourceName turns it into its full package:type/entry name, so the message names the
    // missing view and not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind and both inflate overloads never
    // hand back a null binding. Callers that want to handle a missing view must catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
