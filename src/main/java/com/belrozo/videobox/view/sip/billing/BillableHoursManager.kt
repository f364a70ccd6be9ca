/*
 * Keeps one BillingDetails record per call id and drives it from call events, billing API
 * callbacks and user actions. init registers callServiceListener for call status and termination
 * events, and registers this object on CmmBillingListener. setBillingListener separately attaches
 * CmmBillingListener to the PBX billing API, which getBillingApi looks up on each use. State
 * changes go out to the registered BillableStateListener instances. A record leaves the map when
 * its call terminates or when unInit clears everything.
 */
package com.belrozo.videobox.view.sip.billing

import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import com.belrozo.videobox.sip.server.IPBXBillingAPI
import com.belrozo.videobox.view.sip.billing.bean.CmmBillingHourBean
import com.belrozo.videobox.view.sip.billing.listener.BillableStateListener
import com.belrozo.videobox.view.sip.billing.listener.CallBillingListener
import com.belrozo.videobox.view.sip.billing.listener.CmmBillingListener

import us.zoom.core.helper.LogHelper

/**
 * Central manager for billable-hours tracking of phone calls: starts, pauses, resumes and
 * terminates billing per call, keeps the billing details by call id and reports the tracked hours.
 */
object BillableHoursManager : CallBillingListener, CmmBillingListener.BillingHourResultListener {
    private const val BILLING_HOUR_LOG_TAG = "BillableHoursManager"

    /**
     * This is a LinkedHashSet, so a listener added twice is kept once and listeners are notified
     * in insertion order.
     */
    private val billableHoursListeners = mutableSetOf<BillableStateListener>()

    /**
     * The map holds at most one record per call id; starting or creating billing for an id
     * replaces the previous record.
     */
    private var billableHoursByCallId = HashMap<String, BillingDetails>()

    private val callServiceListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnCallStatusUpdate(callId: String, status: Int) {
            // Status 12 with both tracking flags on starts a fresh record timed from now,
            // replacing any record already kept for the call.
            if (status == 12 && isBillableHoursTrackingEnabled && isAutoTrackEnabled()) {
                onCallBillingResumed(callId)
            }
        }

        override fun OnCallTerminate(callId: String, reasonTerminate: Int) {
            // Order matters: both calls look the record up by call id, so removing it first would
            // turn them into no-ops.
            LogHelper.e(BILLING_HOUR_LOG_TAG, "call terminate, terminate billing and report billing hour")
            onCallBillingStopped(callId)
            onCallBillingUpdated(callId)
            billableHoursByCallId.remove(callId)
        }
    }


    /**
     * This does not touch the billing API's event sink; setBillingListener does that.
     */
    fun init() {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "init")
        ICallServiceListenerUI.instance.addListener(callServiceListener)
        CmmBillingListener.instance.addListener(this)
    }

    /**
     * Listeners added through addBillableHoursListener are dropped here, so they must be added
     * again after a later init.
     */
    fun unInit() {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "unInit")
        ICallServiceListenerUI.instance.removeListener(callServiceListener)
        CmmBillingListener.instance.removeListener(this)
        billableHoursListeners.clear()
        billableHoursByCallId.clear()
    }

    /**
     * Reached from pauseBilling, this calls onBillingStarted on the record and sends PAUSE even
     * when no record exists.
     */
    override fun onCallBillingStarted(callId: String?) {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "pause billing")
        getBillableCallInfo(callId)?.onBillingStarted()
        notifyBillableStateUpdated(BillableState.PAUSE)
    }

    /**
     * Reached from resumeBilling, this calls onBillingPaused on the record and sends RESUME even
     * when no record exists.
     */
    override fun onCallBillingPaused(callId: String?) {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "resume billing")
        getBillableCallInfo(callId)?.onBillingPaused()
        notifyBillableStateUpdated(BillableState.RESUME)
    }

    /**
     * Starts a record whose billing clock begins at the call's start time rather than now.
     */
    override fun onCallBillingEnded(callId: String?) {
        if (callId == null) return
        LogHelper.e(BILLING_HOUR_LOG_TAG, "start billing from beginning")
        // The bill id is generated and reported before the call lookup, so it is reported even
        // when the call is gone and no record gets made; without a billing API it is null.
        val billId = getBillingSessionId()
        attachBillId(callId, billId)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId) ?: return
        val peerNumber = call.peerNumber
        val remoteBuddy = ZMPhoneSearchHelper.getInstance().getBuddyByPhoneNumber(peerNumber)
        // callStartTime is multiplied by 1000, so 1,700 becomes 1,700,000; this value is both
        // stored and used as the billing start.
        val callStartTime = call.callStartTime * 1000
        // When no buddy matches the peer number, the jid is null and the bill-to name falls back
        // to the raw peer number.
        var billingData = BillingDetails(true, call.traceId, remoteBuddy?.jid, remoteBuddy?.displayName ?: peerNumber, callStartTime, billId)
        billableHoursByCallId[callId] = billingData
        billingData.onBillingStartedAt(callStartTime)
        notifyBillableStateUpdated(BillableState.START)
        // Reports the pair a second time with the arguments in swapped order, after START has been
        // sent.
        attachBillId(billId, callId)
    }

    /**
     * Builds the same record as onCallBillingEnded, but the billing clock starts at the current
     * time while the record keeps the call start; the pair is reported only once.
     */
    override fun onCallBillingResumed(callId: String?) {
        if (callId == null) return
        LogHelper.e(BILLING_HOUR_LOG_TAG, "start billing from now")
        val billId = getBillingSessionId()
        attachBillId(callId, billId)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId) ?: return
        val peerNumber = call.peerNumber
        val remoteBuddy = ZMPhoneSearchHelper.getInstance().getBuddyByPhoneNumber(peerNumber)
        var billingData = BillingDetails(true, call.traceId, remoteBuddy?.jid, remoteBuddy?.displayName ?: peerNumber, call.callStartTime * 1000, billId)
        billableHoursByCallId[callId] = billingData
        billingData.onBillingStartedAt(System.currentTimeMillis())
        notifyBillableStateUpdated(BillableState.START)
    }

    override fun onCallBillingStopped(callId: String?) {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "terminate billing")
        // Calls onBillingResumed on the record and sends TERMINATE even when no record exists.
        getBillableCallInfo(callId)?.onBillingResumed()
        notifyBillableStateUpdated(BillableState.TERMINATE)
    }

    override fun onCallBillingUpdated(callId: String?) {
        // Calls onBillingStopped on the record; sends nothing to listeners and does nothing
        // without a record.
        LogHelper.e(BILLING_HOUR_LOG_TAG, "report billing hour")
        getBillableCallInfo(callId)?.onBillingStopped()
    }

    /** The user paused billing of the call. */
    fun pauseBilling(callId: String?) {
        // Runs through onCallBillingStarted, which sends PAUSE.
        onCallBillingStarted(callId)
    }

    /** The user resumed billing of the call. */
    fun resumeBilling(callId: String?) {
        // Runs through onCallBillingPaused, which sends RESUME.
        onCallBillingPaused(callId)
    }

    /** Sends the call's billing details as they now stand (after the user saved them). */
    fun endBilling(callId: String?) {
        // The record stays in the map; only onBillingStopped is called on it.
        onCallBillingUpdated(callId)
    }

    override fun onBillingHourResult(success: Boolean, peerName: String) {
        // The result is only logged, and no record changes.
        LogHelper.debug(BILLING_HOUR_LOG_TAG, "OnReportBillingHourResult: success = $success, peerName = $peerName")
    }

    fun getBillableHours(callId: String?): Long? {
        // Null when the call id is null or has no record; otherwise whatever getBillingTime
        // returns.
        var billableHours: Long? = getBillableCallInfo(callId)?.getBillingTime()
        LogHelper.debug(BILLING_HOUR_LOG_TAG, "get billable hours: $billableHours")
        return billableHours
    }

    fun updateBillingContact(callId: String?, contactId: String?, billTo: String?) {
        // A null argument keeps the current value, so a caller can change just one field.
        getBillableCallInfo(callId)?.let {
            if (contactId != null) it.setContactId(contactId)
            if (billTo != null) it.setBillTo(billTo)
        }
    }

    fun updateBillingDetails(callId: String?, billedTime: Long?, clientCode: String?, billingNotes: String?, billTo: String?) {
        // Each null argument leaves its field unchanged.
        getBillableCallInfo(callId)?.let {
            if (billedTime != null) it.setBilledTime(billedTime)
            if (clientCode != null) it.setClientCode(clientCode)
            if (billingNotes != null) it.setBillingNotes(billingNotes)
            if (billTo != null) it.setBillTo(billTo)
        }
    }

    fun getBillableCallInfo(callId: String?): BillingDetails? {
        return if (callId != null) billableHoursByCallId[callId] else null
    }

    fun reportCurrentCallBilling() {
        // Acts only on the current call and only if it already has a record; a null peer number is
        // searched as an empty string, and a match sets the contact id and uses the display name
        // as bill-to.
        val call = CmmSIPCallManager.getInstance().getCurrentCallItem() ?: return
        getBillableCallInfo(call.callId) ?: return
        val helper = ZMPhoneSearchHelper.getInstance()
        val result = helper.searchContact(null, call.peerNumber ?: "", false)
        if (result != null && result.isFound) {
            updateBillingContact(call.callId, result.contactId, result.displayName)
        }
    }

    /**
     * Builds a record from stored call log data without starting any billing clock; the record is
     * stored only for a non-null callId and is otherwise just logged.
     */
    fun createBillingDetails(
        callId: String?,
        data: CmmBillingHourBean?,
        isCreate: Boolean,
        contactId: String?,
        billTo: String?,
        callStartTime: Long,
        callDuration: Long,
        callLogId: String?
    ) {
        val clientCode = data?.clientCode
        // billableHour is multiplied by 1000, so 90 becomes 90000; without data the value is 0.
        val billableHours = if (data != null) data.billableHour * 1000 else 0L
        val billingNotes = data?.billingNote
        var traceId: String? = null
        // The trace id is callId when creating, otherwise the bean's callId, and null when there
        // is no bean.
        if (isCreate) {
            traceId = callId
        } else if (data != null) {
            traceId = data.callId
        }
        // Records built here carry no bill id.
        var newEntry = BillingDetails(isCreate, traceId, contactId, billTo, callStartTime, null)
        newEntry.setCallLog(clientCode, billableHours, billingNotes, callDuration, callLogId)
        if (callId != null) {
            billableHoursByCallId[callId] = newEntry
        }
        LogHelper.debug(BILLING_HOUR_LOG_TAG, "create billing details: $newEntry")
    }

    val isBillableHoursTrackingEnabled: Boolean
        get() = ZmPTApp.getInstance().commonApp.isEnableTrackBillableHours

    fun isAutoTrackEnabled(): Boolean {
        return ZmPTApp.getInstance().commonApp.isEnableAutoTrackBillableHours
    }

    fun attachBillId(destId: String?, billId: String?): Boolean {
        // Returns false when there is no PBX module; otherwise it returns the billing API's own
        // result.
        return getBillingApi()?.reportBillId(destId, billId) ?: false
    }

    /**
     * Set the CmmBillingListener for receiving and handling billing-related events and callbacks.
     */
    fun setBillingListener() {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "set CmmBillingListener")
        // Does nothing when getBillingApi returns null.
        getBillingApi()?.registerEventSink(CmmBillingListener.instance)
    }

    /**
     * Unregister the CmmBillingListener from the billing API.
     */
    fun clearBillingListener() {
        LogHelper.e(BILLING_HOUR_LOG_TAG, "clear CmmBillingListener")
        getBillingApi()?.unregisterEventSink(CmmBillingListener.instance)
    }

    fun getBillingSessionId(): String? {
        // Returns null without a billing API; callers then report and store that null as the bill
        // id.
        return getBillingApi()?.genBillId()
    }

    fun addBillableHoursListener(billableHoursListener: BillableStateListener) {
        billableHoursListeners.add(billableHoursListener)
    }

    fun removeBillableHoursListener(billableHoursListener: BillableStateListener) {
        billableHoursListeners.remove(billableHoursListener)
    }

    private fun notifyBillableStateUpdated(billableState: BillableState) {
        // Listeners run synchronously on the caller's thread, in insertion order.
        billableHoursListeners.forEach { it.onBillableStateUpdated(billableState) }
    }

    private fun getBillingApi(): IPBXBillingAPI? {
        // The module is looked up on every call, so a module that appears or goes away later is
        // reflected at once.
        val callModule = CmmSIPModuleManager.instance.getPbxModule(false)
        callModule?.let { return it.billingAPI }
        return null
    }
}
