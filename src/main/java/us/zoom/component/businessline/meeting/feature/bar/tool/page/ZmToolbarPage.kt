/*
 * Renders the floating toolbar from the controller's state and turns the controller's shared
 * events into page actions. The three item groups from the lifecycle-aware state go to
 * FloatingToolbar. A single collector closes the page with meeting termination, or requests camera
 * or microphone permission through the attached activity. Results come back through
 * onRequestPermissionsResult, which reports each granted camera or audio permission to the
 * controller under the same request code.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.page

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.FloatingToolbar
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarEvent
import us.zoom.component.businessline.meeting.layout.common.data.ClosePageParam
import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils
import us.zoom.component.clientbase.uicore.activity.ZmBaseActivity
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

class ZmToolbarPage(
    private val controller: ZmToolbarPageController,
    private val host: ComposePageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    /**
     * Resolved on each access; it is null when no ZmBaseActivity is attached, and then permission
     * requests are skipped.
     */
    private val activity: ZmBaseActivity?
        get() = host.getAttachedActivity() as? ZmBaseActivity

    @Composable
    override fun MainPage() {
        super.MainPage()
        val ui by controller.state.collectAsStateWithLifecycle()
        FloatingToolbar(
            itemsStart = ui.startItems,
            itemsMiddle = ui.middleItems,
            itemsEnd = ui.endItems,
        )

        // The constant key starts the collector once, when MainPage enters composition, and stops
        // it when MainPage leaves, rather than restarting it on each recomposition.
        LaunchedEffect(true) {
            controller.sharedEvents.collect {
                when (it) {
                    is ToolbarEvent.ToolbarDismissEvent -> {
                        host.requestClosePage(ClosePageParam(termMeeting = true))
                    }

                    is ToolbarEvent.ToolbarRequestEvent -> {
                        // CAM
                        activity?.let { activity ->
                            ZmMeetingPermUtils.requestCamPermission(it.requestCode, activity)
                        }
                    }

                    is ToolbarEvent.ToolbarResultEvent -> {
                        // MIC
                        activity?.let { activity -> ZmMeetingPermUtils.requestMicPermission(it.requestCode, activity) }
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Pairs each permission with the grant at the same index, and getOrNull leaves an entry
        // with no grant unmatched. Camera and audio are checked independently, so one result can
        // notify the controller of both.
        permissions.forEachIndexed { index, permission ->
            if (permission == Manifest.permission.CAMERA && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                controller.onCamPermGranted(requestCode)
            }
            if (permission == Manifest.permission.RECORD_AUDIO && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                controller.onMicPermGranted(requestCode)
            }
        }
    }

    companion object {
        private const val TAG = "ZmToolbarPage"
    }
}
