package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * A call-history entry's emergency (911) details, as the engine's message gives them.
 */
class CmmSIPCallHistoryEmergencyInfoBean(val info: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto) {
    companion object {
        @JvmStatic
        fun protoToSIPHistoryEmerengencyInfo(
            info: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto
        ): CmmSIPCallHistoryEmergencyInfoBean = CmmSIPCallHistoryEmergencyInfoBean(info)
    }
}
