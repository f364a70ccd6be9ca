/*
 * Creates an Integrated Survey for a meeting by getting a Retrofit service for the given base URL
 * and fetching the meeting JWT, then sending it as a Bearer header.
 */
package app.di.factories2

import com.velmeria.engage.model.IntegratedSurveyParameters

import app.inject.EnvironmentManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Creates calls to the Integrated Survey API
 */
class IntegratedSurveyService @Inject constructor(
    private val environmentManager: EnvironmentManager
) {
    /**
     * tenantId and integratedSurveyParameters may be null and go through unchanged; network work
     * runs on the io scheduler and results arrive on the main thread.
     */
    fun fetchSurvey(
        baseURL: String,
        meetingId: String,
        meetingType: String,
        tenantId: String?,
        integratedSurveyParameters: IntegratedSurveyParameters?
    ) = RetrofitProvider.getService(
        baseURL, environmentManager
    ).run {
        // A fresh cached JWT is reused for the same meeting; a token failure errors the
        // Observable.
        getCachedJwt(meetingId)
            .flatMapObservable { jwt ->
                createIntegratedSurvey(
                    "Bearer $jwt", tenantId, meetingType, integratedSurveyParameters
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
