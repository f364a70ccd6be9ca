/*
 * Receives meeting UI callbacks from the meeting SDK as a singleton listener and forwards them to
 * view models. The view models are looked up through ViewModelRegistry each time an event arrives,
 * so ones registered later still receive later events. register and unregister add this object to,
 * or remove it from, the conf container's meeting UI sink. Request-style callbacks first check the
 * current conference instance type, the local user's role and capability flags, and drop the event
 * when a check fails, usually with an error log; otherwise they wrap their arguments in a
 * message-data object for each AicPlusReceiveAic2ViewModel. Status callbacks switch on numeric
 * codes and make argument-less refresh calls on AicPlusReceiveConfViewModel or
 * AicPlusUniversalUiViewModel.
 */
package us.zoom.aicplus.conf.sink

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.data.OnReceiveChangeQueryPrivilegeSettingReqMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableAICMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveSwitchAICRequestMsgData
import us.zoom.aicplus.conf.utils.AiCompanionStatus
import us.zoom.aicplus.conf.utils.LiveNotesControl
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveAic2ViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 1)
object AicPlusMeetingUiSink : ConfEventListener {

    private const val TAG = "AicPlusMeetingUiSink"


    /**
     * Queries the registry on every call and asks each AicPlusReceiveConfViewModel to refresh its
     * AI companion notice; with none registered the loop does nothing. Shared by notifyConfEvent
     * and status 282.
     */
    private fun dispatchConfEvent() {
        for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
            viewModel.notifyAicompanionNoticeChange()
        }
    }

    /**
     * Runs the notice refresh synchronously on the caller's thread, whereas status 282 posts the
     * same work to the main looper.
     */
    fun notifyConfEvent() {
        dispatchConfEvent()
    }

    /**
     * Forwards a start-summary response to every AicPlusReceiveAic2ViewModel unless the result
     * timed out; isDecline is not read, so a decline and an acceptance produce the same call.
     */
    override fun onDeclineResult(confInstInfo: ConfInstInfo, isTimeOut: Boolean, isDecline: Boolean) {
        if (!isTimeOut) {
            for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
                viewModel.onReceiveStartSummaryRspMsg()
            }
        }
    }

    fun unregister() {
        MeetingSdkManager.getConfContainer().getMeetingUiSink().unobserve(this)
    }

    /**
     * Checks run in order and each failure logs and returns: conference instance type must be 1,
     * the local user must be host or co-host, and the local user record must exist and support the
     * start-summary workflow. Only then is a start-summary request built from requestID and
     * senderID.
     */
    override fun onRequestCanceled(confInstInfo: ConfInstInfo, requestID: String, senderID: Long) {
        val result = MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        // If getCurrentConfInstInfo returns null, the safe call yields null, which is not equal to
        // 1, so a missing conference is rejected the same way as a different type.
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveRequestToStartSummaryMsg=> is not in normal meeting")
            return
        }
        if (!ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.isHostCoHost()) {
            LogHelper.e(TAG, "OnReceiveRequestToStartSummaryMsg=> is not host/co-host")
            return
        }
        val myself = ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.myself
        if (myself == null || !myself.isSupportStartSummaryWorkflow) {
            LogHelper.e(TAG, "OnReceiveRequestToStartSummaryMsg=> not support start summary work flow")
            return
        }
        for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            viewModel.onReceiveRequestToStartSummaryMsg(OnReceiveRequestToStartSummaryMsgData(confInstInfo, requestID, senderID))
        }
    }

    /**
     * isEnabled is not forwarded; once the type check passes, each view model gets only an
     * argument-less status-change notification.
     */
    override fun onSummaryToggled(confInstInfo: ConfInstInfo, isEnabled: Boolean) {
        val result = MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnSummaryFeatureOnStatusChanged=> is not in normal meeting")
            return
        }

        for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)) {
            viewModel.onSummaryFeatureOnStatusChanged()
        }
    }

    /**
     * Status values 0 and 3 from getSummaryEnableStatus end the handler silently, before any other
     * check. Otherwise the request passes only for conference type 1, with the AI companion
     * enabled for the given confInstInfo, and when the local user exists, is a meeting account
     * admin and supports the enable-summary workflow.
     */
    override fun onSenderAcknowledged(confInstInfo: ConfInstInfo, senderID: Long) {
        val sdkManager = MeetingSdkManager
        // The status check and the AI companion check use the confInstInfo argument, while the
        // type check reads the current conference instance from the meeting container.
        val canEnable = sdkManager.getMeetingContainer().aicpluscontainer.getAicPlusApi().getSummaryEnableStatus(confInstInfo)
        if (0 == canEnable || 3 == canEnable) {
            return
        }
        val result = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableSummaryMsg=> is not in normal meeting")
            return
        }
        if (!AiCompanionStatus.isAiCompanionEnabled(confInstInfo)) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableSummaryMsg=> not support summary")
            return
        }
        val myself = ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.myself
        if (myself == null || !myself.isMeetingAccountAdmin) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableSummaryMsg=> is not admin")
            return
        }
        if (!myself.isSupportEnableSummaryWorkflow) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableSummaryMsg=> not support enable summary work flow")
            return
        }
        for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)) {
            viewModel.onReceiveRequestToEnableSummaryMsg(OnReceiveRequestToEnableSummaryMsgData(confInstInfo, senderID))
        }
    }

    /**
     * Has no override modifier, so callers invoke it directly rather than through
     * ConfEventListener. Only a refusal that did not time out triggers a summary status refresh; a
     * timeout or an agreement does nothing.
     */
    fun OnReceiveEnableSummaryResponseMsg(confInstInfo: ConfInstInfo, isTimeOut: Boolean, isAgree: Boolean) {
        if (!isTimeOut && !isAgree) {
            for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)) {
                model.onSummaryFeatureOnStatusChanged()
            }
        }
    }

    /**
     * Empty body, so every answer delivered here is dropped.
     */
    @Deprecated("unused interface instead of(OnReceiveSwitchAICResponseMsg / OnReceiveSwitchAICRequestMsg)")
    override fun onAnswerReceived(
        confInstInfo: ConfInstInfo,
        isTimeOut: Boolean,
        answerContent: String,
        timestamp: Long,
        errorMsg: String,
        errorCode: Int,
        reqId: String
    ) {}

    fun register() {
        MeetingSdkManager.getConfContainer().getMeetingUiSink().observe(this)
    }

    /**
     * Logs the raw arguments before checking the conference type, so the log line appears even for
     * rejected events. Only an answer that neither timed out nor has isOn set passes type on to
     * the view models.
     */
    override fun onAicSwitchAnswered(confInstInfo: ConfInstInfo, isTimeOut: Boolean, isOn: Boolean, type: Int) {
        LogHelper.e(TAG, "isTimeOut: $isTimeOut isDecline: $isOn switchAction: $type")

        val result = MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveRequestToStartSummaryMsg=> is not in normal meeting")
            return
        }

        if (isTimeOut || isOn) {
            return
        }
        for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            viewModel.onReceiveSwitchAICResponseMsg(type)
        }
    }

    /**
     * Same check order as onRequestCanceled, reading isSupportStartSummaryWorkflow as the
     * capability flag; the start-query request is built from requestID and userId.
     */
    override fun onReqReceived(confInstInfo: ConfInstInfo, requestID: String, userId: Long) {
        val result = MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveRequestToStartQueryMsg=> is not in normal meeting")
            return
        }
        if (!ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.isHostCoHost()) {
            LogHelper.e(TAG, "OnReceiveRequestToStartQueryMsg=> is not host/co-host")
            return
        }
        val myself = ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.myself
        if (myself == null || !myself.isSupportStartSummaryWorkflow) {
            LogHelper.e(TAG, "OnReceiveRequestToStartQueryMsg=> not support start query work flow")
            return
        }
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            model.onReceiveRequestToStartQueryMsg(OnReceiveRequestToStartQueryMsgData(confInstInfo, requestID, userId))
        }
    }

    /**
     * Mirrors onSenderAcknowledged for queries: getQueryEnableStatus values 0 and 3 return at
     * once. The meeting AI check and the query-workflow check also return without logging, so a
     * dropped event can leave no trace in the log.
     */
    override fun onSenderChanged(confInstInfo: ConfInstInfo, senderID: Long) {
        val sdkManager = MeetingSdkManager
        val canEnable = sdkManager.getMeetingContainer().aicpluscontainer.getAicPlusApi().getQueryEnableStatus(confInstInfo)
        if (0 == canEnable || 3 == canEnable) {
            return
        }

        val result = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableQueryMsg=> is not in normal meeting")
            return
        }
        if (!AiCompanionStatus.isMeetingAiEnabled(confInstInfo)) {
            return
        }
        val myself = ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.myself
        if (myself == null || !myself.isMeetingAccountAdmin) {
            LogHelper.e(TAG, "OnReceiveRequestToEnableQueryMsg=> is not admin")
            return
        }
        if(!myself.isSupportEnableQueryWorkflow){
            return
        }
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            model.onReceiveRequestToEnableQueryMsg(OnReceiveRequestToEnableQueryMsgData(confInstInfo, senderID))
        }
    }

    /**
     * Logs the raw request, then requires conference type 1, host or co-host, and a local user
     * that supports controlling the AI companion; all five arguments go unchanged into the request
     * data.
     */
    override fun onAicSwitchRequested(
        confInstInfo: ConfInstInfo,
        requestID: String,
        senderID: Long,
        aicOption: Long,
        switchAction: Int
    ) {
        LogHelper.e(TAG, "requestID: $requestID senderID: $senderID switchAction: $switchAction")

        val result = MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        if (1 != result?.confInstType) {
            LogHelper.e(TAG, "OnReceiveSwitchAICRequestMsg=> is not in normal meeting")
            return
        }
        if (!ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.isHostCoHost()) {
            LogHelper.e(TAG, "OnReceiveSwitchAICRequestMsg=> is not host/co-host")
            return
        }
        val myself = ZmCmmUserMultiHelper.getInstance().defaultInstUserSetting.myself
        if (myself == null || !myself.isSupportControlAICompanion) {
            LogHelper.e(TAG, "OnReceiveSwitchAICRequestMsg=> not support aic")
            return
        }
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            model.onReceiveSwitchAICRequestMsg(
                OnReceiveSwitchAICRequestMsgData(
                    confInstInfo,
                    requestID,
                    senderID,
                    aicOption,
                    switchAction
                )
            )
        }
    }

    /**
     * The log line is written for every call, but only a non-timed-out result with isDecline set
     * notifies the view models of a start-query response.
     */
    override fun onAgreeResult(confInstInfo: ConfInstInfo, isTimeOut: Boolean, isDecline: Boolean) {
        LogHelper.e(TAG, "isTimeOut: $isTimeOut isDecline: $isDecline")

        if (!isTimeOut && isDecline) {
            for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)) {
                model.onReceiveStartQueryResponseMsg()
            }
        }
    }

    /**
     * Reads neither parameter and runs no conference check. The icon on each
     * AicPlusUniversalUiViewModel is updated before the query switch status on each
     * AicPlusReceiveAic2ViewModel.
     */
    fun OnAICEnableStatusChanged(confInstInfo: ConfInstInfo, isEnabled: Boolean) {
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusUniversalUiViewModel::class.java)){
            model.updateAicIconInMeetingStatus()
        }

        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)) {
            model.onQuerySwitchStatusChangedData()
        }
    }

    /**
     * Runs no checks: every option change is forwarded as an enable-AI request carrying the sender
     * and option value.
     */
    override fun onAicOptionChanged(
        confInstInfo: ConfInstInfo,
        senderID: Long,
        aicOption: Long
    ) {
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            model.onReceiveRequestToEnableAICMsg(OnReceiveRequestToEnableAICMsgData(confInstInfo, senderID, aicOption))
        }
    }

    /**
     * Runs no checks; the expected setting passes through unchanged together with the request ID
     * and sender.
     */
    override fun onSettingRequested(
        confInstInfo: ConfInstInfo,
        reqId: String,
        senderID: Long,
        expectSetting: Int
    ) {
        for (model in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveAic2ViewModel::class.java)){
            model.onReceiveChangeQueryPrivilegeSettingReqMsg(
                OnReceiveChangeQueryPrivilegeSettingReqMsgData(
                    confInstInfo,
                    reqId,
                    senderID,
                    expectSetting
                )
            )
        }
    }

    /**
     * Maps numeric status codes to refresh calls and ignores every other code; data is not read.
     * Every branch except 282 calls the view models on the callback's own thread.
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, status: Int, data: Long) {
        when (status) {
            269, 270, 271 -> {
                for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                    viewModel.notifyMeetingStatusSummaryRefresh()
                }
            }
            // A new Handler is created for each event, and the registry is queried only when the
            // posted runnable runs, so it reaches the view models registered at that later time.
            282 -> {
                // handled later on the main thread
                Handler(Looper.getMainLooper()).post { dispatchConfEvent() }
            }
            290 -> {
                for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                    viewModel.notifyMeetingStatusQuerySettingChange()
                }
            }
            309 -> {
                // When live notes are not allowed, status 309 is dropped without a log.
                if (LiveNotesControl.isLiveNotesAllowed()) {
                    for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                        viewModel.notifyLiveNotesStatusChanged()
                    }
                }
            }
            28 -> {
                for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                    viewModel.notifyMeetingStatusQueryRefresh()
                }
            }
            // Status 275 updates the icon only while the AI companion is unavailable but always
            // refreshes the summary status; 279 follows the same pattern with the query setting
            // refresh.
            275 -> {
                if (AiCompanionStatus.isAiCompanionUnavailable()) {
                    for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusUniversalUiViewModel::class.java)){
                        viewModel.updateAicIconInMeetingStatus()
                    }
                }
                for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                    viewModel.notifyMeetingStatusSummaryRefresh()
                }
            }
            279 -> {
                if (AiCompanionStatus.isAiCompanionUnavailable()) {
                    for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusUniversalUiViewModel::class.java)){
                        viewModel.updateAicIconInMeetingStatus()
                    }
                }
                for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                    viewModel.notifyMeetingStatusQuerySettingChange()
                }
            }
            else -> {}
        }
    }

    /**
     * Only status 1 and status 53 are handled. userId, userStatus and isMySelf are not read, so a
     * change for any user triggers the same host or co-host notification.
     */
    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo,
        status: Int,
        userId: Long,
        userStatus: Int,
        isMySelf: Boolean
    ) {
        if (1 == status) {
            for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                viewModel.notifyHostChange()
            }
        }else if (53 == status) {
            for (viewModel in ViewModelRegistry.getInstance().findViewModels(AicPlusReceiveConfViewModel::class.java)){
                viewModel.notifyCoHostAssigned()
            }
        }
    }
}
