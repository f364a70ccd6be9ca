/*
 * Chooses what the subscription detail body shows from the current SubscriptionUiState: loading
 * content, an error message, or the plan selection. The state is read through State.value during
 * composition, so a change to it recomposes this lambda and may switch branch. Each branch sits in
 * its own replaceable group with a distinct key, which lets the composer replace one branch's
 * nodes when another takes over. The stored callbacks and modifier are only forwarded to the
 * chosen child.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import kotlin.jvm.internal.Lambda
import us.zoom.videomeetings.R

/**
 * Body of the subscription detail screen: shows the loading content, an error message
 * or the plan selection, depending on the current UI state.
 */
internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x9(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val bigMargin: Float,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the checked change bits show nothing to redo and the
        // composer is skipping. For example, changed = 2 gives (2 and 0xB) xor 2 = 0.
        if (((changed and 0xB) xor 2) != 0 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1331215426, changed, -1, "com.belrozo.videobox.billing.SubscriptionDetailScreenA.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionDetailScreenA.kt:538)")
            }
            when {
                // Loading is tested first, so a state that reports both loading and error shows
                // the loading content.
                onUiStateChanged.value.isLoading() -> {
                    composer.startReplaceableGroup(1292922166)
                    // LoadingContent gets onCallApi and a content lambda built around the
                    // modifier. The lambda is remembered under its key, so the same instance is
                    // reused.
                    LoadingContent(ComposableLambdaKt.composableLambda(composer, 1154274819, true, SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x9x1(modifier)), onCallApi, composer, 6)
                    composer.endReplaceableGroup()
                }
                // The error branch is reached only when the state is not loading.
                onUiStateChanged.value.isError() -> {
                    composer.startReplaceableGroup(1293889025)
                    // The caller's modifier is extended to fill all available space, with
                    // bigMargin padding on every side. For example, a bigMargin of 24 leaves a 24
                    // dp inset all round.
                    var body = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null), bigMargin)
                    var body2 = Arrangement
                    var center = body2.Center
                    var body3 = Alignment.Companion
                    var centerHorizontally = body3.CenterHorizontally
                    composer.startReplaceableGroup(-483455358)
                    // Column policy that centres the message both vertically and horizontally
                    // inside the padded area.
                    var state = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    var rememberedValue = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    var compositionLocalMap = composer.currentCompositionLocalMap
                    var Companion2 = ComposeUiNode.Companion
                    var function0 = Companion2.Constructor
                    var materialized = LayoutKt.modifierMaterializerOf(body)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(function0)
                    else composer.useNode()
                    var composer2 = Updater.constructor_impl(composer)
                    var function1 = BillingLayoutHelper.createLayoutFunction(Companion2, composer2, state, composer2, compositionLocalMap)
                    if (composer2.inserting || composer2.rememberedValue() != Integer.valueOf(rememberedValue)) {
                        ComposeSurfaceHelper.setSurfaceContent(rememberedValue, composer2, rememberedValue, function1)
                    }
                    // The materialized modifier is applied before the message text is emitted as
                    // the column's only child.
                    ComposeUpdaterHelper.updateSkippable(composer, 0, materialized, composer, 2058660585)
                    var string = StringResources_androidKt.stringResource(R.string.zm_subscription_error_message_287238, composer, 0)
                    // The message uses the default colour and size and takes its style from the
                    // theme's bodyMedium typography.
                    TextKt.Text__4IGK_g(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).bodyMedium, composer, 0, 0, 65534)
                    // Ends the column content, its node and the enclosing groups, then the error
                    // branch group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(1294642201)
                    // Any state that is neither loading nor error falls through to SelectPlans. It
                    // receives the State object itself plus the monthly, annual and subscribe
                    // callbacks.
                    SelectPlans(onUiStateChanged, onMonthlyClicked, onAnnualClicked, onSubscribeClicked, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the previous output is kept and the whole group is
            // skipped.
            composer.skipToGroupEnd()
        }
    }

}
