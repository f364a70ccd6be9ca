/*
 * Turns a token into the join-details request. It sends the device's Android release version, app
 * GUID, Wi-Fi IP, Bearer token, meeting id and password.
 */
package app.di.factories2

import android.os.Build
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import app.meeting2.EngageMeetingResponse
import retrofit2.Response

internal class TokenObservableMapper(
    private val api: EngageMeetingApi,
    private val appGuid: String?,
    private val wifiIp: String?,
    private val meetingId: String,
    private val password: String,
) : Function<String, ObservableSource<out Response<EngageMeetingResponse?>>> {

    /**
     * The arguments are positional, so their order must match the parameter order of
     * getJoinDetails.
     */
    override fun apply(token: String): ObservableSource<Response<EngageMeetingResponse?>> =
        api.getJoinDetails(
            Build.VERSION.RELEASE,
            appGuid,
            wifiIp,
            "Bearer $token",
            meetingId,
            password,
        )

}
