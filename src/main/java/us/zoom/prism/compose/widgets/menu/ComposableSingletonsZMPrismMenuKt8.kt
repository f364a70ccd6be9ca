/*
 * Draws a Box holding a Large tertiary button labelled Open Menu and a ZMMenu whose open flag
 * lives in a remembered MutableState<Boolean> that starts as true. The state is created once per
 * composition slot and then handed to two remembered closures: one is the button's click handler
 * and the other is the menu's dismiss handler. The menu's expanded argument is read through
 * isExpanded, so a write to the state recomposes this lambda. Every start call is paired with an
 * end in reverse order, and the pairs must stay matched when steps are added or moved.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material.k_2
import androidx.compose.material.l_2
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.h_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZMPrismButtonKt

internal object ComposableSingletonsZMPrismMenuKt8 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, i: Int) {
        // Skips the whole body when the change bits show nothing relevant changed. For i = 2, 2
        // and 0xb is 2, so it skips if the composer allows; for i = 3 the result is 3 and the body
        // runs.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(289772999, i, -1, "us.zoom.prism.compose.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-8.<anonymous> (ZMPrismMenu.kt:102)")
        }
        composer.startReplaceableGroup(-492369756)
        var rememberedValue = composer.rememberedValue()
        // Only the first composition finds Composer.Empty and creates the state, and later passes
        // reuse the same instance, so a toggled value survives recomposition. The mask 2 leaves
        // the second parameter, the policy, at its default.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = SnapshotStateKt.`mutableStateOf$default`(true, null, 2, null)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val value = rememberedValue as MutableState<Boolean>
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializerOf = LayoutKt.modifierMaterializerOf(Modifier)
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; otherwise the node already at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater.`constructor-impl`(composer)
        // Sets the measure policy and composition locals, returns the key hash setter
        val setCompositeKeyHash = k_2.a(ComposeUiNode.Companion, updater, measurePolicy, updater, currentCompositionLocalMap)
        // The key hash is written only on insert or when the stored hash differs, which avoids
        // redundant writes.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            l_2.a(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
        }
        h_2.a(0, materializerOf, SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 2058660585)
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(value)
        var rememberedValue2 = composer.rememberedValue()
        // changed(value) stays false while the same state instance comes back, so the click
        // closure is built once and reused across recompositions.
        if (changed || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = ComposableSingletonsZMPrismMenuKtClosure8x1x1x1(value)
            composer.updateRememberedValue(rememberedValue2)
        }
        composer.endReplaceableGroup()
        ZMPrismButtonKt.`ZmBasicButton-Xazn9xY`(null, false, ZMBasicButtonSize.Large, ZMBasicButtonVariations.Tertiary, "Open Menu", rememberedValue2 as Function0<Unit>, null, null, null, null, null, composer, 28032, 0, 1987)
        // Reading the state value during composition subscribes this scope, so a later write makes
        // it recompose with the new flag.
        val expanded = isExpanded(value)
        composer.startReplaceableGroup(1157296644)
        val changed2 = composer.changed(value)
        var rememberedValue3 = composer.rememberedValue()
        if (changed2 || rememberedValue3 === Composer.Empty) {
            rememberedValue3 = ComposableSingletonsZMPrismMenuKtClosure8x1x2x1(value)
            composer.updateRememberedValue(rememberedValue3)
        }
        composer.endReplaceableGroup()
        // Receives the current flag, the dismiss closure and lambda-7, which supplies the menu's
        // column content.
        ZMPrismMenuKt.ZMMenu(null, expanded, rememberedValue3 as Function0<Unit>, ComposableSingletonsZMPrismMenuKt.`lambda-7`, composer, 3072, 1)
        composer.endReplaceableGroup()
        // Ends run in reverse order of the starts: the node begun before the button is closed
        // here, then the two groups opened before that node.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    @JvmStatic
    private fun isExpanded(state: MutableState<Boolean>): Boolean {
        return state.value
    }

    /**
     * Internal, so other code in this package can write the flag; a write notifies readers such as
     * the expanded read in invoke.
     */
    @JvmStatic
    internal fun setExpanded(state: MutableState<Boolean>, z: Boolean) {
        state.value = z
    }
}
