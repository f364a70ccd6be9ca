/*
 * Holds the primary scene route for observers in a state flow. The flow starts at the speaker
 * route and returns to it on each prepare, and setRoute replaces it with any non-null route.
 */
package us.zoom.component.businessline.meeting.layout.phone.controller.scene

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.layout.phone.page.scene.PrimaryScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

class PrimaryScenePageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmPrimaryScenePageController"
    }

    private val primaryScene = MutableStateFlow(PrimaryScenePage.getSpeakerRoute())
    val primaryFlow: StateFlow<String> = primaryScene

    /**
     * The renamed setter avoids a JVM signature clash with the setRoute function below, which
     * writes only the flow and leaves this property untouched.
     */
    @set:JvmName("setRouteValue")
    var route: String? = null

    override val context: Context
        get() = appContext

    override fun onPrepare() {
        super.onPrepare()
        primaryScene.value = PrimaryScenePage.getSpeakerRoute()
    }

    fun setRoute(route: String?) {
        route?.let { primaryScene.value = it }
    }
}
