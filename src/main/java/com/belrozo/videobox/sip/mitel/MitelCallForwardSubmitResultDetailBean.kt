/*
 * Holds one item of a call forward submit result, built from its protobuf message by copying code,
 * message and target unchanged; there is no conversion back.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Mitel 提交呼叫转移设置结果项目
 * */
data class MitelCallForwardSubmitResultDetailBean (
    val code: String,
    val message: String,
    val target: String
) {
    companion object {
        fun fromProto(proto: PhoneProtos.MitelCFSubmitResultDetailProto): MitelCallForwardSubmitResultDetailBean {
            val code = proto.code
            val message = proto.message
            val target = proto.target

            val detail = MitelCallForwardSubmitResultDetailBean(
                code = code,
                message = message,
                target = target,
            )

            return detail
        }
    }
}
