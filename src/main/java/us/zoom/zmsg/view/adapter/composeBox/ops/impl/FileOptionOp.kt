/*
 * Applies the BaseOptionOp checks to option type 3, so checkOptType yields 3 or 0.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.msgapp.MessengerInstance

@StabilityInferred(parameters = 0)
class FileOptionOp(inst: MessengerInstance) : BaseOptionOp(inst) {
    private val app2 = inst
    override val opType: Int = 3
}
