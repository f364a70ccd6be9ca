/*
 * Decides whether the Giphy option, type 10, is offered: checkOptType returns 10 or 0. Any other
 * opType is logged and rejected, and so is a locked param or Giphy disallowed by AvatarUtils. When
 * a group check is required, the group must also exist and have Giphy enabled.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.AvatarUtils
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOp
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOpParam

@StabilityInferred(parameters = 0)
open class GiphyOptionOp(
    val inst: MessengerInstance,
    val navContext: NavigationComponent
) : ComposeBoxOp {
    override fun checkOptType(param: ComposeBoxOpParam): Int {
        if (param.opType != 10) {
            LogHelper.log(toString(), "optType[${param.opType}] is not matched with $this")
            return 0
        }
        if (param.isLocked || !AvatarUtils.isGiphyAllowed()) {
            return 0
        }
        if (param.isGroupCheckRequired) {
            // With no messenger the group cannot be checked, so the option is rejected.
            val zoomMessenger = inst.getZoomMessenger() ?: return 0
            val group = zoomMessenger.getGroupById(param.groupId)
            if (group == null || !group.isGiphyEnable) {
                return 0
            }
        }
        return 10
    }
}
