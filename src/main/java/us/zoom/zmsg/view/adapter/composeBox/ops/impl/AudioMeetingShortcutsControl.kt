package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOp
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOpParam

/**
 * The compose box's audio-meeting option (type 6 for a session with a meeting shortcut, 7
 * otherwise): offered when forced, else only outside a meeting, in an unlocked compose box, not
 * with a room device, and for a group chat only while the group exists.
 */
open class AudioMeetingShortcutsControl(
    private val inst: MessengerInstance,
    private val navContext: NavigationComponent
) : ComposeBoxOp {
    override fun checkOptType(param: ComposeBoxOpParam): Int {
        if (param.opType != 6 && param.opType != 7) {
            LogHelper.log(toString(), "optType[${param.opType}] is not matched with $this")
            return 0
        }
        if (param.isForced) {
            return param.opType
        }
        if (param.isLocked || inst.isInMeeting || param.buddy?.isRoomDevice == true) {
            return 0
        }
        if (param.isGroupCheckRequired) {
            val zoomMessenger = inst.getZoomMessenger() ?: return 0
            zoomMessenger.getGroupById(param.groupId) ?: return 0
        }
        return param.opType
    }
}
