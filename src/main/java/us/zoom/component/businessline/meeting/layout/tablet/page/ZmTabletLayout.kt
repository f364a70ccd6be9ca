/*
 * Builds the tablet meeting screen as a composite page. On construction it creates four child
 * pages, each with a controller taken from the meeting's DI container, and stores them in
 * childPages keyed by route. MainPage stacks the root, control and tip pages in a weighted Box.
 * When the layout controller's route state names right-side content, it also shows a draggable bar
 * and a resizable side panel. Each change of that route is forwarded to the right-side controller,
 * so the side panel's navigation follows the layout's state.
 */
package us.zoom.component.businessline.meeting.layout.tablet.page

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.layout.common.ui.VerticalTouchBar
import us.zoom.component.businessline.meeting.layout.tablet.controller.RightSidePageController
import us.zoom.component.businessline.meeting.layout.tablet.controller.ZmTabletLayoutController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmTabletLayout(
    private val controller: ZmTabletLayoutController,
    private val host: ComposePageHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmTabletLayout"
        /**
         * Starting width of the right side panel; the accumulated drag is subtracted from it.
         */
        private val defaultWidth = 300.dp
        val rootRoute = "root_route"
        val rightSideRoute = "right_side_route"
        val ctrlRoute = "ctrl_route"
        val tipRoute = "tip_route"
    }

    /**
     * Kept as a field so MainPage can forward route changes to it; the same instance is handed to
     * the right-side page built in init.
     */
    private val rightSideController: RightSidePageController =
        MeetingManager.getDiContainer().layoutContainer
            .getRightSidePageController()

    init {
        val pages = mutableMapOf<String, ZmAbsComposePage>()

        val rootController = MeetingManager.getDiContainer().layoutContainer
            .getTabletRootPageController()
        pages[rootRoute] = TabletRootPage(
            rootController,
            host,
            this
        )

        pages[rightSideRoute] = ZmTabletRightSidePage(
            rightSideController,
            host,
            this
        )

        val ctrlController = MeetingManager.getDiContainer().layoutContainer
            .getControlPageController()
        pages[ctrlRoute] = ZmMeetingControlPage(
            ctrlController,
            host,
            this
        )

        val tipController = MeetingManager.getDiContainer().layoutContainer
            .getTipPageController()
        pages[tipRoute] = ZmMeetingTipPage(
            tipController,
            host,
            this
        )

        // Assigned once, after all four pages exist; MainPage looks pages up by route and skips
        // any missing entry through the safe calls.
        childPages = pages
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Total horizontal drag in pixels, kept across recompositions but reset to 0 if MainPage
        // leaves composition.
        var dragOffset by remember { mutableStateOf(0f) }
        // Width is 300dp minus the drag in dp. For example, dragging the bar 90px to the left at
        // density 3 sums to -90px, which is -30dp, giving a 330dp panel; dragging right narrows
        // it.
        val maxWidthDp = defaultWidth - with(LocalDensity.current) {
            dragOffset.toDp()
        }
        val uiState by controller.routeState.collectAsStateWithLifecycle()
        // An empty route means no side content, which hides both the touch bar and the panel.
        val currentRoute = uiState.rightSidePageContentRoute
        Row(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // All three are drawn in one Box in this order, so each later page is painted over
                // the earlier ones: tips over controls over the root page.
                childPages?.get(rootRoute)?.MainPage()
                childPages?.get(ctrlRoute)?.MainPage()
                childPages?.get(tipRoute)?.MainPage()
            }
            // The bar and panel are composed only while a route is set; dragOffset keeps its value
            // while they are hidden, so the panel reopens at its last width.
            if (currentRoute.isNotEmpty()) {
                // Dragging the bar horizontally resizes the right side panel
                VerticalTouchBar(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterVertically)
                        .draggable(
                            rememberDraggableState { delta ->
                                dragOffset += delta
                            },
                            orientation = Orientation.Horizontal
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(maxWidthDp)
                ) {
                    childPages?.get(rightSideRoute)?.MainPage()
                }
            }
        }
        // Keyed on the route, so setRoute runs on first composition and again each time the route
        // changes, including when it becomes empty.
        LaunchedEffect(currentRoute) {
            rightSideController.setRoute(currentRoute)
        }
    }
}
