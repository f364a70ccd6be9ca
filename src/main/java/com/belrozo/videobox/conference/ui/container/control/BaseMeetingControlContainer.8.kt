package com.belrozo.videobox.conference.ui.container.control

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.confapp.qa.ZmAbsQAUI
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.CaptionHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.FeccCameraInfo
import com.belrozo.videobox.conference.model.data.ZmConfViewMode
import com.belrozo.videobox.conference.ui.container.leave.ZmLeaveContainer
import com.belrozo.videobox.conference.ui.tip.ZmNewAudioTip
import com.belrozo.videobox.conference.ui.tip.ZmPhoneAudioTip
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.UserListViewModel
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfEventSnapshot
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.ItemListInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.KubiUIInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.StateCaptionInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TimestampedNameInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.conference.viewmodel.model.ui.TitledTimestampInfo
import com.belrozo.videobox.config.ConfigOptionUtils
import com.belrozo.videobox.utils.MeetingResUtils
import com.belrozo.videobox.utils.meeting.MeetingAudioHelper
import com.belrozo.videobox.utils.meeting.MeetingVideoHelper
import com.belrozo.videobox.view.tips.NormalMessageTip
import com.belrozo.videobox.view.tips.TipsManager
import us.zoom.business.BusinessConstants
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.core.UiThreadHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.meeting.toolbar.controller.ToolbarController
import us.zoom.meeting.toolbar.controller.intent.DelayHideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent
import us.zoom.meeting.toolbar.controller.intent.ShowToolbarIntent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

// Base meeting control container: routes conference live-data updates to the toolbar and its tips.
abstract class BaseMeetingControlContainer(
    private val leaveContainer: ZmLeaveContainer,
    private val handler: Handler,
    private val autoHideDelayMs: Int
) : BaseMainControlContainer(), View.OnClickListener {

    companion object {
        private const val LOG_TAG = "ZmBaseMeetingControlContainer"
        private const val ANIMATION_DURATION_MS = 200
    }

    private var toolbarContainer: ViewGroup? = null

    private var audioSourceButton: ImageView? = null
    private var countdownText: TextView? = null
    private var badgeIcon: ImageView? = null
    private var overlayView: View? = null
    private var boButtonView: View? = null
    private var bandwidthIcon: AppCompatImageView? = null

    private var controlGroup: Group? = null

    private var cachedTopHeight = 0
    private var cachedBottomHeight = 0

    private var qaListener: ZmAbsQAUI.IZoomQAUIListener? = null

    /**
     * Initialize live data observers
     */
    private fun observeLiveData(zmActivity: ZMActivity) {
        // Maps each live-data type to its observer so all of them are registered in one call at
        // the end; a second entry for the same type would replace the first, because this is a
        // hash map.
        val observers = hashMapOf<ZmConfLiveDataType, Observer<*>>(
            ZmConfLiveDataType.REFRESH_TOOLBAR to Observer<Boolean> { shouldRefresh ->
                if (shouldRefresh == null) {
                    // A null payload is reported and ignored, so no refresh happens on a null
                    // emission; the same null guard runs at the top of most observers below.
                    ErrorReporter.logNullPointer("REFRESH_TOOLBAR")
                    return@Observer
                }
                refreshQaState()
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_QUESTION to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_QUESTION")
                    return@Observer
                }
                // Q&A events only raise the toolbar when ConfHelper allows it; otherwise the event
                // is dropped without any toolbar change.
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                ToolbarController.dispatchIntent(
                    getQuestionContainer(this),
                    ShowToolbarIntent.QaQuestionReceived
                )
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_ANSWER to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_ANSWER")
                    return@Observer
                }
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                ToolbarController.dispatchIntent(
                    getBottomContainer(this),
                    ShowToolbarIntent.QaAnswerReceived
                )
            },
            ZmConfLiveDataType.QA_ON_RECEIVE_ANSWER_MEETING to Observer<Boolean> { update ->
                if (update == null) {
                    // This reports under the QA_ON_RECEIVE_ANSWER tag, so its null reports are
                    // logged under the same name as the non-meeting answer observer.
                    ErrorReporter.logNullPointer("QA_ON_RECEIVE_ANSWER")
                    return@Observer
                }
                if (!ConfHelper.canShowToolbarForQa()) {
                    return@Observer
                }

                ToolbarController.dispatchIntent(
                    getFooterContainer(this),
                    ShowToolbarIntent.QaMeetingAnswerReceived
                )
            },
            ZmConfLiveDataType.QA_ON_USERLIST_UPDATED to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("QA_ON_USERLIST_UPDATED")
                    return@Observer
                }
                // The view model is looked up from the context returned by showTalkDetectionTip,
                // unlike SINK_UNENCRYPTED_CHANGE, which uses getMeetingActivity.
                val viewModel: UserListViewModel? = ConfViewModelProvider.getInstance()
                    .getViewModel(showTalkDetectionTip(this), UserListViewModel::class.java.name) as UserListViewModel?
                if (viewModel != null) {
                    viewModel.refreshUserList()
                } else {
                    // A missing view model is reported under the event's own tag, so it can't be
                    // told apart from a null payload by the tag alone.
                    ErrorReporter.logNullPointer("QA_ON_USERLIST_UPDATED")
                }
            },
            ZmConfLiveDataType.SINK_UNENCRYPTED_CHANGE to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("SINK_UNENCRYPTED_CHANGE")
                    return@Observer
                }
                val viewModel: UserListViewModel? = ConfViewModelProvider.getInstance()
                    .getViewModel(getMeetingActivity(this), UserListViewModel::class.java.name) as UserListViewModel?
                if (viewModel != null) {
                    viewModel.refreshUserList()
                } else {
                    ErrorReporter.logNullPointer("SINK_UNENCRYPTED_CHANGE")
                }
            },
            ZmConfLiveDataType.UPDATE_QABUTTON to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("UPDATE_QABUTTON")
                    return@Observer
                }
                refreshQaButton(this)
            },
            ZmConfLiveDataType.CONF_SESSION_READY_UI to Observer<LabelFlagInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("CONF_SESSION_READY_UI")
                    return@Observer
                }
                // The session-ready handling runs before the side-car work, so the side car is
                // prepared only after onConfSessionReady has run.
                onConfSessionReady(update)
                if (ConfHelper.isSideCarSupported()) {
                    val fragmentActivity = getTitleActivity(this) as FragmentActivity?
                    if (fragmentActivity != null) {
                        // The side car is prepared with the fragment manager before its visibility
                        // is updated, and both steps are skipped when the activity is not a
                        // FragmentActivity.
                        getSideCar().prepare(fragmentActivity.supportFragmentManager)
                        ToolbarController.dispatchIntent(
                            getControlContainer(this),
                            ShowToolbarIntent.ConfSessionReady
                        )
                        // The side car is shown only when it is active and also enabled for this
                        // container; R.id.btnMore is passed along with the visibility.
                        getSideCar().updateVisibility(
                            fragmentActivity.supportFragmentManager,
                            getSideCar().isActive() && isSideCarEnabled(this),
                            R.id.btnMore
                        )
                    }
                }

                // This runs whether or not the side car is supported or the activity is present.
                forwardFeccGroupAdded(this)
            },
            ZmConfLiveDataType.SHOW_PLIST to Observer<Boolean> { show ->
                if (show == null) {
                    ErrorReporter.logNullPointer("SHOW_PLIST")
                    return@Observer
                }
                forwardQuaternaryAction(this)
            },
            ZmConfLiveDataType.SHOW_CHAT_IN_MULTI_TASK to Observer<TimestampedNameInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("SHOW_CHAT_IN_MULTI_TASK")
                    return@Observer
                }
                forwardUpdateWithArgs(this, info.timestamp, info.isEnabled, info.name)
            },
            ZmConfLiveDataType.CO_HOST_CHANGE to Observer<StateCaptionInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("CO_HOST_CHANGE")
                    return@Observer
                }
                forwardHandleUiUpdate(this, update)
            },
            ZmConfLiveDataType.HOST_CHANGE to Observer<FourFlagInfo> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE")
                    return@Observer
                }
                forwardHostStatusChanged(this, update)
            },
            ZmConfLiveDataType.MutedOrUnMutedVideo to Observer<Boolean> { muted ->
                val activity = getBadgeActivity(this) ?: return@Observer
                if (muted == null) {
                    ErrorReporter.logNullPointer("MutedOrUnMutedVideo")
                    return@Observer
                }
                // Only a mute goes to MeetingVideoHelper; an unmute skips it but still rebuilds
                // the layout and schedules the toolbar hide.
                if (muted) {
                    MeetingVideoHelper.handleVideoMuted(activity, 1)
                }

                onCreateLayout()
                ToolbarController.dispatchIntent(
                    getOverlayContainer(this),
                    DelayHideToolbarIntent.VideoMuteChanged
                )
            },
            ZmConfLiveDataType.KUBI_UI_UPDATE to Observer<KubiUIInfo> { update ->
                forwardKubiUpdate(this, update)
            },
            ZmConfLiveDataType.UPDATE_BO_BUTTON to Observer<Boolean> {
                forwardBoButtonUpdate(this)
            },
            ZmConfLiveDataType.BO_COUNT_DOWN to Observer<String> { countText ->
                forwardBoCountDown(this, countText)
            },
            ZmConfLiveDataType.IN_FORNT_MY_AUDIO_STATUS_CHANGED to Observer<Boolean> {
                // The Q&A state is refreshed before the activity check, so it still updates when
                // no FragmentActivity is available.
                refreshQaState()
                val fragmentActivity = getQaActivity(this) as FragmentActivity? ?: return@Observer
                // Phone audio takes priority; the new-audio tip is updated only for non-phone
                // audio and only when the multi-task layout is off.
                if (MeetingAudioHelper.isInPhoneAudio()) {
                    ZmPhoneAudioTip.updateIfExists(fragmentActivity.supportFragmentManager)
                } else if (!ConfigOptionUtils.isUseMultiTaskLayout()) {
                    ZmNewAudioTip.updateIfExists(fragmentActivity.supportFragmentManager)
                }
            },
            ZmConfLiveDataType.AUDIO_STATUS_CHANGED to Observer<Boolean> { status ->
                if (status == null) {
                    ErrorReporter.logNullPointer("AUDIO_STATUS_CHANGED")
                    return@Observer
                }
                forwardAudioStatus(this)
            },
            ZmConfLiveDataType.ON_USER_EVENTS to Observer<ConfEventSnapshot> {
                // This observer ignores the snapshot contents and refreshes the Q&A state on every
                // user event.
                refreshQaState()

                ToolbarController.dispatchIntent(
                    getToolbarActivity(this),
                    DelayHideToolbarIntent.UserEventsChanged
                )
            },

            ZmConfLiveDataType.ON_UNENCRYPTED_CHANGE to Observer<Boolean> {
                getControlViewModel(this).postRefreshHasUnencryptedData()
            },
            ZmConfLiveDataType.ON_MESH_BADGE_CHANGE to Observer<Boolean> {
                getControlViewModel(this).refreshBadge(true, false)
            },
            ZmConfLiveDataType.FECC_GIVE_UP to Observer<String> { name ->
                val activity = getShareActivity(this)
                // A missing activity and a null name are reported under the same tag.
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_GIVE_UP")
                    return@Observer
                }

                // The name is put into the localized give-up message.
                val message = activity.getString(R.string.zm_fecc_msg_giveup_245134, name)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_GIVEUP.name).setMessageAndAccText(message).build())

                // FECC state 8 is applied right after the tip, with no delay.
                updateFeccState(this, 8)
            },
            ZmConfLiveDataType.FECC_APPROVED to Observer<String> { name ->
                val activity = getDriveActivity(this)
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_APPROVED")
                    return@Observer
                }

                // The toolbar is hidden before the approval tip is shown.
                ToolbarController.dispatchIntent(
                    getSceneContainer(this),
                    HideToolbarIntent.FeccApproved
                )

                val message = activity.getString(R.string.zm_fecc_msg_approve_245134, name)
                // The approval tip uses BusinessConstants.connectTimeoutMs as its duration.
                TipsManager.show(
                    activity.supportFragmentManager,
                    false,
                    message,
                    false,
                    BusinessConstants.connectTimeoutMs
                )
            },
            ZmConfLiveDataType.FECC_USER_CONTROL_MY_CAM to Observer<String> { name ->
                val activity = getMultitaskActivity(this)
                if (name == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_USER_CONTROL_MY_CAM")
                    return@Observer
                }

                val message = activity.getString(R.string.zm_fecc_msg_be_controlled_245134, name)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_APPROVE.name).setMessageAndAccText(message).build())
                // The state change to 0 is posted 200 ms after the tip is shown, through
                // zmActivity.
                UiThreadHelper.postDelayed(zmActivity, 200L) {
                    updateFeccState(this, 0)
                }
            },
            ZmConfLiveDataType.FECC_DECLINE_DBY_OTHER to Observer<TitledTimestampInfo> { info ->
                val activity: FragmentActivity? = getFeccDeclineActivity(this)
                if (info == null || activity == null) {
                    ErrorReporter.logNullPointer("FECC_DECLINE_DBY_OTHER")
                    return@Observer
                }

                // The decline text is built by AudioStateHelper from the timestamped, titled info.
                val message = AudioStateHelper.getDeclineMessage(activity, info)
                NormalMessageTip.show(
                    activity.supportFragmentManager, TipParams.TipParamsBuilder(TipMessageType.TIP_FECC_DECLINE.name).setMessageAndAccText(message).build())
            },
            ZmConfLiveDataType.FECC_CAMERA_CONTROL_GROUP_ADDED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CAMERA_CONTROL_GROUP_ADDED")
                    return@Observer
                }
                forwardHandleStateUpdate(this, info)
            },
            ZmConfLiveDataType.FECC_CAMERA_CONTROL_GROUP_REMOVED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CAMERA_CONTROL_GROUP_REMOVED")
                    return@Observer
                }
               forwardFeccGroupRemoved(this, info)
            },
            ZmConfLiveDataType.FECC_CONTROLLABLE_CAMERA_ADDED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CONTROLLABLE_CAMERA_ADDED")
                    return@Observer
                }
               forwardFeccControllableAdded(this, info)
            },
            ZmConfLiveDataType.FECC_CONTROLLABLE_CAMERA_REMOVED to Observer<FeccCameraInfo> { info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("FECC_CONTROLLABLE_CAMERA_REMOVED")
                    return@Observer
                }
               forwardFeccControllableRemoved(this, info)
            },
            ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED to Observer<ZmConfViewMode?> { viewMode ->
                if (viewMode == null) {
                    ErrorReporter.logNullPointer("ON_CONF_VIEW_MODE_CHANGED")
                    return@Observer
                }
                // Only silent view dismisses tips; any other mode leaves them on screen, and a
                // missing tip layer ends the handler without reporting.
                if (viewMode == ZmConfViewMode.SILENT_VIEW) {
                    val layer = getTipLayer(this) ?: return@Observer
                    layer.dismissAllTips()
                }
            },
            ZmConfLiveDataType.DIM_SHARE_VIDEO to Observer<Boolean> { dimVideo ->
                if (dimVideo == null) {
                    ErrorReporter.logNullPointer("DIM_SHARE_VIDEO")
                    return@Observer
                }
                forwardDimShareVideo(this)
            },
            ZmConfLiveDataType.UPDATE_UI_WHEN_SESSION_READY to Observer<Boolean> {
                // This logs at error level on every emission, including null ones.
                LogHelper.e(getLogTag(), "onChanged: UPDATE_UI_WHEN_SESSION_READY")
                if (it == null) {
                    ErrorReporter.logNullPointer("UPDATE_UI_WHEN_SESSION_READY")
                    return@Observer
                }
                refreshQaButton(this)
            },
            ZmConfLiveDataType.ON_CAPTION_STATUS_UPDATE to Observer<Boolean> { update ->
                if (update == null) {
                    ErrorReporter.logNullPointer("ON_CAPTION_STATUS_UPDATE")
                    return@Observer
                }
                // The host-disabled captions notice is marked as shown right after the toast is
                // shown; the Q&A refresh then runs whether or not the notice was shown.
                if (CaptionHelper.needShowHostDisabledCaptionsNotice()) {
                    ToastUtils.show(
                        MeetingResUtils.getString(R.string.zm_legal_notice_tip_host_disabled_captions_439476),
                        1
                    )
                    CaptionHelper.onHostDisabledCaptionsNoticeShown()
                }
                refreshQaState()
            },
            ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED to Observer<ItemListInfo> {  info ->
                if (info == null) {
                    ErrorReporter.logNullPointer("CHAT_MESSAGES_RECEIVED")
                    return@Observer
                }
                forwardHandleViewModelUpdate(this, info)
            },
            ZmConfLiveDataType.ON_HANDLE_EXTEND_BOTTOM_SHEET to Observer<Boolean> { handle ->
               if (handle == null) {
                    ErrorReporter.logNullPointer("ON_HANDLE_EXTEND_BOTTOM_SHEET")
                    return@Observer
                }
               forwardPrimaryAction(this)
            }
        )

        // Every observer is registered against zmActivity, which is passed as both of the first
        // two arguments.
        ObserverRegistry.register(zmActivity, zmActivity, observers)
    }


}
