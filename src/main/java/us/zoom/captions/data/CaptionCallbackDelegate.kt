/*
 * Receives live-transcript caption events from the conference event sink, forwards data events to
 * an attached settings view model, and shows dialogs or tips for the rest. Events that need an
 * activity are posted through ActivityValidatorRegistry with a validator that accepts any activity
 * name, and each posted task does nothing if it is handed a null activity. The view model is
 * attached with setViewModel and released with clearViewModel; while none is attached, forwarded
 * events are dropped. Status updates also read and reset two flags in the shared conference
 * storage before the view model sees them.
 */
package us.zoom.captions.data

import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.jni.ltt.ZmAbsCmmConfLTTEventSinkUI
import us.zoom.captions.ZmCaptionServiceImpl
import us.zoom.captions.ui.CaptionsLanguageDialog
import us.zoom.captions.ui.SpeakingLanguageIncorrectDialog
import us.zoom.captions.ui.ZmCaptionsSettingViewModel
import us.zoom.captions.ui.ZmOnRequestCaptionsDialog
import us.zoom.component.sdk.meetingdef.livetranscript.LiveTranscriptMessage
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.meeting.IAdvisoryMessageCenterHost
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.model.ActivityValidator
import us.zoom.uicommon.model.ActivityValidatorRegistry

/**
 * Handles LTT callbacks,
 * 1. implements ZmAbsCmmConfLTTEventSinkUI.ICmmLTTTextSinkListener
 * 2. forwards events to [ZmCaptionsSettingViewModel]
 * 3. shows dialogs
 */
class CaptionCallbackDelegate : ZmAbsCmmConfLTTEventSinkUI.ICmmLTTTextSinkListener {

    /**
     * Nullable so that events arriving before setViewModel or after clearViewModel are ignored,
     * because every forwarding call goes through the safe-call operator.
     */
    private var viewModel: ZmCaptionsSettingViewModel? = null

    fun setViewModel(viewModel: ZmCaptionsSettingViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Handles the LTT text status by delegating to the appropriate handler
     * based on the status.
     *
     * @param lttTextStatus The current LTT text status.
     * @param lttRepository The repository used to manage LTT state.
     * @param frontActivity The activity currently in front.
     */
    private fun handleLttStatus(lttTextStatus: Int, lttRepository: CaptionStateManager, frontActivity: ZMActivity) {
        // The turn-on tip is shown at most once per cycle, because the shared flag is set only
        // when tryShowCcTurnOnTips returns true. A failed attempt is therefore retried on the next
        // update with status 1.
        if (lttTextStatus == 1) {
            // When captions are active and the turn-on tip has not been shown yet, try to show it
            // and remember that it was shown.
            if (lttRepository.isCaptionsActive() && !ConfMultiInstStorageManagerForJava.getSharedStorage().isCCTurnOnTipsShowed) {
                if (tryShowCcTurnOnTips(frontActivity)) {
                    ConfMultiInstStorageManagerForJava.getSharedStorage().isCCTurnOnTipsShowed = true
                }
            }
        }

        if (lttTextStatus == 5) {
            ZmCaptionServiceImpl.getInstance().onTextTranslationStarted(frontActivity)
        }

        // Status 7 clears both shared flags. After a later status 1, the tip can be shown again
        // and the started-by-myself flag begins as false.
        if (lttTextStatus == 7) {
            ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getTranslationHandler().onTextTranslationStopped(frontActivity)
            ConfMultiInstStorageManagerForJava.getSharedStorage().isCloseCaptionStartedByMySelf = false
            ConfMultiInstStorageManagerForJava.getSharedStorage().isCCTurnOnTipsShowed = false
        }
    }

    /**
     * Attempts to show a "Turn On CC" tip by delegating to [IAdvisoryMessageCenterHost].
     *
     * @param activity The current activity used as the context for showing the tip.
     * @return `true` if the tip was successfully shown; `false` otherwise.
     */
    private fun tryShowCcTurnOnTips(activity: ZMActivity): Boolean {
        // Falls back to false when ServiceLocator has no IAdvisoryMessageCenterHost, which leaves
        // isCCTurnOnTipsShowed unset. The getter repeats the lookup on each access.
        return advisoryHost?.tryShowCCTurnOnTips(activity) ?: false
    }

    /**
     * Advisory message center host, if available.
     */
    private val advisoryHost: IAdvisoryMessageCenterHost?
        get() = ServiceLocator.getService(IAdvisoryMessageCenterHost::class.java)


    /** Cleans some state of the view model
     * before destroy the view
     * */
    fun onViewDestroyed() {
        // Only cleans the view model's state and keeps the reference; call clearViewModel as well
        // to drop it.
        viewModel?.cleanUp()

    }

    /**
     * make sure there is no reference held
     * to the view model
     */
    fun clearViewModel() {
        viewModel = null
    }

    companion object {
        private const val TAG = "ZmCaptionCallbackDelegate"
    }

    override fun onEventSpeakingLanguageIncorrect(confInstType: Int, configuredLang: Int, potentialLang: Int) {

        // The dialog is built against whatever activity the registry passes to run, since
        // isValidActivity accepts every name.
        ActivityValidatorRegistry.getInstance().post(object : ActivityValidator() {
            override fun isValidActivity(currentActivityName: String?): Boolean {
                return true
            }

            override fun run(activity: ZMActivity?) {
                if (activity == null) {
                    return
                }
                SpeakingLanguageIncorrectDialog.show(activity, configuredLang, potentialLang)
            }
        })
    }

    override fun onLTTTextMessageReceived(confInstType: Int, msg: LiveTranscriptMessage?) {
        // The message is forwarded even when it is null; handling null is left to the view model.
        viewModel?.onLTTTextMessageReceived(confInstType, msg)
    }

    override fun onMeetingSpeakingLanguageUpdated(confInstType: Int, newLang: Int, oldLang: Int) {
        viewModel?.onMeetingSpeakingLanguageUpdated(confInstType, newLang, oldLang)
    }

    override fun onMeetingSpeakingLanguageUpdatedByUser(confInstType: Int, newLang: Int) {
        // While GRMgr reports being in GR, user-made speaking-language changes never reach the
        // view model.
        if (GRMgr.getInstance().isInGR()) {
            return
        }
        viewModel?.onMeetingSpeakingLanguageUpdatedByUser(confInstType, newLang)
    }

    override fun onStartLTTRequestApproved(confInstType: Int) {
        ActivityValidatorRegistry.getInstance().post(object : ActivityValidator() {
            override fun isValidActivity(currentActivityName: String?): Boolean {
                return true
            }

            override fun run(activity: ZMActivity?) {
                if (activity == null) {
                    return
                }

                ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getTranslationHandler()
                // Captions start at once when the skip check is true. Otherwise they start only if
                // the request manager does not ask for the language dialog. For example, with the
                // skip check false and shouldShowLanguageDialog true, the dialog is shown and
                // captions are not started here.
                if (ConfHelper.shouldSkipCaptionLanguageDialog()) {
                    ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionRequestManager().startCaptions()
                } else if (ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionRequestManager().shouldShowLanguageDialog()) {
                    // With a null fragment manager no dialog is shown and captions are not
                    // started.
                    activity.supportFragmentManager?.let { CaptionsLanguageDialog.show(it) }
                } else {
                    ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionRequestManager().startCaptions()
                }
                // Runs after all three branches, including the dialog path, so the pending flag is
                // cleared even when captions have not started yet.
                ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionRequestManager().setRequestPending(false)
            }
        })
    }

    override fun onStartLTTRequestReceived(confInstType: Int, userId: Long, bEnableTranslation: Boolean) {
        ActivityValidatorRegistry.getInstance().post(object : ActivityValidator() {
            override fun isValidActivity(currentActivityName: String?): Boolean {
                return true
            }

            override fun run(activity: ZMActivity?) {
                if (activity == null) {
                    return
                }
                // A null fragment manager means the request dialog is skipped without notice.
                activity.supportFragmentManager?.let {
                    ZmOnRequestCaptionsDialog.show(it, userId, bEnableTranslation)
                }
            }
        })
    }

    override fun onStatusUpdated(confInstType: Int, lttTextStatus: Int) {
        // The spread of an empty array supplies no format arguments to the logger.
        LogHelper.info(TAG,
            "onStatusUpdated() called with: confInstType = $confInstType, lttTextStatus = $lttTextStatus",
            *arrayOfNulls(0)
        )

        ActivityValidatorRegistry.getInstance().post(object : ActivityValidator() {
            override fun isValidActivity(currentActivityName: String?): Boolean {
                return true
            }

            override fun run(activity: ZMActivity?) {
                if (activity == null) {
                    return
                }
                // handleLttStatus runs first, so the shared storage flags are already changed when
                // viewModel.onStatusUpdated receives the same status.
                handleLttStatus(lttTextStatus, ZmCaptionServiceImpl.getInstance().getCaptionDIContainer().getCaptionStateManager(), activity)
                viewModel?.onStatusUpdated(confInstType, lttTextStatus)
            }
        })
    }
}
