/*
 * Accepts any option: checkOptType returns the param's opType unchanged, skipping the meeting,
 * buddy and group checks that other ops apply.
 */
package us.zoom.zmsg.view.adapter.composeBox.ops.impl

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOp
import us.zoom.zmsg.view.adapter.composeBox.ops.ComposeBoxOpParam

@StabilityInferred(parameters = 1)
class PassThroughOptionOp : ComposeBoxOp {
    override fun checkOptType(param: ComposeBoxOpParam): Int = param.opType
}
