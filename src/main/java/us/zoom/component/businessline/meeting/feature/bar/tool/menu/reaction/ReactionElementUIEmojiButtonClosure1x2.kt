/*
 * Draws the content of an emoji reaction button as a composable lambda: a box holding a 24dp
 * vector icon, with a small speaker image in the bottom-end corner when audible is true. The body
 * drives the Compose runtime directly. It may skip when its inputs are unchanged, opens a
 * replaceable group, and creates or reuses a layout node. It then wires the box measure policy and
 * composition locals through helper objects, emits the children and closes the node and groups.
 * Trace events bracket the work while tracing is active.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.belrozo.videobox.billing.BillingLayoutHelper
import com.belrozo.videobox.billing.ComposeSurfaceHelper
import com.belrozo.videobox.billing.ComposeTraceChecker
import com.belrozo.videobox.billing.ComposeUpdaterHelper
import us.zoom.component.businessline.meeting.MeetingBoxLayout
import us.zoom.videomeetings.R

internal class ReactionElementUIEmojiButtonClosure1x2(
    private val enabled: Boolean,
    private val vectorIconId: Int,
    private val audible: Boolean,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(
        "androidx.compose.ui.UiComposable"
    )
    override fun invoke(
        root: Composer,
        changed: Int,
    ) {
        // Under the Compose changed-flag convention, a masked value of 2 means no argument
        // changed; if the composer also allows skipping, the earlier output is kept and the body
        // does not run.
        if ((changed and 0xb) == 2 && root.skipping) {
            root.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                824180594,
                changed,
                -1,
                "us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.EmojiButton.<anonymous>.<anonymous> (ReactionElementUI.kt:155)"
            )
        }
        // Box layout around the icon and the optional speaker badge
        root.startReplaceableGroup(733328855)
        val layoutModifier = Modifier
        val alignment = Alignment
        val measurePolicy = MeetingBoxLayout.createBoxPolicy(alignment, false, root, 0, -1323940314)
        val compositeKeyHash = currentCompositeKeyHash
        val localMap = root.currentCompositionLocalMap
        val nodeCompanion = ComposeUiNode
        val constructor = nodeCompanion.Constructor
        val materializer = modifierMaterializerOf(layoutModifier)
        // A node can be emitted only when the composer has an applier; otherwise invalidApplier
        // reports the error.
        if (root.applier == null) {
            invalidApplier()
        }
        root.startReusableNode()
        // On first composition a new node is built from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        if (root.inserting) {
            root.createNode(constructor)
        } else {
            root.useNode()
        }
        // The updater works on the same composer
        val updater = root
        val keyHashUpdate = BillingLayoutHelper.createLayoutFunction(
            nodeCompanion,
            updater,
            measurePolicy,
            updater,
            localMap
        )
        // The composite key hash is pushed to the node only on insertion or when the remembered
        // value differs from the current hash, which avoids redundant updates.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            ComposeSurfaceHelper.setSurfaceContent(compositeKeyHash, updater, compositeKeyHash, keyHashUpdate)
        }
        ComposeUpdaterHelper.updateSkippable(root, 0, materializer, root, 2058660585)
        val boxScope = BoxScopeInstance
        // Disabled icons are drawn at 0.38 alpha and enabled ones fully opaque, so a disabled
        // emoji stays visible but looks dimmed.
        val iconAlpha = if (enabled) 1f else 0.38f
        val iconSize = 24.dp
        val iconModifier = Modifier.size(iconSize).alpha(iconAlpha)
        // Color.Unspecified draws the vector in its own colors instead of tinting it.
        Icon(
            ImageVector.vectorResource(vectorIconId), "",
            iconModifier, tint = Color.Unspecified
        )
        if (audible) {
            // The badge is 12dp wide and 10dp high, raised 2dp from the bottom and aligned
            // bottom-end in the box, so it overlaps the corner of the 24dp icon.
            val modifier = boxScope.align(
                Modifier.padding(bottom = 2.dp).width(width = 12.dp).height(height = 10.dp),
                Alignment.BottomEnd
            )
            val painter = painterResource(R.drawable.icon_reaction_speaker)
            Image(
                painter, "", modifier, contentScale = ContentScale.FillBounds
            )
        }
        // Closes the node and its enclosing groups only after every child has been emitted.
        root.endReplaceableGroup()
        root.endNode()
        root.endReplaceableGroup()
        root.endReplaceableGroup()
        if (ComposeTraceChecker.isTraceRequested(root)) {
            traceEventEnd()
        }
    }
}
