/*
 * Holds a snapshot of one call's billing fields and converts it into the CmmPBXBillingProto
 * message that BillingDetails dispatches when billing stops. Times arrive in milliseconds, and
 * toProto writes the durations in whole seconds.
 */
package com.belrozo.videobox.view.sip.billing.bean

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Data class for billing details
 */
data class BillingDetailsBean(
    var isCreate: Boolean?,
    var traceId: String?,
    var callStartTime: Long?,
    var callDuration: Long?,

    var contactId: String?,
    var clientCode: String?,

    var billedTime: Long = 0,
    var billingNotes: String?,
    var billTo: String?,
    var billId: String?,

    var callLogId: String?
) {

    override fun toString(): String {
        return "BillingDetailsBean(isCreate=$isCreate, traceId=$traceId, callStartTime=$callStartTime, callDuration=$callDuration, contactId=$contactId, clientCode=$clientCode, billedTime=$billedTime, billingNotes=$billingNotes, billTo=$billTo, billId=$billId, callLogId=$callLogId)"
    }

    /**
     * Each nullable field is set on the builder only when present; otherwise the proto keeps its
     * default.
     */
    fun toProto(): PhoneProtos.CmmPBXBillingProto {
        val builder = PhoneProtos.CmmPBXBillingProto.newBuilder()
        isCreate?.let {
            builder.setIsCreate(it)
        }
        traceId?.let {
            builder.setTraceId(it)
        }
        callStartTime?.let {
            builder.setCallStartTime(it)
        }
        callDuration?.let {
            // Integer division truncates, so 61_500 ms becomes 61 seconds.
            builder.setCallDuration(it / 1000)
        }
        contactId?.let {
            builder.setContactId(it)
        }
        clientCode?.let {
            builder.setClientCode(it)
        }
        // Always set, even when zero, because billedTime is not nullable; 999 ms becomes 0.
        builder.setBillableTime(billedTime / 1000)
        billingNotes?.let {
            builder.setBillingNote(it)
        }
        billTo?.let {
            builder.setBillTo(it)
        }
        billId?.let {
            builder.setBillId(it)
        }
        callLogId?.let {
            builder.setCalllogId(it)
        }
        return builder.build()
    }

}
