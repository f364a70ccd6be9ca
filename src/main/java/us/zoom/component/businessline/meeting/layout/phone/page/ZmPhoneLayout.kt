/*
 * Arranges three child pages (a root page, a meeting control page and a tip page) on a phone
 * screen according to the current screen fold mode. The constructor fills the child map with each
 * page. Each page gets a controller from the dependency container, the shared host, and this
 * layout as parent. Each layout function then looks the pages up by route key. MainPage runs the
 * base page first and then picks the flat, book or tabletop arrangement.
 */
package us.zoom.component.businessline.meeting.layout.phone.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.layout.phone.controller.PhoneLayoutController
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmPhoneLayout(
    controller: PhoneLayoutController,
    host: ComposePageHost,
    parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    private val layoutController: PhoneLayoutController = controller
    /**
     * Host handed to every child page so that all of them render through the same host as this
     * layout.
     */
    private val composeHost: ComposePageHost = host
    private val parentPage: ZmAbsComposePage? = parent

    companion object {
        private const val TAG = "ZmPhoneLayout"
        /**
         * Route keys of childPages; every layout lookup below uses these strings, so a page stored
         * under another key would never be drawn.
         */
        val ROOT_ROUTE = "root_route"
        val CTRL_ROUTE = "ctrl_route"
        val TIP_ROUTE = "tip_route"
    }

    init {
        // The child map is built once at construction, so each child page and its controller live
        // as long as this layout.
        childPages = buildMap {
            put(
                ROOT_ROUTE,
                PhoneRootPage(
                    controller = MeetingManager.getDiContainer().layoutContainer.getPhoneRootPageController(),
                    host = composeHost,
                    parent = this@ZmPhoneLayout
                )
            )
            put(
                CTRL_ROUTE,
                ZmMeetingControlPage(
                    controller = MeetingManager.getDiContainer().layoutContainer.getControlPageController(),
                    host = composeHost,
                    parent = this@ZmPhoneLayout
                )
            )
            put(
                TIP_ROUTE,
                ZmMeetingTipPage(
                    controller = MeetingManager.getDiContainer().layoutContainer.getTipPageController(),
                    host = composeHost,
                    parent = this@ZmPhoneLayout
                )
            )
        }
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Only Book and Tabletop get split layouts; every other fold mode falls back to the flat
        // layout.
        when (foldMode.value) {
            ScreenFoldMode.Book -> LayoutForBookMode()
            ScreenFoldMode.Tabletop -> LayoutForTabletopMode()
            else -> LayoutForFlatMode()
        }
    }

    /**
     * Children are emitted straight into the caller's layout in root, control, tip order; a
     * missing map or entry is skipped by the safe calls.
     */
    @Composable
    private fun LayoutForFlatMode() {

        (childPages?.get(ROOT_ROUTE))?.MainPage()
        (childPages?.get(CTRL_ROUTE))?.MainPage()
        (childPages?.get(TIP_ROUTE))?.MainPage()
    }

    @Composable
    private fun LayoutForBookMode() {
        // Splits the width into two equal-weight halves around a fixed gap, e.g. 400dp wide gives
        // (400 - 10) / 2 = 195dp per half.
        Row (modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start) {
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)) {
                childPages?.get(ROOT_ROUTE)?.MainPage()
                // Emitted after the root page inside the same Box, so the tip draws on top of it.
                childPages?.get(TIP_ROUTE)?.MainPage()
            }

            // gap between the two halves of the folded screen
            val foldEdge = 10.dp
            Spacer(modifier = Modifier.width(foldEdge))

            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)) {
                (childPages?.get(CTRL_ROUTE))?.MainPage()
            }
        }
    }

    @Composable
    private fun LayoutForTabletopMode() {
        // Same split as book mode but stacked vertically: root and tip on the top half, control on
        // the bottom half.
        Column (modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                childPages?.get(ROOT_ROUTE)?.MainPage()
                childPages?.get(TIP_ROUTE)?.MainPage()
            }
            // gap between the two halves of the folded screen
            val foldEdge = 10.dp
            Spacer(modifier = Modifier.height(foldEdge))
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                (childPages?.get(CTRL_ROUTE))?.MainPage()
            }
        }
    }
}
