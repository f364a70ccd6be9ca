package com.belrozo.videobox.repository

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.repository.interfaces.SignatureRepository
import us.zoom.zimmsg.module.ZmMessengerModule

/**
 * The signature is the signed-in user's own custom status (the status note of their buddy entry).
 */
class CustomStatusRepository : SignatureRepository {

    override var signature: String? = null
        private set

    override var signatureData: IMProtos.SignatureData? = null
        private set

    /**
     * Answers at once: success carries the user's jid, an error comes when no messenger or user
     * is there.
     */
    override fun requestSignature(
        pb: IMProtos.SignatureData,
        callback: SignatureRepository.SignatureCallback,
        context: Context
    ) {
        signatureData = pb
        val myself = ZmMessengerModule.getInstance().zoomMessenger?.myself
        val jid = myself?.jid
        if (myself == null || jid == null) {
            callback.onError(SignatureRepository.SignatureError(null, SignatureRepository.SignatureError.ERROR_CODE))
            return
        }
        signature = myself.signature ?: ""
        callback.onSuccess(SignatureRepository.SignatureSuccess(jid))
    }
}
