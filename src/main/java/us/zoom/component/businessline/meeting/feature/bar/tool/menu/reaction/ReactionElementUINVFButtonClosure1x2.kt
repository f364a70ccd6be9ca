/*
 * Renders the icon inside an NVF button as a composable lambda: an 18dp vector icon drawn in its
 * own colors, fully opaque when enabled and at 0.38 alpha when disabled. Unlike the emoji button
 * content, it builds no layout node and draws no badge; it emits a single Icon. It may skip when
 * its inputs are unchanged and brackets its work with trace events while tracing is active.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

internal class ReactionElementUINVFButtonClosure1x2(
    private val enabled: Boolean,
    private val vectorIconId: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(
        "androidx.compose.ui.UiComposable"
    )
    override fun invoke(
        root: Composer,
        changed: Int,
    ) {
        // A masked changed value of 2 means the arguments did not change; if the composer can
        // skip, the earlier output stays and nothing is emitted.
        if ((changed and 0xb) == 2 && root.skipping) {
            root.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -806295957,
                changed,
                -1,
                "us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.NVFButton.<anonymous>.<anonymous> (ReactionElementUI.kt:222)"
            )
        }
        val iconAlpha = if (enabled) 1f else 0.38f
        val iconModifier = Modifier.size(18.dp).alpha(iconAlpha)
        Icon(
            ImageVector.vectorResource(vectorIconId), "", iconModifier,
            tint = Color.Unspecified
        )
        // Ends the trace event only while tracing is active, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
