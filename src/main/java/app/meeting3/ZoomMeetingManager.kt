/*
 * Wraps the Zoom SDK singleton and the application context so injected callers share one entry
 * point for initialising the SDK, reading its services and joining meetings. Every property
 * re-reads the SDK instance, so nothing is cached here. Nullable services pass through safe calls,
 * so any lookup returns null rather than throwing when the SDK yields no service.
 */
package app.meeting3

import android.content.Context
import app.datetime.KeepAnnotation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingService
import us.zoom.sdk.MeetingSettingsHelper
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.sdk.ZoomUIService

@Singleton
@KeepAnnotation
class ZoomMeetingManager @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * Re-fetched on every access instead of being stored in a field.
     */
    val zoomSdk: ZoomSDK get() = ZoomSDK.getInstance()

    fun initializeSdk(listener: ZoomSDKInitializeListener, params: ZoomSDKInitParams) =
        zoomSdk.initialize(appContext, listener, params)

    val isInitialized: Boolean get() = zoomSdk.isInitialized

    val meetingService: MeetingService? get() = zoomSdk.meetingService
    val inMeetingService: InMeetingService? get() = zoomSdk.inMeetingService
    val meetingSettingsHelper: MeetingSettingsHelper? get() = zoomSdk.meetingSettingsHelper
    val zoomUIService: ZoomUIService? get() = zoomSdk.zoomUIService

    /**
     * Null whenever the SDK provides no in-meeting service.
     */
    fun getCurrentMeetingId(): String? = inMeetingService?.currentMeetingID

    fun getMyUserId(): Long? = inMeetingService?.myUserID

    /**
     * Returns null if no meeting service is available, otherwise the SDK's join result code.
     */
    fun joinMeeting(
        joinMeetingParams: JoinMeetingParams,
        joinMeetingOptions: JoinMeetingOptions
    ): Int? =
        meetingService?.joinMeetingWithParams(appContext, joinMeetingParams, joinMeetingOptions)

    /**
     * Takes the caller's context rather than the application context used elsewhere in this class.
     */
    fun returnToMeetingScreen(currentActivity: Context) {
        meetingService?.returnToMeeting(currentActivity)
    }

}
