/*
 * Gates a compose-box option by opType: checkOptType returns the subclass's opType when the option
 * is allowed and 0 when it is not. A mismatched type is logged and rejected, and a forced request
 * passes at once. Otherwise the user must not be in a meeting and the buddy must be absent or not
 * a room device.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOp
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOpParam

@StabilityInferred(parameters = 0)
abstract class BaseOptionOp(private val inst: MessengerInstance) : ComposeBoxOp {
    abstract val opType: Int

    override fun checkOptType(param: ComposeBoxOpParam): Int {
        if (param.opType != opType) {
            LogHelper.log(toString(), "optType[$opType] is not matched with $this")
            return 0
        }
        val isForced = param.isForced
        if (isForced) {
            return opType
        }
        val buddy = param.buddy
        return if (!inst.isInMeeting && (buddy == null || !buddy.isRoomDevice)) {
            // This is null when there is no buddy or no fileContentMgr. With a buddy present, only
            // true lets the option through.
            val fileTransferAllowed = buddy?.let { b -> inst.fileContentMgr?.isFileTransferAllowed(b.jid) }
            if (buddy != null) {
                if (fileTransferAllowed == true) {
                    opType
                } else 0
            } else {
                opType
            }
        } else {
            0
        }
    }
}
