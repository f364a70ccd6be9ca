/*
 * Reads the four aggregate belong flags from a call log belong proto into read-only properties at
 * construction.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallLogEnumBelongExProto

class CallBelongFlags(proto: CmmCallLogEnumBelongExProto) {
    val blockedAggr: Boolean = proto.isBlockedAggr
    val pickUpAggr: Boolean = proto.isPickUpAggr
    val bmwAggr: Boolean = proto.isBmwAggr
    val sharedAggr: Boolean = proto.isSharedAggr
}
