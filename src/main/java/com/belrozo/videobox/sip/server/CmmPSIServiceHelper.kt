/*
 * Wraps the PSI phone service for registration, push tokens, listeners and call logs, and looks up
 * the SIP module again on each call instead of caching it. Registration goes through
 * scheduleRegistration, which keeps at most one registration coroutine in registerJob. That
 * coroutine is delayed only while a push token is required and pushTokenRegistered is still false,
 * and setupPushToken can replace it with an immediate one. addListeners hooks presence and
 * call-log events and teardown undoes them, so the two are meant to be called as a pair. Call-log
 * events are turned into a single history-updated notification for the UI.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.CallHistory
import com.belrozo.videobox.sip.CallHistoryMgr
import com.belrozo.videobox.sip.efax.ModuleValueHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import us.zoom.bridge.BridgeHolder
import com.belrozo.videobox.ServiceLocator
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.sign.IZmSignService
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

@StabilityInferred(parameters = 0)
open class CmmPSIServiceHelper {

    /**
     * Set by the first setupPushToken that reaches the service and cleared by teardown, so after a
     * teardown the next token triggers registration again.
     */
    private var pushTokenRegistered = false
    /**
     * Holds the latest registration coroutine so that a newer request can cancel it.
     */
    private var registerJob: Job? = null
    private val presenceListener = PresenceChangeListener()
    private val callLogListener = CallLogListener()

    /**
     * Non-null while an action started by debounce is running or waiting out its delay.
     */
    private var debounceJob: Job? = null

    fun registerForPSI() {
        LogHelper.e(TAG, "[registerForPSI]")
        // If no token is needed, or one is already set, registration runs at once. Otherwise it is
        // delayed so that a token arriving in the meantime can take over.
        if (CmmSIPCallManager.getInstance().isPushTokenRequiredForRegistration()) {
            if (!pushTokenRegistered) {
                LogHelper.e(TAG, "[registerForPSI] Contoso push token not set")
                scheduleRegistration(true)
            } else {
                scheduleRegistration(false)
            }
        } else {
            scheduleRegistration(false)
        }
    }

    /**
     * Cancels any running registration job and starts a new one.
     * With [withDelay], registration waits 3 seconds unless a previous
     * registration was still pending.
     */
    private fun scheduleRegistration(withDelay: Boolean) {
        LogHelper.e(TAG, "[registerInternal] start");
        // This is read before the cancel so that the job's state is seen first. For example, two
        // calls without a token 1 second apart: the first waits, and the second sees it active,
        // cancels it and registers with no delay.
        val hasPendingRegistration = registerJob?.isActive
        registerJob?.cancel()
        registerJob = CoroutineScope(Dispatchers.Main).launch {
            if (withDelay && hasPendingRegistration != true) delay(3000)
            LogHelper.e(TAG, "[registerInternal] registering");
            val voipphoneService =
                (ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager).getPSICallService()
            voipphoneService?.register()
        }
    }

    /**
     * Needs a web sign-on and a PSI call service, and otherwise returns without changing
     * pushTokenRegistered, so a later call tries again. Each call that gets through passes the
     * package name and the token to the service.
     */
    fun setupPushToken(token: String) {
        BridgeHolder.getInstance()
        val iZmSignService =
            ServiceLocator.getService(IZmSignService::class.java)
        val loginAppInfo = iZmSignService?.loginApp
        if (loginAppInfo == null || !loginAppInfo.isWebSignedOn) {
            LogHelper.e(TAG, "[setupPushToken] not isWebSignedOn ")
            return
        }
        val voipphoneService =
            (ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager).getPSICallService()
        if (voipphoneService == null) {
            return
        }
        voipphoneService.setupPushTokenWithoutAccount(
            VideoBoxApplication.getNonNullAppContext().packageName,
            token
        )
        // Only the first token after startup or teardown can trigger registration.
        if (pushTokenRegistered) {
            return
        }

        if (CmmSIPCallManager.getInstance().isPushTokenRequiredForRegistration()) {
            LogHelper.e(TAG, "[setupPushToken] register for Contoso on first time setup push token");
            // This replaces any registration that registerForPSI delayed while it waited for a
            // token.
            scheduleRegistration(false)
        }

        // Set even when no token is required, which only stops this method from scheduling again.
        pushTokenRegistered = true
    }

    fun addListeners() {
        val zoomMessenger =
            ZmMessengerModule.getInstance()
        zoomMessenger.messengerUIListenerMgr.addListener(presenceListener)
        IPSICallLogServiceListenerUI.instance.addListener(callLogListener)
    }

    /**
     * Releases the module, the call service and the call-log service's listener before removing
     * the two listeners added by addListeners. It then resets the token flag and stops a pending
     * registration.
     */
    fun teardown() {
        val module: CmmSIPModuleManager =
            ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager
        val voipphoneService = module.getPSIModule(false)
        voipphoneService?.onRelease()
        val psiCallService = getCallService()
        psiCallService?.releaseService()
        val psiCallLogService = getCallLogService()
        psiCallLogService?.removeListener()
        ZmMessengerModule.getInstance().messengerUIListenerMgr.removeListener(presenceListener)
        IPSICallLogServiceListenerUI.instance.removeListener(callLogListener)

        pushTokenRegistered = false
        registerJob?.cancel()
    }

    private fun dispatchCallHistoryUpdated() {
        IPSICallLogServiceListenerUI.instance.OnNotifyCallHistoryUpdated()
    }

    fun isCallLogAvailable(): Boolean {
        val psiCallLogService = getCallLogService()
        return psiCallLogService?.isSupportDeleteMultipleCallLogs() ?: false
    }

    fun isCallLogEnabled(): Boolean {
        val psiCallLogService = getCallLogService()
        return psiCallLogService?.isDeleteAllCallHistoryEnabled() ?: false
    }

    fun isCallHistoryPending(): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        if (psiCallLogService.isRemoteCallHistoryEnabled()) {
            return psiCallLogService.requestDeleteAllCallHistory()
        }
        return false
    }

    /**
     * Works only with remote call history enabled, and a single entry is sent as a one-element
     * list.
     */
    fun deleteCallHistory(call: CallHistory?): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        if (psiCallLogService.isRemoteCallHistoryEnabled()) {
            return if (call == null) {
                false
            } else psiCallLogService.requestDeleteCallHistories(listOf(call))
        }
        return false
    }

    fun deleteCallHistories(selectedList: List<CallHistory>): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        if (psiCallLogService.isRemoteCallHistoryEnabled()) {
            return psiCallLogService.requestDeleteCallHistories(selectedList)
        }
        return false
    }

    /**
     * Unlike the list-based delete, this skips the remote-history check. A null list is passed
     * through as null, and any other list is passed as a mutable copy.
     */
    fun deleteCallHistoriesByIds(ids: List<String>?): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        return psiCallLogService.deleteCallHistoryList(ids?.toMutableList())
    }

    fun deleteCallHistoryById(id: String?): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        return psiCallLogService.deleteCallHistory(id)
    }

    fun isCallLogReady(): Boolean {
        val psiCallLogService = getCallLogService() ?: return false
        return if (psiCallLogService.isDeleteAllCallHistoryEnabled()) {
            psiCallLogService.deleteAllCallHistory()
        } else {
            false
        }
    }

    /**
     * Does nothing unless the manager allows resuming, status is 7 or 12, the call is not already
     * in the in-call UI and it is resumable. It also returns silently if no call item exists for
     * the id.
     */
    fun resumeSipCallIfNeeded(callId: String, status: Int) {
        if (CmmSIPCallManager.getInstance().canResumeInCallUI()) {
            if ((status == 7 || status == 12) && !CmmSIPCallManager.getInstance().getInCallUICallIds()
                    .contains(callId) && CmmSIPCallManager.getInstance().isCallResumable(callId)
            ) {
                LogHelper.e(TAG, "Resuming SIP in call UI")
                CmmSIPCallManager.getInstance().getCallItemByCallId(callId) ?: return
                LogHelper.e(TAG, "Resumed SIP in call UI")
                CmmSIPCallManager.getInstance().resumeInCallUI(callId)
            }
        }
    }

    /**
     * Returns an empty list when there is no service or nothing is loaded. Otherwise it keeps only
     * entries of type 3, 4 or 5, and those that fromProto cannot convert are dropped.
     */
    fun getCallHistories(isMissed: Boolean): List<CallHistory> {
        val result: MutableList<CallHistory> = ArrayList()
        val psiCallLogService = getCallLogService()
        if (psiCallLogService != null) {
            val histories = psiCallLogService.loadCallHistory()
            if (histories != null) {
                val totalCount: Int = histories.getCallhistorysCount()
                for (i in 0 until totalCount) {
                    val callLog: PhoneProtos.CallHistoryProto = histories.getCallhistorys(i)
                    if (callLog.getType() == 3 || callLog.getType() == 5 || callLog.getType() == 4) {
                        // For the missed filter, an entry must have direction 1 and state 1 or 4.
                        // For example, direction 1 with state 2 is skipped.
                        if (isMissed) {
                            val state = callLog.getState()
                            if (!(callLog.getDirection() == 1 && (state == 1 || state == 4))) {
                                continue
                            }
                        }

                        val call = CallHistory.fromProto(callLog)
                        if (call != null) {
                            call.updateZOOMDisplayName()
                            result.add(call)
                        }
                    }
                }
                // The result is ordered by time, earliest first, using CallHistoryTimeComparator.
                if (result.size > 1) {
                    result.sortWith(CallHistoryTimeComparator())
                }
            }
        }
        return result
    }

    /**
     * Returns false for a null call or a missing service. Otherwise it returns the service's
     * result for the converted proto.
     */
    fun saveCallHistory(call: CallHistory?): Boolean {
        val psiCallLogService = getCallLogService()
        if (psiCallLogService != null) {
            return if (call == null) {
                false
            } else psiCallLogService.updateCallHistory(
                CallHistoryMgr.toCallHistoryProto(
                    call
                )
            )
        }
        return false
    }

    /**
     * Each call launches a new coroutine on the main dispatcher. SIP is stopped and released
     * before the 500 ms pause and only then started again.
     */
    fun reboot() {
        LogHelper.e(TAG, "[reboot]")
        val cmmModule = CmmSIPCallManager.getInstance()
        MainScope().launch {
            cmmModule.stopSip()
            cmmModule.releaseSip()
            delay(500)
            cmmModule.startSip()
        }
    }

    /**
     * Returns null when the module has no PSI service. The lookup is repeated each time, so
     * callers never hold a stale reference.
     */
    fun getCallLogService(): IPSICallLogService? {
        val module: CmmSIPModuleManager =
            ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager
        val phoneService = module.getPSIModule(false)
        return phoneService?.getCallLogService()
    }

    fun getCallService(): IPSICallService? {
        val module: CmmSIPModuleManager =
            ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager
        val phoneService = module.getPSIModule(false)
        return phoneService?.getCallService()
    }

    /**
     * A nested class, so it has no access to the helper. It ignores the passed presence values and
     * only tells the PSI module that a change happened.
     */
    class PresenceChangeListener : SimpleZoomMessengerUIListener() {
        override fun On_MyPresenceChanged(
            presence: Int,
            presenceStatus: Int
        ) {
            val module: CmmSIPModuleManager =
                ModuleValueHelper.getModuleValue(CmmSIPModuleManager.Companion) as CmmSIPModuleManager
            val phoneService = module.getPSIModule(false)
            if (phoneService != null) {
                phoneService.notifyMyPresenceChanged()
            }
        }
    }

    class CallHistoryTimeComparator : Comparator<CallHistory> {
        override fun compare(o1: CallHistory, o2: CallHistory): Int {
            // compareValues sorts ascending, so older entries come first.
            return compareValues(o1.time, o2.time)
        }
    }

    /**
     * An inner class, because it needs the helper's saveCallHistory and
     * dispatchCallHistoryUpdated. Every callback ends in the same UI notification, whatever the
     * error code.
     */
    inner class CallLogListener: IPSICallLogServiceListenerUI.IPSICallLogServiceListener {
        override fun onNewCallLogGenerated(data: PhoneProtos.CallHistoryProto) {
            // The notification below is sent even when the proto cannot be converted.
            val call = CallHistory.fromProto(data)

            if (call != null) {
                val callerName: String? = call.buddyJid
                // a log without buddy jid gets its display name filled in and is stored again
                if (callerName == null || callerName.isBlank()) {
                    call.updateZOOMDisplayName()
                    val updatedJid: String? = call.buddyJid
                    // The entry is saved only if updateZOOMDisplayName actually filled in a buddy
                    // jid.
                    if (updatedJid != null && updatedJid.isNotBlank()) {
                        LogHelper.e(TAG, "update new call log")
                        saveCallHistory(call)
                    }
                }
            }
            dispatchCallHistoryUpdated()
        }

        override fun onCallHistoryDeletedEx(errorCode: Int, inputList: List<PhoneProtos.DeleteCallHistoryInput>) {
            dispatchCallHistoryUpdated()
        }

        override fun onAllCallHistoryDeleted(errorCode: Int) {
            dispatchCallHistoryUpdated()
        }

        override fun onCallHistoryRefreshed(historyList: List<PhoneProtos.CallHistoryProto>) {
            dispatchCallHistoryUpdated()
        }
    }

    /**
     * The action runs on the first call, and any call made while it runs or during the following
     * delay is dropped, not queued. With the default 1000 ms, calls at 0, 400 and 1500 ms run the
     * action at 0 and 1500 only.
     */
    fun debounce(
        delayMillis: Long = 1000,
        action: () -> Unit
    ) {
        if (debounceJob != null) return
        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            action()
            delay(delayMillis)
            debounceJob = null
        }
    }

    companion object {
        private const val TAG = "CmmPSIServiceHelper"

        /**
         * A synchronized lazy value, so concurrent first reads of instance still create only one
         * helper.
         */
        private val lazyInstance: Lazy<CmmPSIServiceHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmPSIServiceHelper()
        }

        @JvmStatic
        val instance: CmmPSIServiceHelper
            get() = lazyInstance.value

    }
}
