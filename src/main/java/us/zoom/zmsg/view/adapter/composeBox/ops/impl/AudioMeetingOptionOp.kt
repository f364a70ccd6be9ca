/*
 * Builds an AudioMeetingShortcutsControl from the messenger instance and navigation component, and
 * also keeps its own private references to both.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent

@StabilityInferred(parameters = 0)
class AudioMeetingOptionOp(inst: MessengerInstance, navContext: NavigationComponent) : AudioMeetingShortcutsControl(inst, navContext) {
    private val messengerInst = inst
    private val navigation = navContext
}
