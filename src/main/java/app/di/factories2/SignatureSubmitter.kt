/*
 * Submits a signature by getting the cached token for the meeting and posting the signature with
 * it through TokenCompletableMapper. The work runs on an IO thread and completion is observed on
 * the Android main thread.
 */
package app.di.factories2

import app.inject.EnvironmentManager
import app.meeting2.SignatureState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SignatureSubmitter @Inject constructor(
    private val environmentManager: EnvironmentManager,
) {
    fun submitSignature(
        uuid: String,
        baseUrl: String,
        meetingId: String,
        signinId: String?,
        signatureResponseMessage: SignatureState?,
    ): Completable {
        // This uses the same shared service cache as meeting joins, so a different baseUrl
        // replaces the service used by both.
        val service = RetrofitProvider.getService(
            baseUrl,
            environmentManager,
        )
        // Nothing is sent until the caller subscribes to the returned Completable.
        return service.getCachedJwt(meetingId)
            .flatMapCompletable(
                TokenCompletableMapper(
                    service, uuid, signinId, signatureResponseMessage,
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
