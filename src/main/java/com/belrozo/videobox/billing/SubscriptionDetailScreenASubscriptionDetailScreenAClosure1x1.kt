/*
 * Builds the subscription detail screen's content as a composable lambda. An outer top-aligned
 * column holds two children: a fixed-height header row, and below it a vertically scrolling column
 * whose only child is a 780 dp constraint layout. The header row puts a back icon button before a
 * centred column that shows the title string. The margins, UI state, click callbacks and the
 * modifier parameter are not used here but are forwarded to the constraint layout's content
 * lambda. Every layout node follows the same sequence: open a group, compute a measure policy,
 * create or reuse the node, update it, emit its children, then close the node and groups in
 * reverse order.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import us.zoom.videomeetings.R

/**
 * Content of the subscription detail screen: a header bar with back button and title,
 * followed by a scrollable constraint layout holding the details.
 */
internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1(
    private val headerHeight: Float,
    private val onBackPressed: () -> Unit,
    private val bigMargin24dp: Float,
    private val bigMargin: Float,
    private val normalMargin: Float,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip check on the change bits. With changed = 2, (2 and 0xB) = 2 and 2 xor 2 = 0, so the
        // body is skipped only if the composer is also skipping. Any other value in those bits, or
        // a composer that is not skipping, runs the full body.
        if (((changed and 0xB) xor 2) != 0 || !composer.skipping) {
            // A trace event is recorded only while tracing is active; traceEventEnd at the bottom
            // closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745874726, changed, -1, "com.belrozo.videobox.billing.SubscriptionDetailScreenA.<anonymous>.<anonymous> (SubscriptionDetailScreenA.kt:300)")
            }
            // The bare Modifier companion is the base of every child modifier chain below, so none
            // of them include the modifier parameter.
            var body = Modifier.Companion
            composer.startReplaceableGroup(-483455358)
            // Measure policy for the outer column, which stacks the header row above the scrolling
            // area starting from the top.
            var state = ColumnMeasurePolicyHelper.columnMeasurePolicy(Alignment.Companion, Arrangement.Top, composer, 0, -1323940314)
            var rememberedValue = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            var compositionLocalMap = composer.currentCompositionLocalMap
            var Companion2 = ComposeUiNode.Companion
            var function0 = Companion2.Constructor
            var materialized = LayoutKt.modifierMaterializerOf(body)
            // Emitting a node needs an applier; without one the runtime reports an invalid applier
            // instead of creating the node.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) composer.createNode(function0)
            else composer.useNode()
            var composer2 = Updater.constructor_impl(composer)
            var function1 = BillingLayoutHelper.createLayoutFunction(Companion2, composer2, state, composer2, compositionLocalMap)
            // The helper runs only when the node is new or the stored value no longer equals the
            // current composite key hash.
            if (composer2.inserting || composer2.rememberedValue() != Integer.valueOf(rememberedValue)) {
                ComposeSurfaceHelper.setSurfaceContent(rememberedValue, composer2, rememberedValue, function1)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, materialized, composer, 2058660585)
            // Header modifier: a fixed height of headerHeight, full width, and a gray background
            // colour read from resources. The same headerHeight is reused below as the title
            // column's end padding.
            var body2 = BackgroundKt.`background_bw27NRU$default`(SizeKt.`fillMaxWidth$default`(SizeKt.height_3ABfNKs(body, headerHeight), 0.0f, 1, null), ColorResources_androidKt.colorResource(R.color.zm_v1_gray_F500, composer, 0), null, 2, null)
            composer.startReplaceableGroup(693286680)
            // Row policy that centres the back button and the title column vertically within the
            // header height.
            var body3 = RowMeasurePolicyHelper.rowMeasurePolicy(Arrangement, Alignment.Companion.CenterVertically, composer, 48, -1323940314)
            var rememberedValue2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            var compositionLocalMap2 = composer.currentCompositionLocalMap
            var Companion3 = ComposeUiNode.Companion
            var function02 = Companion3.Constructor
            var materialized2 = LayoutKt.modifierMaterializerOf(body2)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(function02)
            else composer.useNode()
            var composer3 = Updater.constructor_impl(composer)
            var function12 = BillingLayoutHelper.createLayoutFunction(Companion3, composer3, body3, composer3, compositionLocalMap2)
            if (composer3.inserting || composer3.rememberedValue() != Integer.valueOf(rememberedValue2)) {
                ComposeSurfaceHelper.setSurfaceContent(rememberedValue2, composer3, rememberedValue2, function12)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, materialized2, composer, 2058660585)
            // The back button calls onBackPressed directly. Its icon comes from a shared
            // composable singleton, and the other arguments take the IconButton defaults.
            IconButtonKt.IconButton(onBackPressed, null, false, null, null, `ComposableSingletons$SubscriptionDetailScreenAKt`.backButtonIcon, composer, 196608, 30)
            var arrangement = Arrangement
            var center = arrangement.Center
            var body4 = Alignment.Companion
            var centerHorizontally = body4.CenterHorizontally
            // The title column fills the row width after the icon button, with an end padding of
            // headerHeight, so its centred title sits in a width reduced by headerHeight.
            var modifier2 = PaddingKt.`padding_qDBjuR0$default`(SizeKt.`fillMaxWidth$default`(body, 0.0f, 1, null), Dp.constructor_impl(0f), Dp.constructor_impl(0f), headerHeight, 0.0f, 8, null)
            composer.startReplaceableGroup(-483455358)
            var state2 = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            var rememberedValue3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            var compositionLocalMap3 = composer.currentCompositionLocalMap
            var Companion4 = ComposeUiNode.Companion
            var function03 = Companion4.Constructor
            var materialized3 = LayoutKt.modifierMaterializerOf(modifier2)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(function03)
            else composer.useNode()
            var composer4 = Updater.constructor_impl(composer)
            var function13 = BillingLayoutHelper.createLayoutFunction(Companion4, composer4, state2, composer4, compositionLocalMap3)
            if (composer4.inserting || composer4.rememberedValue() != Integer.valueOf(rememberedValue3)) {
                ComposeSurfaceHelper.setSurfaceContent(rememberedValue3, composer4, rememberedValue3, function13)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, materialized3, composer, 2058660585)
            var string = StringResources_androidKt.stringResource(R.string.zm_subscription_title_378649, composer, 0)
            // The title is drawn in white at 18 sp, and the theme's titleLarge typography supplies
            // the remaining style values.
            TextKt.Text__4IGK_g(string, null, ColorResources_androidKt.colorResource(R.color.zm_v1_white, composer, 0), TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).titleLarge, composer, 3072, 0, 65522)
            // These ends close the title column, the header row and the groups they were opened
            // in, and must pair with the starts above in reverse order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The scroll state is remembered, so the scroll position survives recomposition. Only
            // this column scrolls; the header row stays above it.
            var modifier3 = ScrollKt.`verticalScroll$default`(body, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
            composer.startReplaceableGroup(-483455358)
            var state3 = ColumnMeasurePolicyHelper.columnMeasurePolicy(Alignment.Companion, Arrangement.Top, composer, 0, -1323940314)
            var rememberedValue4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            var compositionLocalMap4 = composer.currentCompositionLocalMap
            var Companion5 = ComposeUiNode.Companion
            var function04 = Companion5.Constructor
            var materialized4 = LayoutKt.modifierMaterializerOf(modifier3)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(function04)
            else composer.useNode()
            var composer5 = Updater.constructor_impl(composer)
            var function14 = BillingLayoutHelper.createLayoutFunction(Companion5, composer5, state3, composer5, compositionLocalMap4)
            if (composer5.inserting || composer5.rememberedValue() != Integer.valueOf(rememberedValue4)) {
                ComposeSurfaceHelper.setSurfaceContent(rememberedValue4, composer5, rememberedValue4, function14)
            }
            // Unlike the other nodes, this one invokes its modifier materializer directly with a
            // skippable updater, and then opens the content group.
            materialized4.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Reading LocalConfiguration makes this composable depend on configuration changes;
            // the screen height in dp is forwarded to the content lambda.
            var screenHeightDp = composer.consume(LocalConfiguration).screenHeightDp
            // The constraint layout area is full width and a fixed 780 dp tall, and the same 780
            // is passed to the content lambda. Because it sits inside the vertical scroll, a
            // layout taller than the visible area can be scrolled.
            var modifier4 = SizeKt.height_3ABfNKs(SizeKt.`fillMaxWidth$default`(body, 0.0f, 1, null), Dp.constructor_impl(780f))
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var rememberedValue5 = composer.rememberedValue()
            var INSTANCE = Composer.Companion
            // Composer.Empty marks a slot that was never filled. The Measurer is therefore created
            // once, and later recompositions return the same instance.
            if (rememberedValue5 == INSTANCE.Empty) {
                rememberedValue5 = Measurer()
                composer.updateRememberedValue(rememberedValue5)
            }
            composer.endReplaceableGroup()
            var measurer = rememberedValue5 as Measurer
            composer.startReplaceableGroup(-3687241)
            var rememberedValue6 = composer.rememberedValue()
            // Same remember pattern: one ConstraintLayoutScope per slot, shared by the measure
            // policy and the content lambda.
            if (rememberedValue6 == INSTANCE.Empty) {
                rememberedValue6 = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedValue6)
            }
            composer.endReplaceableGroup()
            var constraintLayoutScope = rememberedValue6 as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var rememberedValue7 = composer.rememberedValue()
            if (rememberedValue7 == INSTANCE.Empty) {
                // A remembered boolean state that starts at false and is handed to the measure
                // policy together with the scope and the measurer.
                rememberedValue7 = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(rememberedValue7)
            }
            composer.endReplaceableGroup()
            // Returns a pair. The first item is the measure policy for the layout node, and the
            // second is passed into the content lambda.
            var pair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, rememberedValue7 as MutableState<Boolean>, measurer, composer, 4544)
            var measurePolicy = pair.component1()
            // The content lambda receives the scope, the pair's second item, all margins, the UI
            // state, the screen height, the callbacks, the modifier and the 780 height. It is
            // remembered under its key, so the same instance is reused across recompositions.
            var composableLambda = ComposableLambdaKt.composableLambda(composer, -819894182, true, SubscriptionDetailScreenASubscriptionDetailScreenAInvokeLambdaLambdaInlinedConstraintLayoutClosure1x1x18x17x2(constraintLayoutScope, 6, pair.component2(), bigMargin24dp, bigMargin, normalMargin, onUiStateChanged, screenHeightDp, onCallApi, modifier, onMonthlyClicked, onAnnualClicked, onSubscribeClicked, 780))
            // The semantics modifier attaches ConstraintLayoutDesignInfoLambda, which registers
            // the measurer as design info provider. MultiMeasureLayout then lays out the content
            // with the policy from the pair.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.`semantics$default`(modifier4, false, ConstraintLayoutDesignInfoLambda(measurer), 1, null), composableLambda as Function2<Composer, Int, Unit>, measurePolicy, composer, 48, 0)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace opened at the start, but only while tracing is still active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the composer skips the whole group and keeps the output
            // it produced before.
            composer.skipToGroupEnd()
        }
    }

}
