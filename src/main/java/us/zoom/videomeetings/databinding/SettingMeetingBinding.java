/*
 * Binds the views of the layout R.layout.zm_setting_meeting to typed, final fields, so screen code
 * can reach each child without doing its own id lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up all 75 child ids one by one, in a fixed order,
 * and stops at the first one it cannot find by throwing a NullPointerException that names that id.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * each child once. After that, getRoot or getRootLayout hands the root back to whoever places it
 * on screen.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or
 * through inflate. Because the class is final and every field is final, a binding is fixed to one
 * view tree for its whole life. To bind a second tree, call bind again.
 */
public final class SettingMeetingBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. Its type is LinearLayout because bind casts the root it
   * is given to that class. getRoot and getRootLayout both return this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is set exactly once by the constructor, from the matching
   * lookup in bind. bind throws before construction if any lookup returns null, so every field of
   * a built binding refers to a real view and needs no null check.
   */
  @NonNull
  public final LinearLayout animatedReactionModeView;

  /**
   * btnBack is an ImageButton. It is a separate view from leftButton further down, which has the
   * FrameLayout type and its own id.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  /**
   * This field has the ZMCommonTextView type, not Button, even though its name starts with btn.
   * Callers can use only the API of ZMCommonTextView on it.
   */
  @NonNull
  public final ZMCommonTextView btnTurnOnNotification;

  /**
   * This field is looked up under the snake_case id category_virtual_background. Most other fields
   * share their id's exact spelling, so renaming this id in the layout means changing both the
   * lookup in bind and this field.
   */
  @NonNull
  public final LinearLayout categoryVirtualBackground;

  @NonNull
  public final LinearLayout chatSetting;

  /**
   * The 18 chk fields from here through chkTurnOnVideoWithoutPreview all have the type
   * ZMCheckedTextView. bind looks them up in this same order.
   */
  @NonNull
  public final ZMCheckedTextView chkAlwaysShowCaptions;

  @NonNull
  public final ZMCheckedTextView chkAnimatedReaction;

  @NonNull
  public final ZMCheckedTextView chkAutoMuteMic;

  @NonNull
  public final ZMCheckedTextView chkDriveMode;

  @NonNull
  public final ZMCheckedTextView chkEnableAskLeave;

  @NonNull
  public final ZMCheckedTextView chkEnableKubiRobot;

  @NonNull
  public final ZMCheckedTextView chkHDVideo;

  @NonNull
  public final ZMCheckedTextView chkMeetingControl;

  @NonNull
  public final ZMCheckedTextView chkMirrorEffect;

  @NonNull
  public final ZMCheckedTextView chkMuteAudioTone;

  @NonNull
  public final ZMCheckedTextView chkNotOpenCamera;

  @NonNull
  public final ZMCheckedTextView chkPip;

  @NonNull
  public final ZMCheckedTextView chkShowAvatarInmeetingChat;

  @NonNull
  public final ZMCheckedTextView chkShowJoinLeaveTip;

  @NonNull
  public final ZMCheckedTextView chkShowNoVideo;

  @NonNull
  public final ZMCheckedTextView chkShowTimer;

  @NonNull
  public final ZMCheckedTextView chkTurnOnAutoCopyMeetingLink;

  @NonNull
  public final ZMCheckedTextView chkTurnOnVideoWithoutPreview;

  /**
   * driveModeView and optionDriveMode are two different LinearLayouts with their own ids. Each has
   * its own null check in bind.
   */
  @NonNull
  public final LinearLayout driveModeView;

  /**
   * imgNotificationIdle and imgNotificationInstant are the only ImageView fields. Each is found by
   * its own id, separately from the panelNotificationIdle and panelNotificationInstant layouts.
   */
  @NonNull
  public final ImageView imgNotificationIdle;

  @NonNull
  public final ImageView imgNotificationInstant;

  /**
   * leftButton is a FrameLayout, not a button class. It is bound separately from btnBack even
   * though both names suggest a control.
   */
  @NonNull
  public final FrameLayout leftButton;

  /**
   * This field comes from the id message_notification_settings. It is distinct from
   * panelMessageNotificationSettings, which has the type ZMSettingsCategory and its own id.
   */
  @NonNull
  public final LinearLayout messageNotificationSettings;

  /**
   * The 25 option fields from here through optionVirtualBackgroundLifecycle are all plain
   * LinearLayouts. bind looks them up in this same order.
   */
  @NonNull
  public final LinearLayout optionAdvance;

  @NonNull
  public final LinearLayout optionAlwaysShowCaptions;

  @NonNull
  public final LinearLayout optionAnimatedReaction;

  @NonNull
  public final LinearLayout optionAutoConnectAudio;

  @NonNull
  public final LinearLayout optionAutoMuteMic;

  @NonNull
  public final LinearLayout optionDriveMode;

  @NonNull
  public final LinearLayout optionEnableAskLeaving;

  @NonNull
  public final LinearLayout optionEnableKubiRobot;

  @NonNull
  public final LinearLayout optionEnableMuteAudioTone;

  @NonNull
  public final LinearLayout optionHDVideo;

  @NonNull
  public final LinearLayout optionJoinRoomMethod;

  @NonNull
  public final LinearLayout optionMeetingControls;

  @NonNull
  public final LinearLayout optionMeetingReminder;

  @NonNull
  public final LinearLayout optionMirrorEffect;

  @NonNull
  public final LinearLayout optionNotOpenCamera;

  @NonNull
  public final LinearLayout optionPip;

  @NonNull
  public final LinearLayout optionReactionSkinTone;

  @NonNull
  public final LinearLayout optionShowAvatarInmeetingChat;

  @NonNull
  public final LinearLayout optionShowJoinLeaveTip;

  @NonNull
  public final LinearLayout optionShowNoVideo;

  @NonNull
  public final LinearLayout optionShowTimer;

  @NonNull
  public final LinearLayout optionTurnOnAutoCopyMeetingLink;

  @NonNull
  public final LinearLayout optionTurnOnVideoWithoutPreview;

  @NonNull
  public final LinearLayout optionVideoAspectRatio;

  @NonNull
  public final LinearLayout optionVirtualBackgroundLifecycle;

  /**
   * panelAvailableKubis is the only field with the ZMSettingsLayout type. Changing that view's
   * class in the layout means changing this type and the local variable in bind.
   */
  @NonNull
  public final ZMSettingsLayout panelAvailableKubis;

  @NonNull
  public final LinearLayout panelEnableAskLeaving;

  /**
   * This is one of the five ZMSettingsCategory fields. The others are panelKubisContainer,
   * panelMessageNotificationSettings, panelNotificationWhen and panelTurnOnNotification.
   */
  @NonNull
  public final ZMSettingsCategory panelEnableKubiRobot;

  @NonNull
  public final ZMSettingsCategory panelKubisContainer;

  @NonNull
  public final ZMSettingsCategory panelMessageNotificationSettings;

  @NonNull
  public final LinearLayout panelNotificationIdle;

  @NonNull
  public final LinearLayout panelNotificationInstant;

  @NonNull
  public final ZMSettingsCategory panelNotificationWhen;

  /**
   * panelOptions is the only ScrollView. Its child views are bound straight from rootView like
   * every other field, not through this field.
   */
  @NonNull
  public final ScrollView panelOptions;

  /**
   * panelTitleBar has the type ZMIOSStyleTitlebarLayout. btnBack, btnClose, leftButton, txtTitle
   * and viewRight are still looked up from rootView, not from this view.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMSettingsCategory panelTurnOnNotification;

  /**
   * progressScanKubi is the only ProgressBar. Like every other field, bind must find it or the
   * whole bind fails.
   */
  @NonNull
  public final ProgressBar progressScanKubi;

  /**
   * The txt fields from here down are ZMCommonTextView, except txtTitle, which is
   * ZMDynTextSizeTextView. The type written here must match the local variable type in bind.
   */
  @NonNull
  public final ZMCommonTextView txtAutoConnectAudioSelection;

  @NonNull
  public final ZMCommonTextView txtAvailableKubis;

  @NonNull
  public final ZMCommonTextView txtMeetingReminderSelection;

  @NonNull
  public final ZMCommonTextView txtOptionJoinRoomMethod;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMCommonTextView txtTurnOnNotification;

  @NonNull
  public final ZMCommonTextView txtVideoAspectRatioSelection;

  @NonNull
  public final ZMCommonTextView txtVirtualBackgroundLifecycleSelection;

  /**
   * viewRight has only the plain View type, so any view class under this id binds without a type
   * mismatch. Only the View API is available on it.
   */
  @NonNull
  public final View viewRight;

  /**
   * The argument order must match the constructor call at the end of bind exactly. Many
   * neighbouring parameters share a type, for example the 18 ZMCheckedTextView ones and the runs
   * of LinearLayout ones, so two swapped arguments would still compile and would leave fields
   * pointing at the wrong views.
   */
  private SettingMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animatedReactionModeView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull ZMCommonTextView btnTurnOnNotification,
      @NonNull LinearLayout categoryVirtualBackground, @NonNull LinearLayout chatSetting,
      @NonNull ZMCheckedTextView chkAlwaysShowCaptions, @NonNull ZMCheckedTextView chkAnimatedReaction,
      @NonNull ZMCheckedTextView chkAutoMuteMic, @NonNull ZMCheckedTextView chkDriveMode,
      @NonNull ZMCheckedTextView chkEnableAskLeave, @NonNull ZMCheckedTextView chkEnableKubiRobot,
      @NonNull ZMCheckedTextView chkHDVideo, @NonNull ZMCheckedTextView chkMeetingControl,
      @NonNull ZMCheckedTextView chkMirrorEffect, @NonNull ZMCheckedTextView chkMuteAudioTone,
      @NonNull ZMCheckedTextView chkNotOpenCamera, @NonNull ZMCheckedTextView chkPip,
      @NonNull ZMCheckedTextView chkShowAvatarInmeetingChat,
      @NonNull ZMCheckedTextView chkShowJoinLeaveTip, @NonNull ZMCheckedTextView chkShowNoVideo,
      @NonNull ZMCheckedTextView chkShowTimer, @NonNull ZMCheckedTextView chkTurnOnAutoCopyMeetingLink,
      @NonNull ZMCheckedTextView chkTurnOnVideoWithoutPreview,
      @NonNull LinearLayout driveModeView, @NonNull ImageView imgNotificationIdle,
      @NonNull ImageView imgNotificationInstant, @NonNull FrameLayout leftButton,
      @NonNull LinearLayout messageNotificationSettings, @NonNull LinearLayout optionAdvance,
      @NonNull LinearLayout optionAlwaysShowCaptions, @NonNull LinearLayout optionAnimatedReaction,
      @NonNull LinearLayout optionAutoConnectAudio, @NonNull LinearLayout optionAutoMuteMic,
      @NonNull LinearLayout optionDriveMode, @NonNull LinearLayout optionEnableAskLeaving,
      @NonNull LinearLayout optionEnableKubiRobot, @NonNull LinearLayout optionEnableMuteAudioTone,
      @NonNull LinearLayout optionHDVideo, @NonNull LinearLayout optionJoinRoomMethod,
      @NonNull LinearLayout optionMeetingControls, @NonNull LinearLayout optionMeetingReminder,
      @NonNull LinearLayout optionMirrorEffect, @NonNull LinearLayout optionNotOpenCamera,
      @NonNull LinearLayout optionPip, @NonNull LinearLayout optionReactionSkinTone,
      @NonNull LinearLayout optionShowAvatarInmeetingChat,
      @NonNull LinearLayout optionShowJoinLeaveTip, @NonNull LinearLayout optionShowNoVideo,
      @NonNull LinearLayout optionShowTimer, @NonNull LinearLayout optionTurnOnAutoCopyMeetingLink,
      @NonNull LinearLayout optionTurnOnVideoWithoutPreview,
      @NonNull LinearLayout optionVideoAspectRatio,
      @NonNull LinearLayout optionVirtualBackgroundLifecycle,
      @NonNull ZMSettingsLayout panelAvailableKubis, @NonNull LinearLayout panelEnableAskLeaving,
      @NonNull ZMSettingsCategory panelEnableKubiRobot,
      @NonNull ZMSettingsCategory panelKubisContainer,
      @NonNull ZMSettingsCategory panelMessageNotificationSettings,
      @NonNull LinearLayout panelNotificationIdle, @NonNull LinearLayout panelNotificationInstant,
      @NonNull ZMSettingsCategory panelNotificationWhen, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMSettingsCategory panelTurnOnNotification, @NonNull ProgressBar progressScanKubi,
      @NonNull ZMCommonTextView txtAutoConnectAudioSelection,
      @NonNull ZMCommonTextView txtAvailableKubis, @NonNull ZMCommonTextView txtMeetingReminderSelection,
      @NonNull ZMCommonTextView txtOptionJoinRoomMethod, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull ZMCommonTextView txtTurnOnNotification,
      @NonNull ZMCommonTextView txtVideoAspectRatioSelection,
      @NonNull ZMCommonTextView txtVirtualBackgroundLifecycleSelection, @NonNull View viewRight) {
    // Each statement only stores a reference. No view is read, changed or checked here, because
    // bind has already done every null test.
    this.rootView = rootView;
    this.animatedReactionModeView = animatedReactionModeView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnTurnOnNotification = btnTurnOnNotification;
    this.categoryVirtualBackground = categoryVirtualBackground;
    this.chatSetting = chatSetting;
    this.chkAlwaysShowCaptions = chkAlwaysShowCaptions;
    this.chkAnimatedReaction = chkAnimatedReaction;
    this.chkAutoMuteMic = chkAutoMuteMic;
    this.chkDriveMode = chkDriveMode;
    this.chkEnableAskLeave = chkEnableAskLeave;
    this.chkEnableKubiRobot = chkEnableKubiRobot;
    this.chkHDVideo = chkHDVideo;
    this.chkMeetingControl = chkMeetingControl;
    this.chkMirrorEffect = chkMirrorEffect;
    this.chkMuteAudioTone = chkMuteAudioTone;
    this.chkNotOpenCamera = chkNotOpenCamera;
    this.chkPip = chkPip;
    this.chkShowAvatarInmeetingChat = chkShowAvatarInmeetingChat;
    this.chkShowJoinLeaveTip = chkShowJoinLeaveTip;
    this.chkShowNoVideo = chkShowNoVideo;
    this.chkShowTimer = chkShowTimer;
    this.chkTurnOnAutoCopyMeetingLink = chkTurnOnAutoCopyMeetingLink;
    this.chkTurnOnVideoWithoutPreview = chkTurnOnVideoWithoutPreview;
    this.driveModeView = driveModeView;
    this.imgNotificationIdle = imgNotificationIdle;
    this.imgNotificationInstant = imgNotificationInstant;
    this.leftButton = leftButton;
    this.messageNotificationSettings = messageNotificationSettings;
    this.optionAdvance = optionAdvance;
    this.optionAlwaysShowCaptions = optionAlwaysShowCaptions;
    this.optionAnimatedReaction = optionAnimatedReaction;
    this.optionAutoConnectAudio = optionAutoConnectAudio;
    this.optionAutoMuteMic = optionAutoMuteMic;
    this.optionDriveMode = optionDriveMode;
    this.optionEnableAskLeaving = optionEnableAskLeaving;
    this.optionEnableKubiRobot = optionEnableKubiRobot;
    this.optionEnableMuteAudioTone = optionEnableMuteAudioTone;
    this.optionHDVideo = optionHDVideo;
    this.optionJoinRoomMethod = optionJoinRoomMethod;
    this.optionMeetingControls = optionMeetingControls;
    this.optionMeetingReminder = optionMeetingReminder;
    this.optionMirrorEffect = optionMirrorEffect;
    this.optionNotOpenCamera = optionNotOpenCamera;
    this.optionPip = optionPip;
    this.optionReactionSkinTone = optionReactionSkinTone;
    this.optionShowAvatarInmeetingChat = optionShowAvatarInmeetingChat;
    this.optionShowJoinLeaveTip = optionShowJoinLeaveTip;
    this.optionShowNoVideo = optionShowNoVideo;
    this.optionShowTimer = optionShowTimer;
    this.optionTurnOnAutoCopyMeetingLink = optionTurnOnAutoCopyMeetingLink;
    this.optionTurnOnVideoWithoutPreview = optionTurnOnVideoWithoutPreview;
    this.optionVideoAspectRatio = optionVideoAspectRatio;
    this.optionVirtualBackgroundLifecycle = optionVirtualBackgroundLifecycle;
    this.panelAvailableKubis = panelAvailableKubis;
    this.panelEnableAskLeaving = panelEnableAskLeaving;
    this.panelEnableKubiRobot = panelEnableKubiRobot;
    this.panelKubisContainer = panelKubisContainer;
    this.panelMessageNotificationSettings = panelMessageNotificationSettings;
    this.panelNotificationIdle = panelNotificationIdle;
    this.panelNotificationInstant = panelNotificationInstant;
    this.panelNotificationWhen = panelNotificationWhen;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.panelTurnOnNotification = panelTurnOnNotification;
    this.progressScanKubi = progressScanKubi;
    this.txtAutoConnectAudioSelection = txtAutoConnectAudioSelection;
    this.txtAvailableKubis = txtAvailableKubis;
    this.txtMeetingReminderSelection = txtMeetingReminderSelection;
    this.txtOptionJoinRoomMethod = txtOptionJoinRoomMethod;
    this.txtTitle = txtTitle;
    this.txtTurnOnNotification = txtTurnOnNotification;
    this.txtVideoAspectRatioSelection = txtVideoAspectRatioSelection;
    this.txtVirtualBackgroundLifecycleSelection = txtVirtualBackgroundLifecycleSelection;
    this.viewRight = viewRight;
  }

  /**
   * This returns the same object as getRoot, but typed as LinearLayout, so callers can use the
   * LinearLayout API without a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    // This is always the object bind received, never a copy and never null.
    return rootView;
  }

  /**
   * This meets the ViewBinding contract by returning the root widened to View. This is the view a
   * caller attaches to a window or a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    // This is the same field as getRootLayout returns, so a change to one returned view is seen
    // through the other.
    return rootView;
  }

  /**
   * This overload has no parent, so the root is left unattached and gets no layout params
   * generated from a parent. The caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static SettingMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes null and false. With those values the three-argument overload never reaches
    // addView, so a null parent is acceptable here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls a method
   * on parent directly.
   */
  @NonNull
  public static SettingMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. That way LayoutInflater
    // returns the layout's own root rather than parent, which is the view bind needs. Passing
    // parent still lets the root's layout params come from it.
    View root = inflater.inflate(R.layout.zm_setting_meeting, parent, false);
    // The root is attached in a separate step, after inflation, instead of through the inflater's
    // attach flag. For example, inflate(inflater, container, true) inflates without attaching,
    // adds the root to container, then binds that root.
    if (attachToParent) {
      // addView appends the root as the last child of parent. This step runs before bind, so the
      // root is already in place even if bind then throws.
      parent.addView(root);
    }
    // bind finds child views starting from root, so it behaves the same whether or not the root
    // was just attached to a parent.
    return bind(root);
  }

  /**
   * This accepts any view whose subtree holds all 75 ids, including a root inflated elsewhere.
   * That root must also be a LinearLayout, or the cast in the final return throws
   * ClassCastException after every lookup has already passed.
   */
  @NonNull
  public static SettingMeetingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // missingId labels a block. Each failed lookup breaks out of it to the throwing code after the
    // block, and full success returns from inside it, so the lines after the block run only on
    // failure. The String missingId declared later does not clash with this label, because labels
    // and variables are separate names in Java.
    missingId: {
      // The lookups run in the same order as the fields. When several ids are absent, the message
      // names whichever comes first. For example, if both btnBack and txtTitle are missing, the
      // exception names btnBack.
      id = R.id.animatedReactionModeView;
      // The type the lookup returns is inferred from this local variable's declared type, so no
      // cast is written. If the view under this id has a different class, the failure is a
      // ClassCastException at this assignment, not the null branch.
      LinearLayout animatedReactionModeView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below rootView. Breaking out at once
      // leaves id pointing at this lookup for the error message.
      if (animatedReactionModeView == null) {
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

      id = R.id.btnTurnOnNotification;
      ZMCommonTextView btnTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNotification == null) {
        break missingId;
      }

      // The id here is snake_case while the local variable is camelCase. The id's spelling must
      // match the layout, and the variable's spelling must match the constructor call.
      id = R.id.category_virtual_background;
      LinearLayout categoryVirtualBackground = ViewBindings.findChildViewById(rootView, id);
      if (categoryVirtualBackground == null) {
        break missingId;
      }

      id = R.id.chatSetting;
      LinearLayout chatSetting = ViewBindings.findChildViewById(rootView, id);
      if (chatSetting == null) {
        break missingId;
      }

      id = R.id.chkAlwaysShowCaptions;
      ZMCheckedTextView chkAlwaysShowCaptions = ViewBindings.findChildViewById(rootView, id);
      if (chkAlwaysShowCaptions == null) {
        break missingId;
      }

      id = R.id.chkAnimatedReaction;
      ZMCheckedTextView chkAnimatedReaction = ViewBindings.findChildViewById(rootView, id);
      if (chkAnimatedReaction == null) {
        break missingId;
      }

      id = R.id.chkAutoMuteMic;
      ZMCheckedTextView chkAutoMuteMic = ViewBindings.findChildViewById(rootView, id);
      if (chkAutoMuteMic == null) {
        break missingId;
      }

      id = R.id.chkDriveMode;
      ZMCheckedTextView chkDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (chkDriveMode == null) {
        break missingId;
      }

      id = R.id.chkEnableAskLeave;
      ZMCheckedTextView chkEnableAskLeave = ViewBindings.findChildViewById(rootView, id);
      if (chkEnableAskLeave == null) {
        break missingId;
      }

      // Every lookup from here on repeats the same three steps: set id, look up the view, break on
      // null. A new field needs all three steps, placed at its position in the order, plus a
      // constructor parameter and an assignment.
      id = R.id.chkEnableKubiRobot;
      ZMCheckedTextView chkEnableKubiRobot = ViewBindings.findChildViewById(rootView, id);
      if (chkEnableKubiRobot == null) {
        break missingId;
      }

      id = R.id.chkHDVideo;
      ZMCheckedTextView chkHDVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkHDVideo == null) {
        break missingId;
      }

      id = R.id.chkMeetingControl;
      ZMCheckedTextView chkMeetingControl = ViewBindings.findChildViewById(rootView, id);
      if (chkMeetingControl == null) {
        break missingId;
      }

      id = R.id.chkMirrorEffect;
      ZMCheckedTextView chkMirrorEffect = ViewBindings.findChildViewById(rootView, id);
      if (chkMirrorEffect == null) {
        break missingId;
      }

      id = R.id.chkMuteAudioTone;
      ZMCheckedTextView chkMuteAudioTone = ViewBindings.findChildViewById(rootView, id);
      if (chkMuteAudioTone == null) {
        break missingId;
      }

      id = R.id.chkNotOpenCamera;
      ZMCheckedTextView chkNotOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (chkNotOpenCamera == null) {
        break missingId;
      }

      id = R.id.chkPip;
      ZMCheckedTextView chkPip = ViewBindings.findChildViewById(rootView, id);
      if (chkPip == null) {
        break missingId;
      }

      id = R.id.chkShowAvatarInmeetingChat;
      ZMCheckedTextView chkShowAvatarInmeetingChat = ViewBindings.findChildViewById(rootView, id);
      if (chkShowAvatarInmeetingChat == null) {
        break missingId;
      }

      id = R.id.chkShowJoinLeaveTip;
      ZMCheckedTextView chkShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (chkShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.chkShowNoVideo;
      ZMCheckedTextView chkShowNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkShowNoVideo == null) {
        break missingId;
      }

      id = R.id.chkShowTimer;
      ZMCheckedTextView chkShowTimer = ViewBindings.findChildViewById(rootView, id);
      if (chkShowTimer == null) {
        break missingId;
      }

      id = R.id.chkTurnOnAutoCopyMeetingLink;
      ZMCheckedTextView chkTurnOnAutoCopyMeetingLink = ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnAutoCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.chkTurnOnVideoWithoutPreview;
      ZMCheckedTextView chkTurnOnVideoWithoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (chkTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.driveModeView;
      LinearLayout driveModeView = ViewBindings.findChildViewById(rootView, id);
      if (driveModeView == null) {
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

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // This is the second snake_case id. The same care applies if it is renamed in the layout.
      id = R.id.message_notification_settings;
      LinearLayout messageNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationSettings == null) {
        break missingId;
      }

      // The 25 option lookups start here. Each still has its own null check, so any one of them
      // being absent stops the bind.
      id = R.id.optionAdvance;
      LinearLayout optionAdvance = ViewBindings.findChildViewById(rootView, id);
      if (optionAdvance == null) {
        break missingId;
      }

      id = R.id.optionAlwaysShowCaptions;
      LinearLayout optionAlwaysShowCaptions = ViewBindings.findChildViewById(rootView, id);
      if (optionAlwaysShowCaptions == null) {
        break missingId;
      }

      id = R.id.optionAnimatedReaction;
      LinearLayout optionAnimatedReaction = ViewBindings.findChildViewById(rootView, id);
      if (optionAnimatedReaction == null) {
        break missingId;
      }

      id = R.id.optionAutoConnectAudio;
      LinearLayout optionAutoConnectAudio = ViewBindings.findChildViewById(rootView, id);
      if (optionAutoConnectAudio == null) {
        break missingId;
      }

      id = R.id.optionAutoMuteMic;
      LinearLayout optionAutoMuteMic = ViewBindings.findChildViewById(rootView, id);
      if (optionAutoMuteMic == null) {
        break missingId;
      }

      id = R.id.optionDriveMode;
      LinearLayout optionDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (optionDriveMode == null) {
        break missingId;
      }

      id = R.id.optionEnableAskLeaving;
      LinearLayout optionEnableAskLeaving = ViewBindings.findChildViewById(rootView, id);
      if (optionEnableAskLeaving == null) {
        break missingId;
      }

      id = R.id.optionEnableKubiRobot;
      LinearLayout optionEnableKubiRobot = ViewBindings.findChildViewById(rootView, id);
      if (optionEnableKubiRobot == null) {
        break missingId;
      }

      id = R.id.optionEnableMuteAudioTone;
      LinearLayout optionEnableMuteAudioTone = ViewBindings.findChildViewById(rootView, id);
      if (optionEnableMuteAudioTone == null) {
        break missingId;
      }

      id = R.id.optionHDVideo;
      LinearLayout optionHDVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionHDVideo == null) {
        break missingId;
      }

      id = R.id.optionJoinRoomMethod;
      LinearLayout optionJoinRoomMethod = ViewBindings.findChildViewById(rootView, id);
      if (optionJoinRoomMethod == null) {
        break missingId;
      }

      id = R.id.optionMeetingControls;
      LinearLayout optionMeetingControls = ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingControls == null) {
        break missingId;
      }

      id = R.id.optionMeetingReminder;
      LinearLayout optionMeetingReminder = ViewBindings.findChildViewById(rootView, id);
      if (optionMeetingReminder == null) {
        break missingId;
      }

      id = R.id.optionMirrorEffect;
      LinearLayout optionMirrorEffect = ViewBindings.findChildViewById(rootView, id);
      if (optionMirrorEffect == null) {
        break missingId;
      }

      id = R.id.optionNotOpenCamera;
      LinearLayout optionNotOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (optionNotOpenCamera == null) {
        break missingId;
      }

      id = R.id.optionPip;
      LinearLayout optionPip = ViewBindings.findChildViewById(rootView, id);
      if (optionPip == null) {
        break missingId;
      }

      id = R.id.optionReactionSkinTone;
      LinearLayout optionReactionSkinTone = ViewBindings.findChildViewById(rootView, id);
      if (optionReactionSkinTone == null) {
        break missingId;
      }

      id = R.id.optionShowAvatarInmeetingChat;
      LinearLayout optionShowAvatarInmeetingChat = ViewBindings.findChildViewById(rootView, id);
      if (optionShowAvatarInmeetingChat == null) {
        break missingId;
      }

      id = R.id.optionShowJoinLeaveTip;
      LinearLayout optionShowJoinLeaveTip = ViewBindings.findChildViewById(rootView, id);
      if (optionShowJoinLeaveTip == null) {
        break missingId;
      }

      id = R.id.optionShowNoVideo;
      LinearLayout optionShowNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (optionShowNoVideo == null) {
        break missingId;
      }

      id = R.id.optionShowTimer;
      LinearLayout optionShowTimer = ViewBindings.findChildViewById(rootView, id);
      if (optionShowTimer == null) {
        break missingId;
      }

      id = R.id.optionTurnOnAutoCopyMeetingLink;
      LinearLayout optionTurnOnAutoCopyMeetingLink = ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnAutoCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.optionTurnOnVideoWithoutPreview;
      LinearLayout optionTurnOnVideoWithoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (optionTurnOnVideoWithoutPreview == null) {
        break missingId;
      }

      id = R.id.optionVideoAspectRatio;
      LinearLayout optionVideoAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (optionVideoAspectRatio == null) {
        break missingId;
      }

      id = R.id.optionVirtualBackgroundLifecycle;
      LinearLayout optionVirtualBackgroundLifecycle = ViewBindings.findChildViewById(rootView, id);
      if (optionVirtualBackgroundLifecycle == null) {
        break missingId;
      }

      // The local type ZMSettingsLayout must match the field type. A mismatch with the view's real
      // class would throw ClassCastException here instead of taking the null branch.
      id = R.id.panelAvailableKubis;
      ZMSettingsLayout panelAvailableKubis = ViewBindings.findChildViewById(rootView, id);
      if (panelAvailableKubis == null) {
        break missingId;
      }

      id = R.id.panelEnableAskLeaving;
      LinearLayout panelEnableAskLeaving = ViewBindings.findChildViewById(rootView, id);
      if (panelEnableAskLeaving == null) {
        break missingId;
      }

      id = R.id.panelEnableKubiRobot;
      ZMSettingsCategory panelEnableKubiRobot = ViewBindings.findChildViewById(rootView, id);
      if (panelEnableKubiRobot == null) {
        break missingId;
      }

      id = R.id.panelKubisContainer;
      ZMSettingsCategory panelKubisContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelKubisContainer == null) {
        break missingId;
      }

      id = R.id.panelMessageNotificationSettings;
      ZMSettingsCategory panelMessageNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageNotificationSettings == null) {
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

      id = R.id.panelNotificationWhen;
      ZMSettingsCategory panelNotificationWhen = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationWhen == null) {
        break missingId;
      }

      // panelOptions is looked up like every other child, and nothing in this method treats a
      // ScrollView specially.
      id = R.id.panelOptions;
      ScrollView panelOptions = ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTurnOnNotification;
      ZMSettingsCategory panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (panelTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.progressScanKubi;
      ProgressBar progressScanKubi = ViewBindings.findChildViewById(rootView, id);
      if (progressScanKubi == null) {
        break missingId;
      }

      id = R.id.txtAutoConnectAudioSelection;
      ZMCommonTextView txtAutoConnectAudioSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoConnectAudioSelection == null) {
        break missingId;
      }

      id = R.id.txtAvailableKubis;
      ZMCommonTextView txtAvailableKubis = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableKubis == null) {
        break missingId;
      }

      id = R.id.txtMeetingReminderSelection;
      ZMCommonTextView txtMeetingReminderSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingReminderSelection == null) {
        break missingId;
      }

      id = R.id.txtOptionJoinRoomMethod;
      ZMCommonTextView txtOptionJoinRoomMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionJoinRoomMethod == null) {
        break missingId;
      }

      // txtTitle is the only lookup with the ZMDynTextSizeTextView type.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTurnOnNotification;
      ZMCommonTextView txtTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnNotification == null) {
        break missingId;
      }

      id = R.id.txtVideoAspectRatioSelection;
      ZMCommonTextView txtVideoAspectRatioSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoAspectRatioSelection == null) {
        break missingId;
      }

      id = R.id.txtVirtualBackgroundLifecycleSelection;
      ZMCommonTextView txtVirtualBackgroundLifecycleSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualBackgroundLifecycleSelection == null) {
        break missingId;
      }

      // This is the final lookup. Because it is declared as plain View, it fails only when the id
      // is absent, never on class.
      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // This line is reached only when all 75 lookups found a view. The cast of rootView to
      // LinearLayout is the one check here that the null tests do not cover.
      return new SettingMeetingBinding((LinearLayout) rootView, animatedReactionModeView, btnBack,
          btnClose, btnTurnOnNotification, categoryVirtualBackground, chatSetting,
          chkAlwaysShowCaptions, chkAnimatedReaction, chkAutoMuteMic, chkDriveMode,
          chkEnableAskLeave, chkEnableKubiRobot, chkHDVideo, chkMeetingControl, chkMirrorEffect,
          chkMuteAudioTone, chkNotOpenCamera, chkPip, chkShowAvatarInmeetingChat,
          chkShowJoinLeaveTip, chkShowNoVideo, chkShowTimer, chkTurnOnAutoCopyMeetingLink,
          chkTurnOnVideoWithoutPreview, driveModeView, imgNotificationIdle, imgNotificationInstant,
          leftButton, messageNotificationSettings, optionAdvance, optionAlwaysShowCaptions,
          optionAnimatedReaction, optionAutoConnectAudio, optionAutoMuteMic, optionDriveMode,
          optionEnableAskLeaving, optionEnableKubiRobot, optionEnableMuteAudioTone, optionHDVideo,
          optionJoinRoomMethod, optionMeetingControls, optionMeetingReminder, optionMirrorEffect,
          optionNotOpenCamera, optionPip, optionReactionSkinTone, optionShowAvatarInmeetingChat,
          optionShowJoinLeaveTip, optionShowNoVideo, optionShowTimer,
          optionTurnOnAutoCopyMeetingLink, optionTurnOnVideoWithoutPreview, optionVideoAspectRatio,
          optionVirtualBackgroundLifecycle, panelAvailableKubis, panelEnableAskLeaving,
          panelEnableKubiRobot, panelKubisContainer, panelMessageNotificationSettings,
          panelNotificationIdle, panelNotificationInstant, panelNotificationWhen, panelOptions,
          panelTitleBar, panelTurnOnNotification, progressScanKubi, txtAutoConnectAudioSelection,
          txtAvailableKubis, txtMeetingReminderSelection, txtOptionJoinRoomMethod, txtTitle,
          txtTurnOnNotification, txtVideoAspectRatioSelection,
          txtVirtualBackgroundLifecycleSelection, viewRight);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    // getResourceName gives a name of the form package:id/entry, so a missing btnBack produces a
    // message ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the id name, and no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
