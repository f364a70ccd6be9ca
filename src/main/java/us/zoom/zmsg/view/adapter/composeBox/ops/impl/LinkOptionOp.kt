/*
 * Applies the BaseOptionOp checks to option type 2, so checkOptType yields 2 or 0.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 0)
class LinkOptionOp(inst: MessengerInstance) : BaseOptionOp(inst) {
    private val app4 = inst
    override val opType: Int = 2
}
