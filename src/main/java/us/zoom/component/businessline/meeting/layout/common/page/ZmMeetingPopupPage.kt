/*
 * Shows a centered popup over the meeting layout whenever the controller's state carries a route,
 * and removes it when the route is null. The page observes popupController.state, sizes the popup
 * from the available constraints and renders its single child, PopupContentPage, inside it. A
 * LaunchedEffect keyed on the route forwards each new route to the shared popup content
 * controller. It clears the content page when the route becomes null or empty, so content and
 * visibility follow the same state.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupContentPageController
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingPopupPageController
import us.zoom.component.businessline.meeting.layout.common.ui.PopupPageMainState
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.uinova.compose.ZmBasePopup

class ZmMeetingPopupPage(
    controller: ZmMeetingPopupPageController,
    host: ComposePageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    private val popupController: ZmMeetingPopupPageController = controller
    private val pageHost: ComposePageHost = host
    private val parentPage: ZmAbsComposePage? = parent

    /**
     * Fetched from the meeting DI container when the page is constructed, so the layout container
     * must exist by then; the same instance is given to contentPage and later receives route
     * updates.
     */
    private val popupStore: ZmMeetingPopupContentPageController =
        MeetingManager.getDiContainer().layoutContainer.getPopupContentPageController()
    private val contentPage = PopupContentPage(popupStore, host, this)

    init {
        // Registers the content page as the only child, under CONTENT_KEY, so it takes part in
        // this page's child-page handling.
        childPages = linkedMapOf<String, ZmAbsComposePage>(
            CONTENT_KEY to contentPage
        )
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val popupState: PopupPageMainState by popupController.state.collectAsStateWithLifecycle()
        val route = popupState.route
        if (route != null) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                val width: Dp
                val height: Dp

                // Size the popup to 80% of the available space: 3:4 in portrait,
                // square when near-square, 4:3 in landscape.
                val widthHeightRatio = maxWidth / maxHeight
                when {
                    widthHeightRatio <= 0.75 -> {
                        width = maxWidth * 0.8f
                        height = 4 * (width / 3)
                    }

                    // Ratios between 0.75 and 4:3 use a square based on the shorter side; for
                    // example, 600dp by 500dp gives a 400dp square.
                    widthHeightRatio > 0.75f && widthHeightRatio < 1.3333334f -> {
                        width = min(maxWidth, maxHeight) * 0.8f
                        height = width
                    }

                    else -> {
                        height = maxHeight * 0.8f
                        width = 4 * (height / 3)
                    }
                }

                ZmBasePopup(
                    modifier = Modifier.size(width = width, height = height)
                        .background(
                            color = LocalZMPrismColors.current.fill_default,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(8.dp),
                    properties = PopupProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                ) {
                    contentPage.MainPage()
                }
            }
        }

        // Keyed on route, so it reruns on each change. An empty route is still passed to
        // updateRoute and then clears the content page, while the popup frame stays on screen
        // because that route is not null.
        LaunchedEffect(route) {
            route?.let { popupStore.updateRoute(it) }
            if (route.isNullOrEmpty()) {
                contentPage.clear()
            }
        }
    }

    companion object {
        private const val TAG = "ZmMeetingPopupPage"
        private const val CONTENT_KEY = "meeting_popup_content"
    }
}
