/*
 * Turns a token into the signature post, sending it as a Bearer authorization string. The uuid,
 * sign-in id and signature state are fixed when the mapper is built, so one instance posts one
 * signature.
 */
package app.di.factories2

import app.meeting2.SignatureState
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class TokenCompletableMapper(
    private val api: EngageMeetingApi,
    private val uuid: String,
    private val signinId: String?,
    private val signatureResponseMessage: SignatureState?,
) : Function<String, CompletableSource> {

    override fun apply(token: String): CompletableSource =
        api.postSignatures(
            jwtAuthString = "Bearer $token",
            uuid = uuid,
            signinId = signinId,
            signatureResponseMessage = signatureResponseMessage,
        )

}
