/*
 * Contract for requesting a signature for IMProtos.SignatureData and exposing the signature and
 * its data. Results come back through SignatureCallback as SignatureSuccess or SignatureError, and
 * both carry a request id. DefaultSignatureRepository is a no-op with an empty signature and the
 * default SignatureData.
 */
package com.belrozo.videobox.repository.interfaces

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos

/**
 * 定义获取 signature 的协议接口
 */
interface SignatureRepository {

    fun requestSignature(pb: IMProtos.SignatureData, callback: SignatureCallback, context: Context)

    val signature: String?

    val signatureData: IMProtos.SignatureData?

    // 定义回调接口
    interface SignatureCallback {
        fun onSuccess(result: SignatureSuccess)

        fun onError(error: SignatureError)
    }

    sealed class SignatureResult(val requestId: String?)

    class SignatureSuccess(reqId: String) : SignatureResult(reqId)

    /**
     * Unlike SignatureSuccess, the request id may be null here, and errorMsg is nullable too.
     */
    class SignatureError(reqId: String?, val errorMsg: String?) : SignatureResult(reqId) {
        companion object {
            const val ERROR_CODE = "-0x000001"
        }

    }

    /**
     * 默认实现
     */
    class DefaultSignatureRepository(
        override val signature: String = "",
        override val signatureData: IMProtos.SignatureData = IMProtos.SignatureData.getDefaultInstance()
    ) : SignatureRepository {
        /**
         * Never calls the callback, so a caller waiting on it gets no result.
         */
        override fun requestSignature(
            pb: IMProtos.SignatureData,
            callback: SignatureCallback,
            context: Context
        ) {
            // 默认实现不做任何操作
        }

    }
}
