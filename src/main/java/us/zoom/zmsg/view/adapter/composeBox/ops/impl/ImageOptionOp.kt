/*
 * Applies the BaseOptionOp checks to option type 9, so checkOptType yields 9 or 0.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 0)
class ImageOptionOp(inst: MessengerInstance) : BaseOptionOp(inst) {
    private val app3 = inst
    override val opType: Int = 9
}
