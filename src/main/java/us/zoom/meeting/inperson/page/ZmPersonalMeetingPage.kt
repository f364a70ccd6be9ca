package us.zoom.meeting.inperson.page

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController

/**
 * The in-person meeting screen: a root page (no parent) over the page controller. Screen events
 * of the host activity are handed to the controller; while the conference is not ready a
 * progress indicator is shown.
 */
class ZmPersonalMeetingPage(
    val controller: ZmPersonalMeetingPageController,
    private val host: ComposePageHost
) : ZmAbsComposePage(controller, host, null) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        val showLoading by controller.showLoading.collectAsStateWithLifecycle()
        if (showLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    override fun onAddToScreen() {
        super.onAddToScreen()
        host.getAttachedActivity()?.let { controller.onAddToScreen(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        host.getAttachedActivity()?.let { controller.onActivityResult(it, resultCode, data) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        controller.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Back from the top bar: the meeting goes on in the floating view. */
    fun onBack() {
        host.getAttachedActivity()?.let { controller.onMinimizeClicked(it) }
    }

    fun onAICClick() {
        host.getAttachedActivity()?.let { controller.onAICClick(it) }
    }
}
