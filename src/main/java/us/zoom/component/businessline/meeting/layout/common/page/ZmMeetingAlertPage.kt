/*
 * Compose page that draws the dialog held in its controller's state and asks the host to close it
 * when the controller's event flow emits PageMainState.Default.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.businessline.meeting.layout.common.ui.PageMainState
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmMeetingAlertPage(
    private val controller: ZmMeetingAlertPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collected only while the lifecycle is at least STARTED; each new state recomposes the
        // page.
        val state by controller.state.collectAsStateWithLifecycle()
        // A null dialog draws nothing extra.
        state.dialog?.MainPage()

        // Close the page once the controller reports the default state
        LaunchedEffect(true) {
            // The constant key starts this collection once on entering composition; recomposition
            // never restarts it, and leaving composition cancels it.
            controller.events.collect { event ->
                if (event is PageMainState.Default) {
                    host.requestClosePage()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmMeetingAlertPage"
    }
}
