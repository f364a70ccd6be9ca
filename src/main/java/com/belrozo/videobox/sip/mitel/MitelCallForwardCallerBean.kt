/*
 * Holds one call-forward caller entry and converts it to and from the phone proto. fromProto reads
 * every field, including the read-only flag, the JSON paths and the valid destinations. toProto
 * writes back only the editable destination, destination type and enabled flag, and returns null
 * for an entry marked hidden. The mutable dest, destType and isEnabled fields carry edits between
 * the two conversions.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

data class MitelCallForwardCallerBean(
    val callerType: Int,
    val isReadOnly: Boolean,
    val key: String,
    val destJsonPath: String,
    val destTypeJsonPath: String,
    val validDestinations: List<MitelCallForwardDestinationBean>,
    val enabledOverrideTargets: List<String>,
    var dest: String?,
    var destType: String,
    var isEnabled: Boolean,
) {
    // When set, this caller is left out of the proto sent back
    @Transient
    var hidden: Boolean = false

    /**
     * Disabled entries never match, so a lookup only finds callers that are switched on; for
     * example, key "x" with isEnabled false gives false even when the keys are equal.
     */
    fun matchesKey(key: String): Boolean = this.key == key && isEnabled

    fun toProto(): PhoneProtos.MitelCFCallerProto? {
        if (hidden) {
            return null
        } else {
            return PhoneProtos
                .MitelCFCallerProto
                .newBuilder()
                .apply {
                    // A null or empty dest leaves the proto field unset rather than writing an
                    // empty value.
                    this@MitelCallForwardCallerBean.dest?.let { if (it.isNotEmpty()) setDest(it) }
                    setDestType(this@MitelCallForwardCallerBean.destType)
                    setIsEnabled(this@MitelCallForwardCallerBean.isEnabled)
                }.build()
        }
    }

    companion object {
        /**
         * Each valid destination is converted through its own bean's fromProto, while the override
         * target list is used as the proto returns it.
         */
        fun fromProto(proto: PhoneProtos.MitelCFCallerProto): MitelCallForwardCallerBean = MitelCallForwardCallerBean(
            callerType = proto.callerType,
            isReadOnly = proto.isReadyOnly,
            key = proto.key,
            destJsonPath = proto.destJsonPath,
            destTypeJsonPath = proto.destTypeJsonPath,
            validDestinations = proto.validDestinationsList.map { MitelCallForwardDestinationBean.fromProto(it) },
            enabledOverrideTargets = proto.enabledOverrideTargetsList,
            dest = proto.dest,
            destType = proto.destType,
            isEnabled = proto.isEnabled,
        )
    }
}
