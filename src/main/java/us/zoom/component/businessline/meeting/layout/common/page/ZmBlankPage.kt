/*
 * Compose page that adds nothing of its own: it hands its controller, host and parent to
 * ZmAbsComposePage, and its MainPage only calls the base implementation, so it shows whatever the
 * base page renders.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import androidx.compose.runtime.Composable

import us.zoom.component.businessline.meeting.layout.common.controller.ZmBlankPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmBlankPage(
    private val controller: ZmBlankPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {
    @Composable
    override fun MainPage() {
        super.MainPage()
    }

    companion object {
        private const val TAG = "ZmBlankPage"
    }
}
