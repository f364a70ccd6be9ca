/*
 * Converts a call log entity proto into a CallEntity by passing its fields positionally in
 * constructor order.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogEntityProto

fun CmmCallLogEntityProto.toCallEntity() = CallEntity(
    aid, eid, jid, name, location, extNumber, extLevel, number, numberType, phoneNumber,
    isAnonymous, partnerAccountId, accountCode
)
