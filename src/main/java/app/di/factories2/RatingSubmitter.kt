/*
 * Posts a participant's Experience rating answer for a meeting, using the environment's base URL,
 * a stored app GUID and the cached meeting JWT.
 */
package app.di.factories2

import android.content.Context

import app.di2.MeetingPreferences

import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingResponseMessage

import dagger.hilt.android.qualifiers.ApplicationContext

import app.inject.EnvironmentManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RatingSubmitter @Inject constructor(
    @ApplicationContext val context: Context,
    private val environmentManager: EnvironmentManager
) {
    /**
     * The GUID is read from MeetingPreferences under APP_GUID when this is called, not on
     * subscription; responseMessage may be null and is passed as is.
     */
    fun submitRating(
        participantId: String,
        meetingId: String,
        responseMessage: ExperienceRatingResponseMessage?
    ) = environmentManager.baseUrl.let { baseURL ->
        val guid = MeetingPreferences.getInstance(context).readString("APP_GUID")
        val api = RetrofitProvider.getService(
            baseURL,
            environmentManager
        )
        api.run {
            // A failed JWT fetch evicts the cache entry, so a later submission asks for a new
            // token; onErrorComplete then turns any error into plain completion for subscribers.
            getCachedJwt(meetingId)
                .flatMapObservable { jwt ->
                    postExperienceAnswer(
                        "Bearer $jwt",
                        guid,
                        participantId,
                        responseMessage,
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
        }
    }
}
