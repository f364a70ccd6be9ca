package app.di.factories2

import app.datetime.LocaleProvider

import com.velmeria.myveeva.shared.data.model.experience.ExperienceJSONResponse

import app.inject.EnvironmentManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Fetches the Experience questionnaires of a meeting
 */
class ExperienceService @Inject constructor(
    private val environmentManager: EnvironmentManager
) {

    /**
     * Fetches Experience JSON. Uses the meeting JWT from the cache
     */
    fun fetchExperience(baseURL: String, meetingId: String): Observable<ExperienceJSONResponse> {
        // A new API client is built for the given base URL on every call.
        val api = RetrofitProvider.getService(
            baseURL, environmentManager
        )
        // The JWT comes from MeetingJwtCache, so calls for one meeting within 8 minutes share a
        // single token request.
        return api.getCachedJwt(meetingId)
            .flatMapObservable { jwt ->
                api.getQuestionnaires(
                    "Bearer $jwt",
                    "language:${languageOf()}"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Gets the language string value for Experience API call, derived from locale to display
     */
    private fun languageOf() = with(LocaleProvider.currentLocale()) {
        // BR, CA and MX send the full tag, e.g. pt-BR. CN, HK and TW send language-country, e.g.
        // zh-TW, dropping any script. All others send only the language, e.g. de.
        when (country) {
            "BR", "CA", "MX" -> toLanguageTag()
            "CN", "HK", "TW" -> "${language}-$country"
            else -> language
        }
    }
}
