/*
 * Carries one Mitel call forward destination type and converts it to and from its protobuf
 * message, field for field.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Mitel 呼叫转移的目标类型
 * */
data class MitelCallForwardDestinationBean(
    val type: String,
    val description: String,
    val input: Boolean
) {
    companion object {
        fun fromProto(proto: PhoneProtos.MitelCFDestinationProto): MitelCallForwardDestinationBean {
            val type = proto.type
            val description = proto.description
            val input = proto.input

            val destination = MitelCallForwardDestinationBean(
                type = type,
                description = description,
                input = input
            )
            return destination
        }
    }
    /**
     * Sets all three fields on a fresh builder. Running fromProto on the result gives back an
     * equal bean.
     */
    fun toProto(): PhoneProtos.MitelCFDestinationProto {
        val builder = PhoneProtos.MitelCFDestinationProto.newBuilder()
        builder.type = type
        builder.description = description
        builder.input = input
        return builder.build()
    }
}
