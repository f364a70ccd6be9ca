/*
 * Connects an activity-scoped receive-side view model to dialogs and toast tips. attach looks up
 * the view model, hands it this manager, and registers thirteen field-held observers with
 * observeForever; detach removes those same observer instances. Each observer passes its value to
 * one companion function. That function either opens an AicDialogManager dialog from the message
 * data, dismisses a fixed set of dialog types, or shows an AicTipsToaster tip. observeForever is
 * not tied to a lifecycle, so detach must get the same view model instance or the observers keep
 * firing.
 */
package us.zoom.aicplus.conf.mgr

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.helper.ConfHelper
import us.zoom.aicplus.conf.data.AicDialogFragmentType
import us.zoom.aicplus.conf.data.OnReceiveChangeQueryPrivilegeSettingReqMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableAICMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveSwitchAICRequestMsgData
import us.zoom.aicplus.conf.utils.AiCompanionStatus
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveAic2ViewModel
import us.zoom.uicommon.activity.ZMActivity

/**
 * Observes the receive-side AI Companion view model and routes its events to dialogs and tips.
 */
class AicPlusReceiveAic2Manager {
    /**
     * Observers are kept as fields so that detach can pass the identical instances to
     * removeObserver; a new lambda would not match and the original would stay registered.
     */
    private val mOnReceiveRequestToStartSummaryMsgDataObserver = Observer<OnReceiveRequestToStartSummaryMsgData> { data ->
        dispatchSession(data)
    }
    /**
     * Wired in attach to changeQueryPrivilegeRspLiveData; its Boolean becomes the argument of
     * showAccessResult.
     */
    private val mOnCanDownloadInstantSummaryResultDataObserver = Observer<Boolean> { canDownload ->
        dispatchEnableToggle(canDownload)
    }

    /**
     * Wired to startQueryRspLiveData; every emission shows the access-denied tip whatever the
     * Boolean holds.
     */
    private val mOnInstantSummaryDownloadStateDataObserver = Observer<Boolean> { isDownloadingSummary ->
        dispatchDialogStart(isDownloadingSummary)
    }

    /**
     * Wired to summaryFeatureStatusLiveData; any emission closes the summary-related request
     * dialogs.
     */
    private val mOnAccessSummaryObserver = Observer<Boolean> { isAllowedAccess ->
        dispatchSummaryDialogs(isAllowedAccess)
    }

    /**
     * Wired to switchAicLiveData; the Int is handed unchanged to showDeclineTips.
     */
    private val mOnUpdateAccessObserver = Observer<Int> { status ->
        dispatchLevel(status)
    }

    private val mOnReceiveSwitchAICRequestMsgDataObserver = Observer<OnReceiveSwitchAICRequestMsgData> { data ->
        dispatchFeatureEvent(data)
    }

    private val mOnReceiveRequestToEnableSummaryMsgDataDataObserver = Observer<OnReceiveRequestToEnableSummaryMsgData> { data ->
        dispatchEnableStatus(data)
    }

    private val mOnReceiveRequestToEnableQueryMsgDataObserver = Observer<OnReceiveRequestToEnableQueryMsgData> { data ->
        dispatchDialogData(data)
    }

    private val mOnReceiveRequestToEnableAICMsgDataObserver = Observer<OnReceiveRequestToEnableAICMsgData> { data ->
        dispatchDialogController(data)
    }

    /**
     * Wired to querySwitchStatusLiveData; any emission closes the enable and start-query dialogs.
     */
    private val mIsEnabledObserver = Observer<Boolean> { isEnabled ->
        dispatchEnableDialogs(isEnabled)
    }

    private val mOnReceiveRequestToStartQueryMsgDataObserver = Observer<OnReceiveRequestToStartQueryMsgData> { data ->
        dispatchRequest(data)
    }

    /**
     * Wired to startSummaryRspLiveData; each emission shows the summary tip, and the Boolean is
     * unused.
     */
    private val mIsQueryResultEnabledObserver = Observer<Boolean> { isEnabled ->
        dispatchDialogStop(isEnabled)
    }

    private val mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver = Observer<OnReceiveChangeQueryPrivilegeSettingReqMsgData> { data ->
        dispatchTip(data)
    }

    fun attach(activity: ZMActivity) {
        // A ViewModelProvider scoped to the activity returns the same instance on each call while
        // the activity lives, so the caller can fetch it the same way to pass to detach.
        val vm = ViewModelProvider(activity)[AicPlusReceiveAic2ViewModel::class.java]
        // The view model receives this manager before any observer is registered.
        vm.attach(this)
        // observeForever must run on the main thread, and if a LiveData already holds a value it
        // delivers that value at once. Attaching can therefore open dialogs or show tips for
        // events that came in earlier.
        vm.startSummaryMsgLiveData.observeForever(mOnReceiveRequestToStartSummaryMsgDataObserver)
        vm.changeQueryPrivilegeRspLiveData.observeForever(mOnCanDownloadInstantSummaryResultDataObserver)
        vm.startQueryRspLiveData.observeForever(mOnInstantSummaryDownloadStateDataObserver)
        vm.switchAicLiveData.observeForever(mOnUpdateAccessObserver)
        vm.switchAicRequestLiveData.observeForever(mOnReceiveSwitchAICRequestMsgDataObserver)
        vm.enableSummaryLiveData.observeForever(mOnReceiveRequestToEnableSummaryMsgDataDataObserver)
        vm.enableQueryLiveData.observeForever(mOnReceiveRequestToEnableQueryMsgDataObserver)
        vm.enableAicLiveData.observeForever(mOnReceiveRequestToEnableAICMsgDataObserver)
        vm.querySwitchStatusLiveData.observeForever(mIsEnabledObserver)
        vm.startQueryLiveData.observeForever(mOnReceiveRequestToStartQueryMsgDataObserver)
        vm.startSummaryRspLiveData.observeForever(mIsQueryResultEnabledObserver)
        vm.changeQueryPrivilegeLiveData.observeForever(mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver)
        vm.summaryFeatureStatusLiveData.observeForever(mOnAccessSummaryObserver)
    }

    /**
     * Unregisters every observer that attach added. The argument must be the instance that attach
     * obtained, because removing from another view model leaves the originals active. Calling it
     * without a prior attach does nothing, since removeObserver ignores observers it does not
     * know.
     */
    fun detach(viewModel: AicPlusReceiveAic2ViewModel) {
        viewModel.startSummaryMsgLiveData.removeObserver(mOnReceiveRequestToStartSummaryMsgDataObserver)
        viewModel.changeQueryPrivilegeRspLiveData.removeObserver(mOnCanDownloadInstantSummaryResultDataObserver)
        viewModel.startQueryRspLiveData.removeObserver(mOnInstantSummaryDownloadStateDataObserver)
        viewModel.switchAicLiveData.removeObserver(mOnUpdateAccessObserver)
        viewModel.switchAicRequestLiveData.removeObserver(mOnReceiveSwitchAICRequestMsgDataObserver)
        viewModel.enableSummaryLiveData.removeObserver(mOnReceiveRequestToEnableSummaryMsgDataDataObserver)
        viewModel.enableQueryLiveData.removeObserver(mOnReceiveRequestToEnableQueryMsgDataObserver)
        viewModel.enableAicLiveData.removeObserver(mOnReceiveRequestToEnableAICMsgDataObserver)
        viewModel.querySwitchStatusLiveData.removeObserver(mIsEnabledObserver)
        viewModel.startQueryLiveData.removeObserver(mOnReceiveRequestToStartQueryMsgDataObserver)
        viewModel.startSummaryRspLiveData.removeObserver(mIsQueryResultEnabledObserver)
        viewModel.changeQueryPrivilegeLiveData.removeObserver(mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver)
        viewModel.summaryFeatureStatusLiveData.removeObserver(mOnAccessSummaryObserver)
    }

    companion object {
        @JvmStatic
        fun dispatchSession(data: OnReceiveRequestToStartSummaryMsgData) {
            AicDialogManager.getInstance().showReceiveStartSummary(data.confInstInfo, data.requestID, data.senderID)
        }

        /**
         * Private, so it is reachable only through the observer fields of this class.
         */
        private fun dispatchLevel(accessLevel: Int) {
            AicTipsToaster.getInstance().showDeclineTips(accessLevel)
        }

        @JvmStatic
        fun dispatchFeatureEvent(data: OnReceiveSwitchAICRequestMsgData) {
            // Only switchAction values 1 and 2 lead anywhere; any other value is dropped. For 1,
            // both the no-permission alert and the turn-off dialog require the switch request to
            // be allowed, and the permission check is made before the active-feature check.
            if (data.switchAction == 1) {
                if (ConfHelper.isAicSwitchRequestAllowed()) {
                    if (ConfHelper.hasNoAicSwitchPermission()) {
                        AicDialogManager.getInstance().showNoPermissionAlert()
                    } else if (AiCompanionStatus.isAiAnyFeatureActive(data.confInstInfo)) {
                        // Example: switchAction 1, request allowed, permission held, no AI feature
                        // active; neither branch matches and nothing is shown.
                        AicDialogManager.getInstance().showReceiveAicTurnOff(data.confInstInfo, data.requestID, data.senderID, data.aicOption, data.switchAction)
                    }
                }
            } else if (data.switchAction == 2 && ConfHelper.isAicSwitchRequestAllowed() && AiCompanionStatus.isAiFeatureConflicting(data.confInstInfo)) {
                // Value 2 opens the turn-on dialog only when the request is allowed and the
                // feature state conflicts; evaluation stops at the first false check.
                AicDialogManager.getInstance().showReceiveTurnOnAiFeatures(data.confInstInfo, data.requestID, data.senderID, data.aicOption, data.switchAction)
            }
        }

        @JvmStatic
        fun dispatchEnableStatus(data: OnReceiveRequestToEnableSummaryMsgData) {
            // Free-trial availability decides between the two dialogs; the free-summary variant
            // gets a literal true as its third argument.
            if (AiCompanionStatus.isFreeTrialAvailable(data.confInstInfo)) {
                AicDialogManager.getInstance().showReceiveEnableFreeSummary(data.confInstInfo, data.senderID, true)
            } else {
                AicDialogManager.getInstance().showReceiveEnableSummary(data.confInstInfo, data.senderID)
            }
        }

        @JvmStatic
        fun dispatchDialogData(data: OnReceiveRequestToEnableQueryMsgData) {
            AicDialogManager.getInstance().showReceiveEnableWithMode(data.confInstInfo, data.senderID)
        }

        @JvmStatic
        fun dispatchDialogController(data: OnReceiveRequestToEnableAICMsgData) {
            // The aicOption from the request is passed through unchanged as the last argument.
            AicDialogManager.getInstance().showReceiveEnableFromFlags(data.confInstInfo, data.senderID, data.aicOption)
        }

        @JvmStatic
        fun dispatchRequest(data: OnReceiveRequestToStartQueryMsgData) {
            AicDialogManager.getInstance().showReceiveStartQuery(data.confInstInfo, data.reqId, data.senderID)
        }

        @JvmStatic
        fun dispatchTip(data: OnReceiveChangeQueryPrivilegeSettingReqMsgData) {
            // expectSetting from the message is forwarded as the last argument alongside the
            // request id and sender.
            AicDialogManager.getInstance().showReceiveAccessQuery(data.confInstInfo, data.reqId, data.senderID, data.expectSetting)
        }

        /**
         * The enabled flag is not read; every emission dismisses the request-enable,
         * receive-enable and start-query dialogs.
         */
        @JvmStatic
        fun dispatchEnableDialogs(enabled: Boolean) {
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveRequestToStartQueryDialogFragment)
        }

        /**
         * Private; this and the next two toaster helpers are called only from the observer fields.
         */
        private fun dispatchEnableToggle(enabled: Boolean) {
            AicTipsToaster.getInstance().showAccessResult(enabled)
        }

        /**
         * The flag is unused; the access-denied tip is shown on every call.
         */
        private fun dispatchDialogStart(enabled: Boolean) {
            AicTipsToaster.getInstance().showAccessDeniedTips()
        }

        /**
         * The flag is unused; the summary tip is shown on every call.
         */
        private fun dispatchDialogStop(enabled: Boolean) {
            AicTipsToaster.getInstance().showSummaryReceiveTips()
        }

        /**
         * As in dispatchEnableDialogs, the flag is ignored. The request-enable dialog is dismissed
         * here as well, so a change on either source closes it.
         */
        @JvmStatic
        fun dispatchSummaryDialogs(enabled: Boolean) {
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableFreeSummaryDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableSummaryDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveRequestToStartSummaryMsgDialogFragment)
        }
    }
}
