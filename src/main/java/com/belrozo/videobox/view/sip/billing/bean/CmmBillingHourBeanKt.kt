/*
 * Converts a CmmBillingHourProto into a CmmBillingHourBean by copying its six fields in
 * constructor order.
 */
package com.belrozo.videobox.view.sip.billing.bean

import com.belrozo.videobox.ptapp.PhoneProtos

fun PhoneProtos.CmmBillingHourProto.toBillingHourBean(): CmmBillingHourBean {
    return CmmBillingHourBean(
        this.callId,
        this.clientCode,
        this.billableHour,
        this.billingNote,
        this.contactId,
        this.billTo
    )
}
