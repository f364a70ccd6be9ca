/*
 * Converts a Mitel call forward configuration between its protobuf message and an immutable data
 * class, and looks up a key across its three caller entries. fromProto copies the proto's fields
 * and maps each caller entry only when it is present, leaving it null otherwise. toProto builds a
 * new proto from cfType and the non-null callers.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Mitel 呼叫转移的配置对象
 * */
data class MitelCallForwardConfigDataBean(
    val manualTag: String,
    val cfType: Int,
    val allCaller: MitelCallForwardCallerBean?,
    val internalCaller: MitelCallForwardCallerBean?,
    val externalCaller: MitelCallForwardCallerBean?
) {
    companion object {
        fun fromProto(proto: PhoneProtos.MitelCFConfigDataProto): MitelCallForwardConfigDataBean {
            val manualTag = proto.destinationTypeManualTag
            val cfType = proto.cfType
            // The has checks are needed because reading an unset message field in protobuf returns
            // a default instance, not null, so an absent caller would otherwise become a non-null
            // bean.
            val allCaller = if (proto.hasAllCaller()) {
                MitelCallForwardCallerBean.fromProto(proto.allCaller)
            } else null
            val internalCaller = if (proto.hasInternalCaller()) {
                MitelCallForwardCallerBean.fromProto(proto.internalCaller)
            } else null
            val externalCaller = if (proto.hasExternalCaller()) {
                MitelCallForwardCallerBean.fromProto(proto.externalCaller)
            } else null

            val config = MitelCallForwardConfigDataBean(
                manualTag = manualTag,
                cfType = cfType,
                allCaller = allCaller,
                internalCaller = internalCaller,
                externalCaller = externalCaller
            )

            return config
        }
    }

    /**
     * Checks all, then internal, then external, and returns true at the first caller that matches.
     * A null caller counts as no match, so a config with no callers returns false.
     */
    fun matchesKey(key: String): Boolean {
        if (allCaller?.matchesKey(key) == true) {
            return true
        }
        if (internalCaller?.matchesKey(key) == true) {
            return true
        }
        if (externalCaller?.matchesKey(key) == true) {
            return true
        }
        return false
    }

    fun toProto(): PhoneProtos.MitelCFConfigDataProto {
        val builder = PhoneProtos.MitelCFConfigDataProto.newBuilder()
        builder.cfType = cfType
        // A null caller leaves its field unset in the builder, so the has checks in fromProto will
        // report it as absent again.
        allCaller?.toProto()?.let { builder.allCaller = it }
        internalCaller?.toProto()?.let { builder.internalCaller = it }
        externalCaller?.toProto()?.let { builder.externalCaller = it }
        return builder.build()
    }
}
