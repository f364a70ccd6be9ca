/*
 * Parcelable holder for the billable hours reported for a call. @Parcelize generates the parcel
 * read and write code from the constructor properties.
 */
package com.belrozo.videobox.view.sip.billing.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CmmBillingHourBean(
    var callId: String?,
    var clientCode: String?,
    var billableHour: Long,
    var billingNote: String?,
    var contactId: String?,
    var billTo: String?
    ) : Parcelable {
        override fun toString(): String {
            return "CmmBillingHourBean(callId=$callId, clientCode=$clientCode, billableHour=$billableHour, billingNote=$billingNote, contactId=$contactId, billTo=$billTo)"
        }
}
