/*
 * Groups the three optional call-forward modes (always, no answer and when busy) and converts them
 * to and from the config proto. fromProto reads a mode only when the proto reports it as present,
 * so absent modes stay null. toProto sets only the modes that are non-null and whose own
 * conversion yields a value. hasEnabledCaller is read from the proto but not written back.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

data class MitelCallForwardConfigBean(
    val hasEnabledCaller: Boolean,
    val always: MitelCallForwardConfigDataBean?,
    val noAnswer: MitelCallForwardConfigDataBean?,
    val whenBusy: MitelCallForwardConfigDataBean?,
) {
    /**
     * A null mode counts as no match, so a config with all three modes null always gives false.
     */
    fun hasTargetFor(key: String): Boolean =
        always?.matchesKey(key) == true || noAnswer?.matchesKey(key) == true || whenBusy?.matchesKey(key) == true

    fun toProto(): PhoneProtos.MitelCFConfigProto = PhoneProtos
        .MitelCFConfigProto.newBuilder().apply {
            // A mode whose conversion returns null is left unset in the built proto.
            this@MitelCallForwardConfigBean.always?.toProto()?.let { setAlways(it) }
            this@MitelCallForwardConfigBean.noAnswer?.toProto()?.let { setNoAnswer(it) }
            this@MitelCallForwardConfigBean.whenBusy?.toProto()?.let { setWhenBusy(it) }
        }.build()

    companion object {
        fun fromProto(proto: PhoneProtos.MitelCFConfigProto): MitelCallForwardConfigBean = MitelCallForwardConfigBean(
            hasEnabledCaller = proto.hasEnabledCaller,
            always = proto.takeIf { it.hasAlways() }?.always?.let { MitelCallForwardConfigDataBean.fromProto(it) },
            noAnswer = proto.takeIf { it.hasNoAnswer() }?.noAnswer?.let { MitelCallForwardConfigDataBean.fromProto(it) },
            whenBusy = proto.takeIf { it.hasWhenBusy() }?.whenBusy?.let { MitelCallForwardConfigDataBean.fromProto(it) },
        )
    }
}
