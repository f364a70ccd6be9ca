/*
 * Suspending action that, for an active ZMActivity, requests whatever permissions
 * ZmPermissionUIUtils still reports, or starts audio through the meeting manager when none remain.
 * The scope argument is unused, and the controller appears only in the log line.
 */
package us.zoom.meeting.inperson.controller

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.ui.PersonalMeetingRequestCodes
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils

internal class ZmPersonalMeetingPageControllerOnAddToScreenClosure(
    private val activity: FragmentActivity,
    private val controller: ZmPersonalMeetingPageController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other activity type, or an inactive one, makes the whole call a no-op.
        if (activity is ZMActivity && activity.isActive) {
            val permissions = ZmPermissionUIUtils.getPermissionsToRequest(activity)
            LogHelper.log(
                "ZmPersonalMeetingPageController",
                "onAddToScreen()->requestPermissions called with: activity = $activity, requestPermissions = $permissions, this = $controller"
            )
            // Null and empty lists are treated alike; a null API skips initAudio.
            if (permissions == null || permissions.isEmpty()) {
                // Nothing left to request, so audio can start right away.
                ZmPersonalMeetingMgr.getApi()?.initAudio()
            } else {
                // Audio is not started on this path; results return under
                // PersonalMeetingRequestCodes.requestCode.
                activity.zm_requestPermissions(
                    permissions,
                    PersonalMeetingRequestCodes.requestCode
                )
            }
        }
    }
}
