/*
 * Builds a meeting control overlay page that, at construction, registers a top bar page and a
 * toolbar page as keyed child pages, each driven by a controller from the meeting DI container.
 * When composed, it reads the controller's state flow with lifecycle awareness. Only while
 * showContent is true does it place the top bar across the full width at the top and the toolbar
 * centered at the bottom. Each child is looked up by key, prepared once and then asked to draw its
 * own MainPage.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.MeetingManager
import us.zoom.component.businessline.meeting.feature.bar.tool.page.ZmToolbarPage
import us.zoom.component.businessline.meeting.feature.bar.top.page.ZmTopbarPage
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingControlPageController
import us.zoom.component.businessline.meeting.layout.common.ui.ControlPageMainState
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import java.util.LinkedHashMap

class ZmMeetingControlPage(
    private val controller: ZmMeetingControlPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
    companion object {
        private const val TAG = "ZmMeetingControlPage"
        private val toolbarKey = "meeting_control_toolbar"
        private val topbarKey = "meeting_control_topbar"
    }

    /**
     * childPages is filled here, before any composition, so the lookups in MainPage find both
     * entries; the LinkedHashMap keeps the top bar before the toolbar.
     */
    init {
        MeetingManager.let { meetingManager ->
            val pages = LinkedHashMap<String, ZmAbsComposePage>()
            pages[topbarKey] = ZmTopbarPage(meetingManager.getDiContainer().featureContainer.topbarContainer.pageController, host, this)
            pages[toolbarKey] = ZmToolbarPage(
                meetingManager.getDiContainer().featureContainer.toolbarContainer.toolbarPageController,
                host, this
            )
            childPages = pages
        }
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val showContent by controller.stateFlow.collectAsStateWithLifecycle()
        // When this turns false, nothing below stays in composition, so the remembered child pages
        // are dropped and prepare() runs again once content shows again.
        if (showContent.showContent) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                ) {
                    // remember keeps prepare() from running on every recomposition; a missing key
                    // or a page of another type gives null, and the top bar is then skipped.
                    val topbarPage = remember {
                        (childPages?.get(topbarKey) as? ZmTopbarPage)?.apply {
                            prepare()
                        }
                    }
                    topbarPage?.MainPage()
                }

                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                ) {
                    // Same pattern as the top bar: prepared once per entry into composition, and
                    // skipped if the lookup or cast fails.
                    val toolbarPage = remember {
                        (childPages?.get(toolbarKey) as? ZmToolbarPage)?.apply {
                            prepare()
                        }
                    }
                    toolbarPage?.MainPage()
                }
            }
        }
    }
}
