/*
 * Drives which route the phone root page shows through a string state flow that starts at the
 * blank route. onPrepare registers a conference listener with the meeting UI sink and sets the
 * flow to the scene route, and onClear unregisters that same listener object. While the listener
 * is registered, a status change with command 8 whose instance type is 1 sets the scene route
 * again.
 */
package us.zoom.component.businessline.meeting.layout.phone.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.layout.phone.page.PhoneRootPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

class PhoneRootPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    private val sceneFlow = MutableStateFlow(PhoneRootPage.blankRoute)
    val sceneStateFlow: StateFlow<String> = sceneFlow

    var route: String? = null

    /**
     * Kept in a field so that onClear passes unobserve the exact object that observe received in
     * onPrepare.
     */
    private val confListener = object : ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            if (cmd == 8) {
                onConfInstChanged(confInstInfo)
            }
        }

        override fun onPrepared(confInstInfo: ConfInstInfo) {
        }
    }

    override val context: Context
        get() = appContext

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confListener)
    }

    override fun onPrepare() {
        super.onPrepare()
        sdk.getConfContainer().getMeetingUiSink().observe(confListener)
        resetSceneState()
    }

    private fun onConfInstChanged(instInfo: ConfInstInfo) {
        if (instInfo.confInstType == 1) {
            resetSceneState()
        }
    }

    private fun resetSceneState() {
        // Writing the same string again sends nothing new to collectors, since a state flow only
        // emits when the value changes.
        sceneFlow.value = PhoneRootPage.sceneRoute
    }

    companion object {
        private const val TAG = "ZmPhoneRootPageController"
    }
}
