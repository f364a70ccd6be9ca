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
     * Each observer is held in a field so that detach can pass the same instance to
     * removeObserver; a fresh lambda there would leave the original registered.
     */
    private val mOnReceiveRequestToStartSummaryMsgDataObserver = Observer<OnReceiveRequestToStartSummaryMsgData> { data ->
        dispatchSession(data)
    }
    private val mOnCanDownloadInstantSummaryResultDataObserver = Observer<Boolean> { canDownload ->
        dispatchEnableToggle(canDownload)
    }

    private val mOnInstantSummaryDownloadStateDataObserver = Observer<Boolean> { isDownloadingSummary ->
        dispatchDialogStart(isDownloadingSummary)
    }

    private val mOnAccessSummaryObserver = Observer<Boolean> { isAllowedAccess ->
        dispatchSummaryDialogs(isAllowedAccess)
    }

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

    private val mIsEnabledObserver = Observer<Boolean> { isEnabled ->
        dispatchEnableDialogs(isEnabled)
    }

    private val mOnReceiveRequestToStartQueryMsgDataObserver = Observer<OnReceiveRequestToStartQueryMsgData> { data ->
        dispatchRequest(data)
    }

    private val mIsQueryResultEnabledObserver = Observer<Boolean> { isEnabled ->
        dispatchDialogStop(isEnabled)
    }

    private val mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver = Observer<OnReceiveChangeQueryPrivilegeSettingReqMsgData> { data ->
        dispatchTip(data)
    }

    /**
     * Observers are added with observeForever, so they stay live regardless of the activity's
     * lifecycle until detach removes them.
     */
    fun attach(activity: ZMActivity) {
        val vm = ViewModelProvider(activity)[AicPlusReceiveAic2ViewModel::class.java]
        // The view model is initialized and given this manager before any observer is registered.
        vm.initialize()
        vm.setManager(this)
        vm.onReceiveRequestToStartSummaryMsgData.observeForever(mOnReceiveRequestToStartSummaryMsgDataObserver)
        vm.onCanDownloadInstantSummaryResultData.observeForever(mOnCanDownloadInstantSummaryResultDataObserver)
        vm.onInstantSummaryDownloadStateData.observeForever(mOnInstantSummaryDownloadStateDataObserver)
        vm.onUpdateAccess.observeForever(mOnUpdateAccessObserver)
        vm.onReceiveSwitchAICRequestMsgData.observeForever(mOnReceiveSwitchAICRequestMsgDataObserver)
        vm.onReceiveRequestToEnableSummaryMsgData.observeForever(mOnReceiveRequestToEnableSummaryMsgDataDataObserver)
        vm.onReceiveRequestToEnableQueryMsgData.observeForever(mOnReceiveRequestToEnableQueryMsgDataObserver)
        vm.onReceiveRequestToEnableAICMsgData.observeForever(mOnReceiveRequestToEnableAICMsgDataObserver)
        vm.aicEnabled.observeForever(mIsEnabledObserver)
        vm.onReceiveRequestToStartQueryMsgData.observeForever(mOnReceiveRequestToStartQueryMsgDataObserver)
        vm.queryResultEnabled.observeForever(mIsQueryResultEnabledObserver)
        vm.onReceiveChangeQueryPrivilegeSettingReqMsgData.observeForever(mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver)
        vm.onAccessSummary.observeForever(mOnAccessSummaryObserver)
    }

    /**
     * Removes every observer that attach registered; the view model passed in must be the instance
     * attach obtained, or the removals have no effect.
     */
    fun detach(viewModel: AicPlusReceiveAic2ViewModel) {
        viewModel.onReceiveRequestToStartSummaryMsgData.removeObserver(mOnReceiveRequestToStartSummaryMsgDataObserver)
        viewModel.onCanDownloadInstantSummaryResultData.removeObserver(mOnCanDownloadInstantSummaryResultDataObserver)
        viewModel.onInstantSummaryDownloadStateData.removeObserver(mOnInstantSummaryDownloadStateDataObserver)
        viewModel.onUpdateAccess.removeObserver(mOnUpdateAccessObserver)
        viewModel.onReceiveSwitchAICRequestMsgData.removeObserver(mOnReceiveSwitchAICRequestMsgDataObserver)
        viewModel.onReceiveRequestToEnableSummaryMsgData.removeObserver(mOnReceiveRequestToEnableSummaryMsgDataDataObserver)
        viewModel.onReceiveRequestToEnableQueryMsgData.removeObserver(mOnReceiveRequestToEnableQueryMsgDataObserver)
        viewModel.onReceiveRequestToEnableAICMsgData.removeObserver(mOnReceiveRequestToEnableAICMsgDataObserver)
        viewModel.aicEnabled.removeObserver(mIsEnabledObserver)
        viewModel.onReceiveRequestToStartQueryMsgData.removeObserver(mOnReceiveRequestToStartQueryMsgDataObserver)
        viewModel.queryResultEnabled.removeObserver(mIsQueryResultEnabledObserver)
        viewModel.onReceiveChangeQueryPrivilegeSettingReqMsgData.removeObserver(mOnReceiveChangeQueryPrivilegeSettingReqMsgDataObserver)
        viewModel.onAccessSummary.removeObserver(mOnAccessSummaryObserver)
    }

    companion object {
        private fun dispatchSession(data: OnReceiveRequestToStartSummaryMsgData) {
            AicDialogManager.getInstance().showReceiveStartSummary(data.instInfo, data.requestIdValue, data.senderIdValue)
        }

        private fun dispatchLevel(accessLevel: Int) {
            AicTipsToaster.getInstance().showDeclineTips(accessLevel)
        }

        /**
         * Only action 1 (turn off) and action 2 (turn on) are handled; any other value is ignored,
         * and both require ConfHelper.isAicSwitchRequestAllowed().
         */
        private fun dispatchFeatureEvent(data: OnReceiveSwitchAICRequestMsgData) {
            if (data.switchActionValue == 1) {
                if (ConfHelper.isAicSwitchRequestAllowed()) {
                    // Missing permission takes precedence: the alert is shown even when no AI
                    // feature is active.
                    if (ConfHelper.hasNoAicSwitchPermission()) {
                        AicDialogManager.getInstance().showNoPermissionAlert()
                    } else if (AiCompanionStatus.isAiAnyFeatureActive(data.instInfo)) {
                        AicDialogManager.getInstance().showReceiveAicTurnOff(data.instInfo, data.requestIdValue, data.senderIdValue, data.aicOptionValue, data.switchActionValue)
                    }
                }
            } else if (data.switchActionValue == 2 && ConfHelper.isAicSwitchRequestAllowed() && AiCompanionStatus.isAiFeatureConflicting(data.instInfo)) {
                AicDialogManager.getInstance().showReceiveTurnOnAiFeatures(data.instInfo, data.requestIdValue, data.senderIdValue, data.aicOptionValue, data.switchActionValue)
            }
        }

        private fun dispatchEnableStatus(data: OnReceiveRequestToEnableSummaryMsgData) {
            // When a free trial is available, the free-summary variant is shown instead of the
            // regular enable-summary dialog.
            if (AiCompanionStatus.isFreeTrialAvailable(data.instInfo)) {
                AicDialogManager.getInstance().showReceiveEnableFreeSummary(data.instInfo, data.senderIdValue, true)
            } else {
                AicDialogManager.getInstance().showReceiveEnableSummary(data.instInfo, data.senderIdValue)
            }
        }

        private fun dispatchDialogData(data: OnReceiveRequestToEnableQueryMsgData) {
            AicDialogManager.getInstance().showReceiveEnableWithMode(data.instInfo, data.senderIdValue)
        }

        private fun dispatchDialogController(data: OnReceiveRequestToEnableAICMsgData) {
            AicDialogManager.getInstance().showReceiveEnableDialog(data.instInfo, data.senderIdValue, data.aicOptionValue)
        }

        private fun dispatchRequest(data: OnReceiveRequestToStartQueryMsgData) {
            AicDialogManager.getInstance().showReceiveStartQuery(data.instInfo, data.reqIdValue, data.senderIdValue)
        }

        private fun dispatchTip(data: OnReceiveChangeQueryPrivilegeSettingReqMsgData) {
            AicDialogManager.getInstance().showReceiveAccessQuery(data.instInfo, data.reqIdValue, data.senderIdValue, data.expectSettingValue)
        }

        /**
         * The enabled value is ignored; any change to aicEnabled closes the request-enable,
         * receive-enable and start-query dialogs.
         */
        private fun dispatchEnableDialogs(enabled: Boolean) {
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveRequestToStartQueryDialogFragment)
        }

        /**
         * Shows the access result for the reported download permission, whether true or false.
         */
        private fun dispatchEnableToggle(enabled: Boolean) {
            AicTipsToaster.getInstance().showAccessResult(enabled)
        }

        /**
         * The boolean is ignored; every emission shows the access-denied tip.
         */
        private fun dispatchDialogStart(enabled: Boolean) {
            AicTipsToaster.getInstance().showAccessDeniedTips()
        }

        /**
         * The boolean is ignored; every emission shows the summary-receive tip.
         */
        private fun dispatchDialogStop(enabled: Boolean) {
            AicTipsToaster.getInstance().showSummaryReceiveTips()
        }

        /**
         * The boolean is ignored; any access-summary update closes all four summary-related
         * dialogs.
         */
        private fun dispatchSummaryDialogs(enabled: Boolean) {
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableFreeSummaryDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveEnableSummaryDialogFragment)
            AicDialogManager.getInstance().dismissDialog(AicDialogFragmentType.ZmAicReceiveRequestToStartSummaryMsgDialogFragment)
        }
    }
}
