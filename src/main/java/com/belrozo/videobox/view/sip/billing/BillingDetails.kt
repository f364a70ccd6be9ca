/*
 * Tracks the billable time for one call in milliseconds. When billing stops, it packs the call and
 * billing fields into a proto and hands it to BillingDispatcher. The billing listener callbacks
 * drive a small state machine. Each open interval starts at lastBillingTime, and closing an
 * interval adds the current time minus that start to billedTime. getBillingTime reports billedTime
 * alone in the PAUSE and CALL_LOG states; in every other state it also adds the interval that is
 * still open. setCallLog replaces all of the timing with stored values.
 */
package com.belrozo.videobox.view.sip.billing

import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.view.sip.billing.bean.BillingDetailsBean
import com.belrozo.videobox.view.sip.billing.listener.BillingTimeListener

/**
 * It represents the billing details.
 */

class BillingDetails() : BillingTimeListener {
    /**
     * Stays null when only the no-argument constructor runs, and toProto then leaves the matching
     * proto field unset.
     */
    private var isCreate: Boolean? = null
    private var traceId: String? = null
    private var contactId: String? = null
    private var billTo: String? = null
    private var callStartTime: Long? = null
    private var billId: String? = null
    private var callDuration: Long? = null
    private var billingStartTime: Long? = null
    private var billingEndTime: Long? = null
    /**
     * Start of the interval currently being timed, in epoch milliseconds; null means no interval
     * is open.
     */
    private var lastBillingTime: Long? = null
    /**
     * Milliseconds already closed into the total, not counting any interval that is still open.
     */
    private var billedTime: Long = 0
    private var clientCode: String? = null
    private var billingNotes: String? = null

    private var callLogId: String? = null

    private var billableState = BillableState.NOT_STARTED

    constructor(
        isCreate: Boolean,
        traceId: String?,
        contactId: String?,
        billTo: String?,
        callStartTime: Long?,
        billId: String?
    ) : this() {
        this.isCreate = isCreate
        this.traceId = traceId
        this.contactId = contactId
        this.billTo = billTo
        this.callStartTime = callStartTime
        this.billId = billId
    }

    fun setBilledTime(billedTime: Long) {
        this.billedTime = billedTime
    }

    fun setBillTo(billTo: String) {
        this.billTo = billTo
    }

    fun setBillingNotes(billingNotes: String) {
        this.billingNotes = billingNotes
    }

    /**
     * fun getBillId(): String? = billId.
     */
    fun getBillId(): String? = billId

    /**
     * fun getBillTo(): String? = billTo.
     */
    fun getBillTo(): String? = billTo

    /**
     * Example: lastBillingTime 10_000, billedTime 5_000 and now 13_000 give 8_000 ms. Outside
     * PAUSE and CALL_LOG, the result is null if no interval was ever opened.
     */
    fun getBillingTime(): Long? {
        return when (billableState) {
            BillableState.PAUSE, BillableState.CALL_LOG
            -> billedTime

            else -> {
                lastBillingTime?.let { System.currentTimeMillis() - it + billedTime }
            }
        }
    }

    fun getBillableState() = billableState

    fun getBilledTime() = billedTime

    fun getBillingNotes() = billingNotes

    fun getCallDuration() = callDuration

    fun getClientCode() = clientCode

    fun getContactId() = contactId

    fun isCreate(): Boolean? = isCreate

    fun setClientCode(clientCode: String) {
        this.clientCode = clientCode
    }

    fun setContactId(contactId: String?) {
        this.contactId = contactId
    }

    fun setCallLog(
        clientCode: String?,
        billedTime: Long,
        billingNotes: String?,
        callDuration: Long?,
        callLogId: String?
    ) {
        this.clientCode = clientCode
        // CALL_LOG makes getBillingTime return the stored billedTime. Clearing the interval fields
        // keeps onBillingPaused, onBillingStarted and onBillingResumed from adding to that value.
        billableState = BillableState.CALL_LOG
        billingStartTime = null
        lastBillingTime = null
        this.billedTime = billedTime
        this.billingNotes = billingNotes
        this.callDuration = callDuration
        this.callLogId = callLogId
    }

    /**
     * Opens the first interval at the given time and discards any milliseconds billed before.
     */
    override fun onBillingStartedAt(billingStartTime: Long) {
        this.billingStartTime = billingStartTime
        lastBillingTime = billingStartTime
        billedTime = 0
        billableState = BillableState.START
    }

    override fun onBillingStopped() {
        // Sends a snapshot of the current values without closing the open interval, so time since
        // lastBillingTime is not counted.
        BillingDispatcher.dispatch(
            BillingDetailsBean(
                isCreate = isCreate,
                traceId = traceId,
                callStartTime = callStartTime,
                callDuration = callDuration,
                contactId = contactId,
                clientCode = clientCode,
                billedTime = billedTime,
                billingNotes = billingNotes,
                billTo = billTo,
                billId = billId,
                callLogId = callLogId
            ).toProto()
        )
    }

    override fun onBillingPaused() {
        // Starts a new interval at the current time, but only when an interval was already being
        // timed.
        lastBillingTime?.let {
            lastBillingTime = System.currentTimeMillis()
        }
        billableState = BillableState.RESUME
    }

    override fun onBillingStarted() {
        // Closes the interval into billedTime. lastBillingTime keeps its old value, and the PAUSE
        // state makes getBillingTime ignore it.
        lastBillingTime?.let {
            billedTime += System.currentTimeMillis() - it
        }
        billableState = BillableState.PAUSE
    }

    override fun onBillingResumed() {
        // One timestamp feeds callDuration, billingEndTime and the final interval, so the three
        // values agree.
        val currentTime = System.currentTimeMillis()
        callStartTime?.let {
            callDuration = currentTime.minus(it)
        }
        billingEndTime = currentTime
        lastBillingTime?.let {
            billedTime += (currentTime - it)
        }

        billableState = BillableState.TERMINATE
    }

    override fun toString(): String {
        return "BillingDetails(isCreate=$isCreate, id=$traceId, contactId=$contactId, callStartTime=$callStartTime, callDuration=$callDuration, billableState=$billableState, billingStartTime=$billingStartTime, billingEndTime=$billingEndTime, lastBillingTime=$lastBillingTime, billedTime=$billedTime, clientCode=$clientCode, billingNotes=$billingNotes)"
    }


}
