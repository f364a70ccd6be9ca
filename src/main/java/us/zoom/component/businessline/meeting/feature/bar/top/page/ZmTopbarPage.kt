/*
 * Renders a full-width floating top bar from the controller's state and closes the hosting page
 * when the controller emits a hidden event. The title, title icon and start and end items come
 * from the state flow, and title clicks go back to the controller. A separate effect listens to
 * the controller's event stream while the page is composed.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.page

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.businessline.meeting.feature.bar.top.ui.TopbarContent
import us.zoom.component.businessline.meeting.feature.bar.top.ui.FloatingTopBar
import us.zoom.component.businessline.meeting.layout.common.data.ClosePageParam
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmTopbarPage(
    private val controller: ZmTopbarPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Collection pauses when the lifecycle drops below STARTED, and each new state recomposes
        // the bar.
        val state by controller.state.collectAsStateWithLifecycle()

        FloatingTopBar(
            modifier = Modifier.fillMaxWidth(),
            titleId = state.title,
            titleIconId = state.titleIconId,
            onClickTitle = {
                controller.onClickMeetingTitle()
            },
            itemsStart = state.startItems,
            itemsEnd = state.endItems,
        )

        // The constant key starts this collector once per entry into composition, so recomposition
        // does not restart it.
        LaunchedEffect(true) {
            controller.events.collect { topbarContent ->
                if (topbarContent is TopbarContent.Hidden) {
                    // Only Hidden closes the UI; any other event is ignored.
                    host.requestClosePage(
                        ClosePageParam(closeUI = true)
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "ZmTopbarPage"
    }
}
