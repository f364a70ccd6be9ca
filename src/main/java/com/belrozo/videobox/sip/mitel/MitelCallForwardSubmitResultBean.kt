/*
 * Holds the outcome of submitting Mitel call forward settings. It can only be built from its
 * protobuf message; there is no conversion back.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Mitel 提交呼叫转移设置的结果
 * */
data class MitelCallForwardSubmitResultBean (
    val statusCode: Int,
    val code: String,
    val message: String,
    val details: List<MitelCallForwardSubmitResultDetailBean>
) {
    companion object {
        fun fromProto(proto: PhoneProtos.MitelCFSubmitResultProto): MitelCallForwardSubmitResultBean {
            val statusCode = proto.statusCode
            val code = proto.code
            val message = proto.message
            // Each detail entry is converted in proto order. An empty repeated field gives an
            // empty list, never null.
            val details = proto.detailsList.map {
                MitelCallForwardSubmitResultDetailBean.fromProto(it)
            }

            val result = MitelCallForwardSubmitResultBean(
                statusCode = statusCode,
                code = code,
                message = message,
                details = details
            )

            return result
        }
    }
}
