/*
 * Builds a fresh PttChannelBean from an engine channel proto; its app-side flags start at their
 * defaults.
 */
package com.belrozo.videobox.sip.ptt

import com.belrozo.videobox.ptapp.PhoneProtos

object PttChannelConverter {
    @JvmStatic
    fun fromProto(proto: PhoneProtos.PTTChannelProto): PttChannelBean =
        PttChannelBean(proto.channelId, proto.channelName, proto.isAutoJoin, proto.activeMemberCount)
}
