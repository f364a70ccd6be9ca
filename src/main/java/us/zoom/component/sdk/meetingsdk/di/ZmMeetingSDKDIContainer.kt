/*
 * Holds the SDK-wide dependencies: one shared coroutine scope, an observables container and the
 * controls container, each created lazily on first access.
 */
package us.zoom.component.sdk.meetingsdk.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.container.MeetingServiceContainer
import us.zoom.component.sdk.meetingsdk.api.container.SinkContainer

class ZmMeetingSDKDIContainer {

    val appContext: Context
        get() = MeetingSdkManager.appCtx

    private val mainScope: Lazy<CoroutineScope> = lazy { MainScope() }

    val observablesContainer: SinkContainer by lazy { ObservablesContainerImpl() }

    val mainScopeProvider: CoroutineScope
        get() = mainScope.value

    /**
     * appContext is read from MeetingSdkManager when this first runs, so the controls keep the
     * context set at that moment plus the shared scope.
     */
    val controlsContainer: MeetingServiceContainer by lazy {
        ZmControlsContainer(appContext, mainScopeProvider)
    }

    companion object {
        private const val TAG = "ZmMeetingSDKDIContainer"
    }
}
