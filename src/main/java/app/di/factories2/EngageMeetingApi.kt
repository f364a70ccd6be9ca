/*
 * Declares the Retrofit HTTP endpoints the meeting features call: tokens and join details, session
 * and meeting activity reports, questionnaires and answers, sign-in signatures, remote-session
 * attendees, session instances and integrated surveys. Retrofit generates the implementation, and
 * each method returns an RxJava type, so the request runs only once the result is subscribed. Most
 * parameters are nullable. Retrofit leaves out a header or query whose value is null, while a null
 * path value fails the call.
 */
package app.di.factories2

import com.velmeria.engage.http.meetingInstance.MeetingInstancePostMan
import com.velmeria.engage.model.IntegratedSurveyParameters
import com.velmeria.engage.model.meetingInstance.CreateSessionActivityMessage
import com.velmeria.engage.model.meetingInstance.CreateSessionResponse
import com.velmeria.engage.model.meetingInstance.MeetingActivityMessage
import com.velmeria.engage.model.meetingInstance.SessionActivityMessage
import com.velmeria.myveeva.shared.data.model.experience.ExperienceJSONResponse
import com.velmeria.myveeva.shared.data.model.experience.ExperienceRatingResponseMessage
import com.velmeria.myveeva.shared.data.model.experience.IntegratedSurveyJSONResponse
import app.meeting2.AttendeesResponse
import app.meeting2.EngageMeetingResponse
import app.meeting2.GetTokenResponse
import app.meeting2.SignatureState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EngageMeetingApi {
    /**
     * Emits the token response once, with no auth header; only the meeting id in the path is
     * needed.
     */
    @GET("/api/v3/engage/engage-meeting/ids/{meetingId}/tokens")
    fun getMeetingTokens(@Path("meetingId") meetingId: String): Single<GetTokenResponse>

    /**
     * These fixed headers are sent on every join-details request alongside the per-call headers
     * below.
     */
    @Headers(
        "Accept: application/json",
        "platform: android",
        "app-version: 262.2.20"
    )
    /**
     * Wrapping in Response lets the caller read the status code and headers, so an HTTP error
     * arrives as a response rather than as a stream error.
     */
    @GET("/api/v3/engage/engage-meeting/join-details/{meetingId}")
    fun getJoinDetails(@Header("os-version") osVersion: String?,
                       @Header("X-Source-Tag") requestGUIDHeader: String?,
                       @Header("ip-address") ipAddress: String?,
                       @Header("Authorization") jwtAuthString: String?,
                       @Path("meetingId") meetingId: String?,
                       @Query("pwd") pwd: String?): Observable<Response<EngageMeetingResponse?>>

    /**
     * All three ids fill the path, so each must be non-null for the request to be built.
     */
    @POST("/api/v2/engage/engage-meeting/meetings/{meetingId}/instances/{meetingInstanceId}/sessions/{sessionId}/session-activities")
    fun postSessionActivity(
        @Header("Authorization") jwtAuthString: String?,
        @Header("client-uuid") clientUUID: String?,
        @Path("meetingId") meetingId: String?,
        @Path("meetingInstanceId") meetingInstanceId: String?,
        @Path("sessionId") sessionId: String?,
        @Body sessionActivityMessage: SessionActivityMessage
    ): Observable<MeetingInstancePostMan.Response>

    /**
     * Because encoded is true, the value is placed in the URL without escaping, so the caller must
     * pass it already encoded.
     */
    @GET("/api/v1/hcp/questionnaires")
    fun getQuestionnaires(
        @Header("Authorization") jwtAuthString: String?,
        @Query(value = "q", encoded = true) language: String?
    ): Observable<ExperienceJSONResponse>

    /**
     * The X-Source-Tag header carries the caller's uuid here, the same header name getJoinDetails
     * fills with its request GUID.
     */
    @POST("/api/v1/hcp/attendees/{participantId}/answers")
    fun postExperienceAnswer(
        @Header("Authorization") jwtAuthString: String?,
        @Header("X-Source-Tag") uuid: String?,
        @Path("participantId") participantId: String?,
        @Body signatureResponseMessage: ExperienceRatingResponseMessage?
    ): Observable<String>

    /**
     * Completable only signals success or failure; any response body is ignored.
     */
    @POST("/api/v1/hcp-message/signin-events/{signinId}/signatures")
    fun postSignatures(
        @Header("Authorization") jwtAuthString: String?,
        @Header("X-Source-Tag") uuid: String?,
        @Path("signinId") signinId: String?,
        @Body signatureResponseMessage: SignatureState?
    ): Completable

    /**
     * The pin query is the only input; no Authorization header is sent.
     */
    @GET("/api/v1/engage/engage-remote/session/attendees")
    fun getRemoteSessionAttendees(
        @Query("pin") pin: String
    ): Observable<AttendeesResponse>

    /**
     * Meeting-level counterpart of postSessionActivity, with the same headers and response type
     * but no instance or session ids.
     */
    @POST("/api/v2/engage/engage-meeting/meetings/{meetingId}/meeting-activities")
    fun postMeetingActivity(
        @Header("Authorization") jwtAuthString: String?,
        @Header("client-uuid") clientUUID: String?,
        @Path("meetingId") meetingId: String?,
        @Body meetingActivityMessage: MeetingActivityMessage
    ): Observable<MeetingInstancePostMan.Response>

    /**
     * Opens a new instance under the meeting and returns the created session details.
     */
    @POST("/api/v2/engage/engage-meeting/meetings/{meetingId}/instances")
    fun createSessionInstance(
        @Header("Authorization") jwtAuthString: String?,
        @Header("client-uuid") clientUUID: String?,
        @Path("meetingId") meetingId: String?,
        @Body createSessionActivityMessage: CreateSessionActivityMessage
    ): Observable<CreateSessionResponse>

    /**
     * The path ends in a slash, and meetingType is the only non-nullable query in the interface.
     */
    @POST("/api/v1/engage/engage-meeting/orgs/{tenantId}/surveys/")
    fun createIntegratedSurvey(
        @Header("Authorization") jwtAuthString: String?,
        @Path("tenantId") tenantId: String?,
        @Query("meetingType") meetingType: String,
        @Body integratedSurveyParameters: IntegratedSurveyParameters?,
    ): Observable<IntegratedSurveyJSONResponse>
}
