/*
 * Wrapped as a Kotlin function value, it asks AccessibilityUtils to send a TYPE_VIEW_FOCUSED event
 * from the container's control button, which it reads through the container's internal
 * controlButton getter.
 */
package us.zoom.meeting.remotecontrol.view

import android.view.accessibility.AccessibilityEvent
import us.zoom.libtools.utils.AccessibilityUtils

/**
 * Sends a view-focused accessibility event for the control button.
 */
internal class RemoteControlFloaterContainerViewControlButtonFocusRunnableRunClosure2x1x1(
    private val container: RemoteControlFloaterContainerView,
) : () -> Unit {

    override fun invoke() {
        AccessibilityUtils.sendEventIfEnabled(
            container.controlButton,
            AccessibilityEvent.TYPE_VIEW_FOCUSED,
        )
    }
}
