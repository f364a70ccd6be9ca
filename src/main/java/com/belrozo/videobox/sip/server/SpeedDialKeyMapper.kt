package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos

/** Turns the engine's desk-phone key list into speed-dial keys, in the engine's order. */
object SpeedDialKeyMapper {

    @JvmStatic
    fun toSpeedDialKey(proto: PhoneProtos.PBXDeskPhoneKeyProto): SpeedDialKey =
        SpeedDialKey(proto.position, proto.type, proto.name, proto.number)

    @JvmStatic
    fun toSpeedDialKeyList(proto: PhoneProtos.PBXDeskPhoneKeyListProto): List<SpeedDialKey> =
        proto.keysList.map { toSpeedDialKey(it) }
}
