package app.di5

import app.auth.LoggingService
import app.di.factories2.ExperienceService
import app.di.factories2.IntegratedSurveyService
import app.inject.EnvironmentManager
import app.model.ResultStatus
import com.velmeria.engage.model.IntegratedSurveyParameters
import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingInfo
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Singleton holder for survey-related data of a meeting.
 *
 * Responsibilities:
 *   - Fetch and store the Experience Questionnaire rating information.
 *   - Fetch and store the integrated survey identifier and URL.
 *   - Clear the stored survey-related state.
 */
@Singleton
class SurveyManager @Inject constructor(
    private val getQuestionnaire: ExperienceService,
    private val getIntegratedSurvey: IntegratedSurveyService,
    private val environmentManager: EnvironmentManager
) {

    /** Latest experience rating info. */
    var ratingInfo: ExperienceRatingInfo? = null

    /** Integrated survey ID for the current meeting (if any). */
    var integratedSurveyId: String? = null

    /** Integrated survey URL for the current meeting (if any). */
    var integratedSurveyUrl: String? = null

    /**
     * Fetch the integrated survey for the given meeting.
     *
     * On success we update [integratedSurveyId] and [integratedSurveyUrl], and on error
     * we clear them and log the error details.
     */
    fun fetchIntegratedSurvey(
        meetingId: String,
        meetingType: String,
        tenantId: String?,
        integratedSurveyParameters: IntegratedSurveyParameters?
    ): Disposable {
        // The returned Disposable has to be held and disposed by the caller; otherwise the
        // callbacks may write these fields after the screen is gone.
        return getIntegratedSurvey
            .fetchSurvey(
                environmentManager.baseUrl,
                meetingId,
                meetingType,
                tenantId,
                integratedSurveyParameters
            )
            .subscribe(
                { response ->
                    integratedSurveyId = response.data?.component1()
                    integratedSurveyUrl = response.data?.component2()
                },
                { error ->
                    clearSurveyState()
                    // Errors other than HttpException leave status null, so the log shows null
                    // code and message.
                    val httpError = error as? HttpException
                    val status = httpError?.let {
                        ResultStatus(
                            it.code(),
                            it.message()
                        )
                    }
                    LoggingService.warning(
                        "Error getting Integrated Survey: \n" +
                                " Code: ${status?.code} Message: ${status?.message}"
                    )
                }
            )
    }

    /**
     * Fetch the Experience Questionnaire for the given meeting.
     *
     * On success with data we update [ratingInfo], and on error we clear it and log the error.
     */
    fun fetchExperienceQuestionnaire(meetingId: String): Disposable {
        return getQuestionnaire
            .fetchExperience(environmentManager.baseUrl, meetingId)
            .subscribe(
                { response ->
                    response.getData()?.let { ratingInfo = it }
                },
                { error ->
                    ratingInfo = null
                    val httpError = error as? HttpException
                    val status = httpError?.let {
                        ResultStatus(
                            it.code(),
                            it.message()
                        )
                    }
                    LoggingService.warning(
                        "Error getting Experience Questionnaire: \n" +
                                " Code: ${status?.code} Message: ${status?.message}"
                    )
                }
            )
    }

    /** Clear survey-related fields (survey ID and URL). */
    fun clearSurveyState() {
        // The ID and URL are cleared together so they never describe different surveys.
        integratedSurveyId = null
        integratedSurveyUrl = null
    }

    /** Clear rating info. */
    fun clearRatingInfo() {
        ratingInfo = null
    }

}
