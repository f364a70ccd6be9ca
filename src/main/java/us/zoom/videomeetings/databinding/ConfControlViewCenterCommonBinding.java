/*
 * Binds the views of the zm_conf_control_view_center_common layout to typed, final fields, so
 * callers reach them without their own findViewById calls. inflate adds the layout to a given
 * parent and then hands that parent to bind. bind looks up 46 child views by resource id in a
 * fixed order and passes them to the private constructor. If any lookup returns null, bind throws
 * instead of returning a partly filled binding, so every field of a built instance is set. An
 * instance holds nothing but these view references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusImageView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusLinearLayout;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.ZmMeetingStatusTextButton;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from bind, directly or through inflate, so each public field refers to a
 * view found under the root when the binding was made. Later changes to the view tree do not
 * update these fields.
 */
public final class ConfControlViewCenterCommonBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate passes in the caller's parent, which can be any ViewGroup,
   * and bind accepts any View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZmMeetingStatusLinearLayout backstageOnAir;

  /**
   * Bound to R.id.backstagePropmt, whose spelling differs from this field's name, so search the
   * layout by that id when editing it.
   */
  @NonNull
  public final ZmMeetingStatusImageView backstagePrompt;

  @NonNull
  public final ZMCommonTextView backstageText;

  @NonNull
  public final ZmMeetingStatusTextButton backstageWatchWebinar;

  /**
   * Bound to R.id.broadcastingVideo_sign_language_label; renaming this field does not change which
   * id the lookup uses.
   */
  @NonNull
  public final ZMCommonTextView broadcastingVideoSignLanguageLabel;

  @NonNull
  public final ZmMeetingStatusTextButton btnEnhancedMultiShare;

  @NonNull
  public final ZmMeetingStatusTextButton btnStopCameraControl;

  @NonNull
  public final ZMCommonTextView btnSwitchToShare;

  @NonNull
  public final ConstraintLayout constraintLayoutLeftBar;

  /**
   * A ConstraintLayout Flow helper, bound to R.id.flowtop; it positions the views it references
   * and has no content of its own.
   */
  @NonNull
  public final Flow flowTop;

  /**
   * Also a Flow helper, bound to R.id.flowtopleft rather than an id matching this field's casing.
   */
  @NonNull
  public final Flow flowTopLeft;

  @NonNull
  public final ZmMeetingStatusImageView imgArchive;

  @NonNull
  public final ZmMeetingStatusImageView imgAudioBroadcasting;

  @NonNull
  public final ZmMeetingStatusImageView imgAudioWatermark;

  @NonNull
  public final ZmMeetingStatusImageView imgBandwidthLimit;

  @NonNull
  public final ZmMeetingStatusImageView imgGov;

  @NonNull
  public final ZmMeetingStatusImageView imgNDI;

  @NonNull
  public final ZmMeetingStatusImageView imgPersistentUnmute;

  @NonNull
  public final ZmMeetingStatusImageView imgRecordAnim;

  @NonNull
  public final ZmMeetingStatusImageView imgUnmuteBtn;

  @NonNull
  public final ZmMeetingStatusImageView imgViewApps;

  /**
   * Bound to R.id.iv_simuliveCountTime, while the neighbouring close icon uses
   * R.id.ivSimuliveCountTipClose without an underscore.
   */
  @NonNull
  public final ImageView ivSimuliveCountTime;

  @NonNull
  public final ImageView ivSimuliveCountTipClose;

  @NonNull
  public final RelativeLayout llSimuliveCountDownTip;

  @NonNull
  public final ZmMeetingStatusLinearLayout panelBroadcastingVideo;

  @NonNull
  public final ZmMeetingStatusLinearLayout panelFocusMode;

  @NonNull
  public final ZmMeetingStatusLinearLayout panelLiveStream;

  @NonNull
  public final ZmMeetingStatusLinearLayout panelLobby;

  @NonNull
  public final ZmPairRoomPanel panelPaired;

  @NonNull
  public final ZmMeetingStatusLinearLayout panelSimulive;

  @NonNull
  public final LinearLayout panelSwitchShareSource;

  @NonNull
  public final ZmMeetingStatusImageView pollIndicator;

  @NonNull
  public final AvatarView presentingAvatar;

  @NonNull
  public final ZmMeetingStatusLinearLayout presentingPropmt;

  @NonNull
  public final ZMCommonTextView shareInfo;

  @NonNull
  public final AvatarView shareUserAvatar;

  @NonNull
  public final ZmMeetingStatusLinearLayout showInterpretationLanguage;

  @NonNull
  public final ZMCommonTextView showLanguageImg;

  @NonNull
  public final ZMCommonTextView showLanguageName;

  @NonNull
  public final ZmMeetingStatusLinearLayout showMediaStreamContainer;

  @NonNull
  public final ZmMeetingStatusImageView showMeetingAIImg;

  @NonNull
  public final ZmMeetingStatusTextButton showSignInterpretationLanguage;

  @NonNull
  public final ZMCommonTextView simuliveInfo;

  @NonNull
  public final ZmMeetingStatusImageView survivabilityMode;

  @NonNull
  public final ZMCommonTextView textLobby;

  @NonNull
  public final ZMCommonTextView txtSimuliveCountDownContent;

  private ConfControlViewCenterCommonBinding(@NonNull View rootView,
      @NonNull ZmMeetingStatusLinearLayout backstageOnAir,
      @NonNull ZmMeetingStatusImageView backstagePrompt,
      @NonNull ZMCommonTextView backstageText,
      @NonNull ZmMeetingStatusTextButton backstageWatchWebinar,
      @NonNull ZMCommonTextView broadcastingVideoSignLanguageLabel,
      @NonNull ZmMeetingStatusTextButton btnEnhancedMultiShare,
      @NonNull ZmMeetingStatusTextButton btnStopCameraControl,
      @NonNull ZMCommonTextView btnSwitchToShare,
      @NonNull ConstraintLayout constraintLayoutLeftBar, @NonNull Flow flowTop,
      @NonNull Flow flowTopLeft, @NonNull ZmMeetingStatusImageView imgArchive,
      @NonNull ZmMeetingStatusImageView imgAudioBroadcasting,
      @NonNull ZmMeetingStatusImageView imgAudioWatermark,
      @NonNull ZmMeetingStatusImageView imgBandwidthLimit,
      @NonNull ZmMeetingStatusImageView imgGov, @NonNull ZmMeetingStatusImageView imgNDI,
      @NonNull ZmMeetingStatusImageView imgPersistentUnmute,
      @NonNull ZmMeetingStatusImageView imgRecordAnim,
      @NonNull ZmMeetingStatusImageView imgUnmuteBtn,
      @NonNull ZmMeetingStatusImageView imgViewApps, @NonNull ImageView ivSimuliveCountTime,
      @NonNull ImageView ivSimuliveCountTipClose,
      @NonNull RelativeLayout llSimuliveCountDownTip,
      @NonNull ZmMeetingStatusLinearLayout panelBroadcastingVideo,
      @NonNull ZmMeetingStatusLinearLayout panelFocusMode,
      @NonNull ZmMeetingStatusLinearLayout panelLiveStream,
      @NonNull ZmMeetingStatusLinearLayout panelLobby, @NonNull ZmPairRoomPanel panelPaired,
      @NonNull ZmMeetingStatusLinearLayout panelSimulive,
      @NonNull LinearLayout panelSwitchShareSource,
      @NonNull ZmMeetingStatusImageView pollIndicator,
      @NonNull AvatarView presentingAvatar,
      @NonNull ZmMeetingStatusLinearLayout presentingPropmt,
      @NonNull ZMCommonTextView shareInfo, @NonNull AvatarView shareUserAvatar,
      @NonNull ZmMeetingStatusLinearLayout showInterpretationLanguage,
      @NonNull ZMCommonTextView showLanguageImg, @NonNull ZMCommonTextView showLanguageName,
      @NonNull ZmMeetingStatusLinearLayout showMediaStreamContainer,
      @NonNull ZmMeetingStatusImageView showMeetingAIImg,
      @NonNull ZmMeetingStatusTextButton showSignInterpretationLanguage,
      @NonNull ZMCommonTextView simuliveInfo,
      @NonNull ZmMeetingStatusImageView survivabilityMode,
      @NonNull ZMCommonTextView textLobby,
      @NonNull ZMCommonTextView txtSimuliveCountDownContent) {
    this.rootView = rootView;
    this.backstageOnAir = backstageOnAir;
    this.backstagePrompt = backstagePrompt;
    this.backstageText = backstageText;
    this.backstageWatchWebinar = backstageWatchWebinar;
    this.broadcastingVideoSignLanguageLabel = broadcastingVideoSignLanguageLabel;
    this.btnEnhancedMultiShare = btnEnhancedMultiShare;
    this.btnStopCameraControl = btnStopCameraControl;
    this.btnSwitchToShare = btnSwitchToShare;
    this.constraintLayoutLeftBar = constraintLayoutLeftBar;
    this.flowTop = flowTop;
    this.flowTopLeft = flowTopLeft;
    this.imgArchive = imgArchive;
    this.imgAudioBroadcasting = imgAudioBroadcasting;
    this.imgAudioWatermark = imgAudioWatermark;
    this.imgBandwidthLimit = imgBandwidthLimit;
    this.imgGov = imgGov;
    this.imgNDI = imgNDI;
    this.imgPersistentUnmute = imgPersistentUnmute;
    this.imgRecordAnim = imgRecordAnim;
    this.imgUnmuteBtn = imgUnmuteBtn;
    this.imgViewApps = imgViewApps;
    this.ivSimuliveCountTime = ivSimuliveCountTime;
    this.ivSimuliveCountTipClose = ivSimuliveCountTipClose;
    this.llSimuliveCountDownTip = llSimuliveCountDownTip;
    this.panelBroadcastingVideo = panelBroadcastingVideo;
    this.panelFocusMode = panelFocusMode;
    this.panelLiveStream = panelLiveStream;
    this.panelLobby = panelLobby;
    this.panelPaired = panelPaired;
    this.panelSimulive = panelSimulive;
    this.panelSwitchShareSource = panelSwitchShareSource;
    this.pollIndicator = pollIndicator;
    this.presentingAvatar = presentingAvatar;
    this.presentingPropmt = presentingPropmt;
    this.shareInfo = shareInfo;
    this.shareUserAvatar = shareUserAvatar;
    this.showInterpretationLanguage = showInterpretationLanguage;
    this.showLanguageImg = showLanguageImg;
    this.showLanguageName = showLanguageName;
    this.showMediaStreamContainer = showMediaStreamContainer;
    this.showMeetingAIImg = showMeetingAIImg;
    this.showSignInterpretationLanguage = showSignInterpretationLanguage;
    this.simuliveInfo = simuliveInfo;
    this.survivabilityMode = survivabilityMode;
    this.textLobby = textLobby;
    this.txtSimuliveCountDownContent = txtSimuliveCountDownContent;
  }

  /**
   * When the binding came from inflate this is the caller's parent, not a view created by the
   * inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always attached to parent; there is no overload that inflates without a parent
   * or leaves the result detached.
   */
  @NonNull
  public static ConfControlViewCenterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation is not enforced at run time; a null parent fails here
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent when parent is not
    // null. Its return value is that parent, so it is ignored here.
    inflater.inflate(R.layout.zm_conf_control_view_center_common, parent);
    // Binds the parent itself, so the lookups search all of parent's children, including any that
    // were there before this inflation.
    return bind(parent);
  }

  /**
   * Builds a binding over an already inflated tree, for example one from a ViewStub or a custom
   * view. It either returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ConfControlViewCenterCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching. A break therefore carries out the id of
    // the lookup that failed, and the block is only left that way, since its last statement
    // returns.
    missingId: {
      id = R.id.backstageOnAir;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class throws ClassCastException here rather than the missing-view exception below.
      ZmMeetingStatusLinearLayout backstageOnAir = ViewBindings.findChildViewById(rootView, id);
      if (backstageOnAir == null) {
        break missingId;
      }

      // Note the id is R.id.backstagePropmt while the field is backstagePrompt.
      id = R.id.backstagePropmt;
      ZmMeetingStatusImageView backstagePrompt = ViewBindings.findChildViewById(rootView, id);
      if (backstagePrompt == null) {
        break missingId;
      }

      id = R.id.backstageText;
      ZMCommonTextView backstageText = ViewBindings.findChildViewById(rootView, id);
      if (backstageText == null) {
        break missingId;
      }

      id = R.id.backstageWatchWebinar;
      ZmMeetingStatusTextButton backstageWatchWebinar = ViewBindings.findChildViewById(rootView, id);
      if (backstageWatchWebinar == null) {
        break missingId;
      }

      // The id uses underscores, unlike most ids in this layout.
      id = R.id.broadcastingVideo_sign_language_label;
      ZMCommonTextView broadcastingVideoSignLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (broadcastingVideoSignLanguageLabel == null) {
        break missingId;
      }

      id = R.id.btnEnhancedMultiShare;
      ZmMeetingStatusTextButton btnEnhancedMultiShare = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhancedMultiShare == null) {
        break missingId;
      }

      id = R.id.btnStopCameraControl;
      ZmMeetingStatusTextButton btnStopCameraControl = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCameraControl == null) {
        break missingId;
      }

      id = R.id.btnSwitchToShare;
      ZMCommonTextView btnSwitchToShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchToShare == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLeftBar;
      ConstraintLayout constraintLayoutLeftBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLeftBar == null) {
        break missingId;
      }

      // The ids for both Flow helpers are lower-case: flowtop and flowtopleft.
      id = R.id.flowtop;
      Flow flowTop = ViewBindings.findChildViewById(rootView, id);
      if (flowTop == null) {
        break missingId;
      }

      id = R.id.flowtopleft;
      Flow flowTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (flowTopLeft == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ZmMeetingStatusImageView imgArchive = ViewBindings.findChildViewById(rootView, id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgAudioBroadcasting;
      ZmMeetingStatusImageView imgAudioBroadcasting = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioBroadcasting == null) {
        break missingId;
      }

      id = R.id.imgAudioWatermark;
      ZmMeetingStatusImageView imgAudioWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioWatermark == null) {
        break missingId;
      }

      id = R.id.imgBandwidthLimit;
      ZmMeetingStatusImageView imgBandwidthLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgBandwidthLimit == null) {
        break missingId;
      }

      id = R.id.imgGov;
      ZmMeetingStatusImageView imgGov = ViewBindings.findChildViewById(rootView, id);
      if (imgGov == null) {
        break missingId;
      }

      id = R.id.imgNDI;
      ZmMeetingStatusImageView imgNDI = ViewBindings.findChildViewById(rootView, id);
      if (imgNDI == null) {
        break missingId;
      }

      id = R.id.imgPersistentUnmute;
      ZmMeetingStatusImageView imgPersistentUnmute = ViewBindings.findChildViewById(rootView, id);
      if (imgPersistentUnmute == null) {
        break missingId;
      }

      id = R.id.imgRecordAnim;
      ZmMeetingStatusImageView imgRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordAnim == null) {
        break missingId;
      }

      id = R.id.imgUnmuteBtn;
      ZmMeetingStatusImageView imgUnmuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgUnmuteBtn == null) {
        break missingId;
      }

      id = R.id.imgViewApps;
      ZmMeetingStatusImageView imgViewApps = ViewBindings.findChildViewById(rootView, id);
      if (imgViewApps == null) {
        break missingId;
      }

      // The id here has an underscore after iv, unlike R.id.ivSimuliveCountTipClose two lookups
      // below.
      id = R.id.iv_simuliveCountTime;
      ImageView ivSimuliveCountTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSimuliveCountTime == null) {
        break missingId;
      }

      id = R.id.ivSimuliveCountTipClose;
      ImageView ivSimuliveCountTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSimuliveCountTipClose == null) {
        break missingId;
      }

      id = R.id.llSimuliveCountDownTip;
      RelativeLayout llSimuliveCountDownTip = ViewBindings.findChildViewById(rootView, id);
      if (llSimuliveCountDownTip == null) {
        break missingId;
      }

      id = R.id.panelBroadcastingVideo;
      ZmMeetingStatusLinearLayout panelBroadcastingVideo = ViewBindings.findChildViewById(rootView, id);
      if (panelBroadcastingVideo == null) {
        break missingId;
      }

      id = R.id.panelFocusMode;
      ZmMeetingStatusLinearLayout panelFocusMode = ViewBindings.findChildViewById(rootView, id);
      if (panelFocusMode == null) {
        break missingId;
      }

      id = R.id.panelLiveStream;
      ZmMeetingStatusLinearLayout panelLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (panelLiveStream == null) {
        break missingId;
      }

      id = R.id.panelLobby;
      ZmMeetingStatusLinearLayout panelLobby = ViewBindings.findChildViewById(rootView, id);
      if (panelLobby == null) {
        break missingId;
      }

      id = R.id.panelPaired;
      ZmPairRoomPanel panelPaired = ViewBindings.findChildViewById(rootView, id);
      if (panelPaired == null) {
        break missingId;
      }

      id = R.id.panelSimulive;
      ZmMeetingStatusLinearLayout panelSimulive = ViewBindings.findChildViewById(rootView, id);
      if (panelSimulive == null) {
        break missingId;
      }

      id = R.id.panelSwitchShareSource;
      LinearLayout panelSwitchShareSource = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchShareSource == null) {
        break missingId;
      }

      id = R.id.pollIndicator;
      ZmMeetingStatusImageView pollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pollIndicator == null) {
        break missingId;
      }

      id = R.id.presentingAvatar;
      AvatarView presentingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (presentingAvatar == null) {
        break missingId;
      }

      id = R.id.presentingPropmt;
      ZmMeetingStatusLinearLayout presentingPropmt = ViewBindings.findChildViewById(rootView, id);
      if (presentingPropmt == null) {
        break missingId;
      }

      id = R.id.shareInfo;
      ZMCommonTextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.shareUserAvatar;
      AvatarView shareUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shareUserAvatar == null) {
        break missingId;
      }

      id = R.id.showInterpretationLanguage;
      ZmMeetingStatusLinearLayout showInterpretationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (showInterpretationLanguage == null) {
        break missingId;
      }

      id = R.id.showLanguageImg;
      ZMCommonTextView showLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (showLanguageImg == null) {
        break missingId;
      }

      id = R.id.showLanguageName;
      ZMCommonTextView showLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (showLanguageName == null) {
        break missingId;
      }

      id = R.id.showMediaStreamContainer;
      ZmMeetingStatusLinearLayout showMediaStreamContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMediaStreamContainer == null) {
        break missingId;
      }

      id = R.id.showMeetingAIImg;
      ZmMeetingStatusImageView showMeetingAIImg = ViewBindings.findChildViewById(rootView, id);
      if (showMeetingAIImg == null) {
        break missingId;
      }

      id = R.id.showSignInterpretationLanguage;
      ZmMeetingStatusTextButton showSignInterpretationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (showSignInterpretationLanguage == null) {
        break missingId;
      }

      id = R.id.simuliveInfo;
      ZMCommonTextView simuliveInfo = ViewBindings.findChildViewById(rootView, id);
      if (simuliveInfo == null) {
        break missingId;
      }

      id = R.id.survivabilityMode;
      ZmMeetingStatusImageView survivabilityMode = ViewBindings.findChildViewById(rootView, id);
      if (survivabilityMode == null) {
        break missingId;
      }

      id = R.id.textLobby;
      ZMCommonTextView textLobby = ViewBindings.findChildViewById(rootView, id);
      if (textLobby == null) {
        break missingId;
      }

      id = R.id.txtSimuliveCountDownContent;
      ZMCommonTextView txtSimuliveCountDownContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveCountDownContent == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded. The arguments must stay in the constructor's
      // parameter order.
      return new ConfControlViewCenterCommonBinding(rootView, backstageOnAir, backstagePrompt,
          backstageText, backstageWatchWebinar, broadcastingVideoSignLanguageLabel,
          btnEnhancedMultiShare, btnStopCameraControl, btnSwitchToShare, constraintLayoutLeftBar,
          flowTop, flowTopLeft, imgArchive, imgAudioBroadcasting, imgAudioWatermark,
          imgBandwidthLimit, imgGov, imgNDI, imgPersistentUnmute, imgRecordAnim, imgUnmuteBtn,
          imgViewApps, ivSimuliveCountTime, ivSimuliveCountTipClose, llSimuliveCountDownTip,
          panelBroadcastingVideo, panelFocusMode, panelLiveStream, panelLobby, panelPaired,
          panelSimulive, panelSwitchShareSource, pollIndicator, presentingAvatar, presentingPropmt,
          shareInfo, shareUserAvatar, showInterpretationLanguage, showLanguageImg, showLanguageName,
          showMediaStreamContainer, showMeetingAIImg, showSignInterpretationLanguage, simuliveInfo,
          survivabilityMode, textLobby, txtSimuliveCountDownContent);
    }
    // Turns the saved id into its full resource name, of the form package:type/entry, such as a
    // name ending in id/panelLobby when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch only inflation
    // exceptions will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
