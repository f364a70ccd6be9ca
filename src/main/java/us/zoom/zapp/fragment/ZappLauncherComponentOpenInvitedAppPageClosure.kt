/*
 * Callback that routes an invited app id three ways. If the manager reports it available, it
 * launches it through the fragment's activity. Otherwise, if no app is open, it shows the launcher
 * page; else it asks the UI view model to open it.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.helper.ZappInstHelper
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentOpenInvitedAppPageClosure(
    private val invitedId: String,
    private val component: ZappLauncherComponent
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        if (manager.isAppAvailable(invitedId)) {
            // The cast throws ClassCastException if launcherFragment is not a
            // ZappLauncherFragment. activity is null while the fragment is detached, and then
            // nothing is launched.
            val activity = (component.launcherFragment as ZappLauncherFragment).activity
            if (activity != null) {
                ZappInstHelper.launchApp(activity, invitedId)
            }
        } else if (!component.isAppOpened()) {
            component.openLauncherPage()
        } else {
            // If the view model is null, this branch does nothing.
            component.getZappUIViewModel()
                ?.openApp(invitedId)
        }
    }
}
