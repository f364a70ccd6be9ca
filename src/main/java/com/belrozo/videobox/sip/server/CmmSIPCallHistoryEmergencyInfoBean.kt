package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * A call-history entry's emergency (911) details, as the engine's message gives them.
 */
class CmmSIPCallHistoryEmergencyInfoBean(val info: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto) {
    /** The emergency number dialled, in national form. */
    var emergencyNationalNumber: String? = null

    /** The dispatchable address given for the call. */
    var addr: String? = null

    /** The raw GPS text, when no address was given. */
    var gps: String? = null

    /** The detected location's id, its description and coordinates. */
    var gpsId: String? = null
    var gpsDescription: String? = null
    var gpsLat: String? = null
    var gpsLon: String? = null

    companion object {
        @JvmStatic
        fun protoToSIPHistoryEmerengencyInfo(
            info: PhoneProtos.CmmSIPCallHistoryEmergencyInfoProto
        ): CmmSIPCallHistoryEmergencyInfoBean = CmmSIPCallHistoryEmergencyInfoBean(info)
    }
}
