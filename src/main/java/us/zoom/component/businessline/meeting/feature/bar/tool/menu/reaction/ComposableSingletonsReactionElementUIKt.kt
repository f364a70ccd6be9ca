/*
 * Creates three composable lambdas once, as fields of a singleton object, and exposes them through
 * getters so every caller shares the same instances. Each field wraps a composable body with
 * composableLambdaInstance under its own fixed integer key. The third body builds a column layout
 * node, then emits an emoji row, an emoji panel, an option row and a button in that order, with a
 * spacer between each pair. It opens and closes a trace section around this work only when tracing
 * is active. The fields are mutable, so a getter returns whatever value was last assigned.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

import com.belrozo.videobox.billing.BillingLayoutHelper
import com.belrozo.videobox.billing.ColumnMeasurePolicyHelper
import com.belrozo.videobox.billing.ComposeSurfaceHelper
import com.belrozo.videobox.billing.ComposeTraceChecker
import com.belrozo.videobox.billing.ComposeUpdaterHelper
import com.belrozo.videobox.fragment.selectrecord.ComposeShapeHelper

/**
 * The suppression covers the three unchecked casts of composableLambdaInstance results to
 * Function2<Composer, Int, Unit>.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsReactionElementUIKt {
  /**
   * Wraps ComposableSingletonsReactionElementUIKtClosure with tracking off; the value is built
   * once, when the object is first initialized.
   */
  @JvmField
  var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    626947298, false, ComposableSingletonsReactionElementUIKtClosure
  ) as Function2<Composer, Int, Unit>

  /**
   * Same pattern as lambda1, with key -1847808134 and the second closure.
   */
  @JvmField
  var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1847808134, false, ComposableSingletonsReactionElementUIKtClosure2
  ) as Function2<Composer, Int, Unit>

  // Column on a black background holding the reaction rows, separated by spacers of height 10
  @JvmField
  var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1363929038, false, { composer: Composer, changed: Int ->
      if ((changed and 0xb) == 2 && composer.skipping) {
        // When the changed bits masked with 0xb equal 2 and the composer is skipping, the previous
        // output is kept and the body exits before any node work.
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
      if (isTraceInProgress()) {
        // The trace opened here is closed at the bottom only if endLayoutAndCheckTrace returns
        // true.
        traceEventStart(
          1363929038, changed, -1,
          "us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.ComposableSingletons\$ReactionElementUIKt.lambda-3.<anonymous> (ReactionElementUI.kt:641)"
        )
      }
      val companion: Modifier.Companion = Modifier
      val modifier = companion.background(Color.Black)
      composer.startReplaceableGroup(-483455358)
      val top = Arrangement.Top
      val policy: MeasurePolicy =
        ColumnMeasurePolicyHelper.columnMeasurePolicy(Alignment.Companion, top, composer, 0, -1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val nodeCompanion = ComposeUiNode.Companion
      val constructor = nodeCompanion.Constructor
      val materializer = modifierMaterializerOf(modifier)
      // A missing applier is reported before any node is started.
      if (composer.applier == null) {
        invalidApplier()
      }
      composer.startReusableNode()
      // On first composition a new layout node is built from the constructor; on later
      // recompositions the existing node is reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val setCompositeKeyHash =
        BillingLayoutHelper.applyMeasurePolicy(nodeCompanion, composer, policy, composer, localMap)
      // The hash is written only on insertion or when the remembered value differs, so an
      // unchanged recomposition skips the update.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        ComposeUpdaterHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      ComposeSurfaceHelper.materializeModifier(composer, 0, materializer, composer, 2058660585)
      // The first two callbacks are shared closures and the last four are empty lambdas.
      ReactionElementUIKt.ReactionEmojiRow(
        false, 1,
        ComposableSingletonsReactionElementUIKtClosure3x1x1,
        ComposableSingletonsReactionElementUIKtClosure3x1x2,
        {},
        {},
        {},
        {},
        composer, 14380464, 1
      )
      // The same 10f is passed to all three spacers, so the gaps between the four children are
      // equal.
      val spacing = 10f
      ComposeShapeHelper.spacerOfHeight(spacing, companion, composer, 6)
      ReactionElementUIKt.ReactionEmojiPanel(
        false, true, 1,
        {},
        {},
        {},
        ComposableSingletonsReactionElementUIKtClosure3x1x10,
        ComposableSingletonsReactionElementUIKtClosure3x1x11,
        ComposableSingletonsReactionElementUIKtClosure3x1x12,
        composer, 115043760, 1
      )
      ComposeShapeHelper.spacerOfHeight(spacing, companion, composer, 6)
      // All six flags are false, and the trailing 63 sits after the two changed-bit ints.
      ReactionElementUIKt.ReactionOptionRow(
        false, false, false, false, false, false,
        ComposableSingletonsReactionElementUIKtClosure3x1x13,
        ComposableSingletonsReactionElementUIKtClosure3x1x14,
        ComposableSingletonsReactionElementUIKtClosure3x1x15,
        ComposableSingletonsReactionElementUIKtClosure3x1x16,
        ComposableSingletonsReactionElementUIKtClosure3x1x17,
        composer, 920125440, 6, 63
      )
      ComposeShapeHelper.spacerOfHeight(spacing, companion, composer, 6)
      // This is the last child, and it has no spacer after it.
      ReactionElementUIKt.ReactionButton(
        1, false, true,
        ComposableSingletonsReactionElementUIKtClosure3x1x18,
        composer, 3462, 2
      )
      if (ComposeTraceChecker.endLayoutAndCheckTrace(composer)) {
        traceEventEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>

  /**
   * Because lambda1 is a var, this returns the current value, not necessarily the initial
   * instance.
   */
  fun getLambda1(): Function2<Composer, Int, Unit> {
    return lambda1
  }

  fun getLambda2(): Function2<Composer, Int, Unit> {
    return lambda2
  }

  fun getLambda3(): Function2<Composer, Int, Unit> {
    return lambda3
  }
}
