/*
 * Draws a billing-period picker as the content of an outer ConstraintLayout. It holds a title, an
 * annual plan card, a monthly plan card and a subscribe button, each placed through one of four
 * references created from the shared scope. The uiState snapshot supplies the prices and the
 * selection flag. That flag decides which card gets the border, which card is clickable, and the
 * button's colours and content. Each card hosts its own nested ConstraintLayout, using a measurer,
 * scope and dirty flag remembered in the composition. After the pass, the scope's helper hash is
 * compared with its value from before the reset, and onHelpersChanged runs when the two differ.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import us.zoom.videomeetings.R

/**
 * Serves as the composable content lambda of a ConstraintLayout. The caller passes in the scope to
 * lay children out in, a callback for helper changes, the subscription state, the two
 * accessibility state strings and the three click handlers.
 */
internal class SubscriptionBillingPeriodSelectPlansConstraintLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val uiState: State<SubscriptionUiState>,
    private val stateSelected: String,
    private val stateNotSelected: String,
    private val onAnnualClicked: () -> Unit,
    private val onMonthlyClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * Must be called from composition. The changed argument carries the caller's change bits and
     * decides whether the whole body may be skipped.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Infix and/xor bind tighter than !=, so the test is ((changed and 0xB) xor 0x2) != 0.
        // With changed = 2: (2 and 11) = 2, then 2 xor 2 = 0, so the body is skipped if the
        // composer is also skipping. With changed = 3: 3 xor 2 = 1, so the body runs. When the
        // composer is not skipping, the body always runs.
        if (changed and 0xB xor 0x2 != 0 || !composer.skipping) {
            // Read before reset so it can be compared at the end of the pass; helpers created or
            // altered during this run change it.
            val helpersHashCode = this.scope.helpersHashCode
            // Resetting before createRefs means the references and constraints below start from a
            // fresh scope on every run, rather than adding to the previous run's.
            this.scope.reset()
            composer.startReplaceableGroup(871114573)
            // component1 places the title, component2 the annual card, component3 the monthly card
            // and component4 the subscribe button. The constraint lambdas refer to one another
            // through these references.
            val createRefs = scope.createRefs()
            val component1 = createRefs.component1()
            val component2 = createRefs.component2()
            val component3 = createRefs.component3()
            val component4 = createRefs.component4()
            // The small margin rounds the card corners and goes to the annual card's content. The
            // normal margin is used for spacing and the button corners. The 32dp margin and the
            // normal item height are used only by the button constraint.
            val dimensionResource = dimensionResource(R.dimen.zm_margin_small, composer, 0)
            val dimensionResource2 = dimensionResource(R.dimen.zm_margin_normal, composer, 0)
            val dimensionResource3 = dimensionResource(R.dimen.zm_margin_32dp, composer, 0)
            val dimensionResource4 =
                dimensionResource(R.dimen.zm_item_height_normal, composer, 0)
            // Reading uiState.value during composition subscribes this pass to the state, so a new
            // value recomposes it. The range feeds both the discount label and the title.
            val formatAsPriceRange =
                SubscriptionUtil.formatPriceRange(uiState.value.monthlyPrice, uiState.value.annualPrice)
            // The percent sign is appended after the resource is formatted with the price range,
            // so it always ends the label. The result goes only to the annual card's inner
            // content.
            val asPrice =
                stringResource(R.string.zm_subscription_btn_pro_discount_287238, arrayOf(formatAsPriceRange), composer, 64) +
                    "%"

            // Read once per pass. Both cards' branches, their semantics and the button all use
            // this single snapshot, so they cannot disagree within one composition.
            val isAnnualSelected = uiState.value.isAnnualSelected
            // Labels for the two cards, handed to their inner content lambdas.
            val value = stringResource(R.string.zm_subscription_annual_501873, composer, 0)
            val value2 = stringResource(R.string.zm_subscription_monthly_501873, composer, 0)
            // Title above the plan cards
            composer.startReplaceableGroup(28122462)
            // changed() on the reference and on the margin's float value tells whether the
            // remembered block is stale. Composer.Empty marks a first composition where nothing is
            // stored yet. The same remember pattern repeats for every constraint and semantics
            // block below.
            val titleConstrainChanged = composer.changed(component2) or composer.changed(dimensionResource2.value)
            var titleConstrain = composer.rememberedValue()
            if (titleConstrainChanged || titleConstrain == Composer.Empty) {
                titleConstrain = AnnualTitleConstrainLambda(component2, dimensionResource2)
                composer.updateRememberedValue(titleConstrain)
            }
            composer.endReplaceableGroup()
            // The title's constraint block is built from the annual card's reference and the
            // normal margin.
            val annualModifier =
                with(scope) {
                    Modifier.constrainAs(
                        component1,
                        titleConstrain as (ConstrainScope.() -> Unit)
                    )
                }
            // Title column: a centred, horizontally centred column node that carries the
            // constrained modifier.
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = columnMeasurePolicy(
                Arrangement.Center,
                Alignment.CenterHorizontally,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion.Constructor
            val annualMaterializer = modifierMaterializerOf(annualModifier)
            // invalidApplier is reached only when no applier is attached, since a UI node cannot
            // be emitted without one.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the node already in
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructor2 = Updater.constructor_impl(composer)
            val titleLayoutFn = BillingLayoutHelper.createLayoutFunction(
                ComposeUiNode.Companion,
                constructor2,
                columnMeasurePolicy,
                constructor2,
                currentCompositionLocalMap
            )
            // The surface content call runs only on first insertion or when the stored key hash no
            // longer matches the current one. Otherwise it is not repeated on recomposition.
            if (constructor2.inserting || constructor2.rememberedValue() != currentCompositeKeyHash) {
                ComposeSurfaceHelper.setSurfaceContent(currentCompositeKeyHash, constructor2, currentCompositeKeyHash, titleLayoutFn)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, annualMaterializer, composer, 2058660585)
            // The title text takes the price range as its format argument, uses titleMedium, is
            // limited to one line, and ends with an ellipsis when it overflows.
            Text__4IGK_g(
                stringResource(
                    R.string.zm_subscription_period_title_738041,
                    arrayOf(formatAsPriceRange),
                    composer,
                    64
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflow.Ellipsis, false, 1, 0,
                null,
                MaterialTheme.typography.titleMedium,
                composer,
                0,
                3120,
                55294
            )
            // These ends must close, in reverse order, the groups and node opened for the title; a
            // missing or extra one would shift every later slot.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Annual plan card
            composer.startReplaceableGroup(28155108)
            // The semantics block captures the selection and both state strings, so a change to
            // any of them rebuilds it.
            val annualSemanticsChanged = composer.changed(isAnnualSelected) or composer.changed(stateSelected) or
                composer.changed(stateNotSelected)
            var annualSemanticsProperties = composer.rememberedValue()
            if (annualSemanticsChanged || annualSemanticsProperties == Composer.Empty) {
                annualSemanticsProperties = AnnualSemanticsLambda(
                    isAnnualSelected,
                    stateSelected,
                    stateNotSelected
                )
                composer.updateRememberedValue(annualSemanticsProperties)
            }
            composer.endReplaceableGroup()
            // The true argument merges the card's descendants into one semantics node, so its
            // texts and state are exposed together.
            val annualSemantics = Modifier.semantics(
                true,
                annualSemanticsProperties as (SemanticsPropertyReceiver.() -> Unit)
            )
            val annualBg: Modifier
            // Selected annual card: a 1dp primaryContainer border and no click handler, so tapping
            // the already chosen plan does nothing. The branches use different group keys, so each
            // keeps its own remembered constraint block when the selection flips.
            if (isAnnualSelected) {
                composer.startReplaceableGroup(28188499)
                composer.startReplaceableGroup(28166758)
                // Here the constraint also depends on the title's reference, while the unselected
                // branch uses only the monthly card's reference and the margin.
                val annualConstrainChanged = composer.changed(component1) or composer.changed(component3) or
                    composer.changed(dimensionResource2.value)
                var annualConstrain = composer.rememberedValue()
                if (annualConstrainChanged || annualConstrain == Composer.Empty) {
                    annualConstrain = AnnualSelectedConstrainLambda(
                        component1,
                        component3,
                        dimensionResource2
                    )
                    composer.updateRememberedValue(annualConstrain)
                }
                composer.endReplaceableGroup()
                annualBg =
                    with(scope) {
                        annualSemantics.constrainAs(
                            component2,
                            annualConstrain as (ConstrainScope.() -> Unit)
                        )
                    }.background(
                        MaterialTheme.colorScheme.surfaceTint,
                        RoundedCornerShape(dimensionResource)
                    ).border(
                        1.dp,
                        MaterialTheme.colorScheme.primaryContainer,
                        RoundedCornerShape(dimensionResource)
                    )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(28220720)
                composer.startReplaceableGroup(28199236)
                val annualConstrainChanged = composer.changed(component3) or composer.changed(dimensionResource2.value)
                var annualConstrain = composer.rememberedValue()
                if (annualConstrainChanged || annualConstrain == Composer.Empty) {
                    annualConstrain = AnnualUnselectedConstrainLambda(component3, dimensionResource2)
                    composer.updateRememberedValue(annualConstrain)
                }
                composer.endReplaceableGroup()
                annualBg =
                    with(scope) {
                        annualSemantics.constrainAs(
                            component2,
                            annualConstrain as (ConstrainScope.() -> Unit)
                        )
                    }.background(
                        MaterialTheme.colorScheme.surfaceTint,
                        RoundedCornerShape(dimensionResource)
                    ).clickable(onClick = onAnnualClicked)
                composer.endReplaceableGroup()
            }
            // Annual card column: a top-arranged column node. Its modifier carries the
            // constraints, the background and, depending on selection, either the border or the
            // click handler.
            composer.startReplaceableGroup(-483455358)
            val annualColumnPolicy =
                ColumnMeasurePolicyHelper.columnMeasurePolicy(
                    Alignment.Companion,
                    Arrangement.Top,
                    composer, 0, -1323940314
                )
            val annualKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val annualLocalMap = composer.currentCompositionLocalMap
            val annualCtor = ComposeUiNode.Companion.Constructor
            val annualBgMaterializer = modifierMaterializerOf(annualBg)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(annualCtor)
            } else {
                composer.useNode()
            }
            val annualComposerUpdater = Updater.constructor_impl(composer)
            val annualLayoutFn = BillingLayoutHelper.createLayoutFunction(ComposeUiNode.Companion, annualComposerUpdater, annualColumnPolicy, annualComposerUpdater, annualLocalMap)
            if (annualComposerUpdater.inserting || annualComposerUpdater.rememberedValue() != annualKeyHash) {
                ComposeSurfaceHelper.setSurfaceContent(annualKeyHash, annualComposerUpdater, annualKeyHash, annualLayoutFn)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, annualBgMaterializer, composer, 2058660585)
            // The inner layout fills the card's width at a fixed height taken from the 64dp
            // dimension resource.
            val maxWidth = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.zm_margin_64dp, composer, 0))
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            // Measurer, inner scope and dirty flag are remembered without keys. Each is created
            // once for this slot, and the same instance serves every later recomposition of the
            // card.
            var measurer = composer.rememberedValue()
            if (measurer == Composer.Empty) {
                measurer = Measurer()
                composer.updateRememberedValue(measurer)
            }
            composer.endReplaceableGroup()
            val measurerInstance = measurer as Measurer
            composer.startReplaceableGroup(-3687241)
            var constraintScope = composer.rememberedValue()
            if (constraintScope == Composer.Empty) {
                constraintScope = ConstraintLayoutScope()
                composer.updateRememberedValue(constraintScope)
            }
            composer.endReplaceableGroup()
            val constraintLayoutScope = constraintScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var dirtyHolder = composer.rememberedValue()
            if (dirtyHolder == Composer.Empty) {
                dirtyHolder = mutableStateOf(false)
                composer.updateRememberedValue(dirtyHolder)
            }
            composer.endReplaceableGroup()
            // Builds the measure policy and a recompose trigger from the remembered scope, flag
            // and measurer. The trigger is passed on to the inner content lambda.
            val pair = rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, dirtyHolder as MutableState<Boolean>, measurerInstance, composer, 4544)
            val measurePolicy = pair.component1()
            val forceRecompose = pair.component2()
            // MultiMeasureLayout lets the inner ConstraintLayout measure its children more than
            // once. The content gets the annual label, discount text, both margins and uiState.
            MultiMeasureLayout(
                maxWidth.semantics(
                    properties = AnnualMeasureSemanticsLambda(measurerInstance)
                ),
                composableLambda(composer, -819894182, true,
                    AnnualConstraintContentLambda(
                        constraintLayoutScope,
                        0,
                        forceRecompose,
                        isAnnualSelected,
                        dimensionResource2,
                        uiState,
                        value,
                        dimensionResource,
                        asPrice
                    )
                ) as Function2<Composer, Int, Unit>,
                measurePolicy, composer, 48, 0
            )
            // The inner layout's groups close first, then the card node, then the column groups
            // opened above it.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Monthly plan card
            composer.startReplaceableGroup(28409937)
            // Built by its own lambda from the same three inputs as the annual semantics and
            // rebuilt when any of them changes.
            val monthlySemanticsChanged = composer.changed(isAnnualSelected) or composer.changed(stateSelected) or
                composer.changed(stateNotSelected)
            var monthlySemanticsProperties = composer.rememberedValue()
            if (monthlySemanticsChanged || monthlySemanticsProperties == Composer.Empty) {
                monthlySemanticsProperties = MonthlySemanticsLambda(
                    isAnnualSelected,
                    stateSelected,
                    stateNotSelected
                )
                composer.updateRememberedValue(monthlySemanticsProperties)
            }
            composer.endReplaceableGroup()
            val monthlySemantics = Modifier.semantics(
                true,
                monthlySemanticsProperties as (SemanticsPropertyReceiver.() -> Unit)
            )
            val monthlyBg: Modifier
            // Monthly counts as selected whenever annual is not. The selected monthly card gets
            // the border and no click handler; otherwise it is clickable and calls
            // onMonthlyClicked. Both branches capture the annual card's and the button's
            // references plus the normal margin, differing only in the lambda built.
            if (!isAnnualSelected) {
                composer.startReplaceableGroup(28445459)
                composer.startReplaceableGroup(28422106)
                val monthlyConstrainChanged = composer.changed(component2) or composer.changed(dimensionResource2.value) or
                    composer.changed(component4)
                var monthlyConstrain = composer.rememberedValue()
                if (monthlyConstrainChanged || monthlyConstrain == Composer.Empty) {
                    monthlyConstrain = MonthlyUnselectedConstrainLambda(component2, dimensionResource2, component4)
                    composer.updateRememberedValue(monthlyConstrain)
                }
                composer.endReplaceableGroup()
                monthlyBg =
                    with(scope) {
                        monthlySemantics.constrainAs(
                            component3,
                            monthlyConstrain as (ConstrainScope.() -> Unit)
                        )
                    }.background(
                        MaterialTheme.colorScheme.surfaceTint,
                        RoundedCornerShape(dimensionResource)
                    ).border(
                        1.dp,
                        MaterialTheme.colorScheme.primaryContainer,
                        RoundedCornerShape(dimensionResource)
                    )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(28479473)
                composer.startReplaceableGroup(28456314)
                val monthlyConstrainChanged = composer.changed(component2) or composer.changed(dimensionResource2.value) or
                    composer.changed(component4)
                var monthlyConstrain = composer.rememberedValue()
                if (monthlyConstrainChanged || monthlyConstrain == Composer.Empty) {
                    monthlyConstrain = MonthlySelectedConstrainLambda(component2, dimensionResource2, component4)
                    composer.updateRememberedValue(monthlyConstrain)
                }
                composer.endReplaceableGroup()
                monthlyBg =
                    with(scope) {
                        monthlySemantics.constrainAs(
                            component3,
                            monthlyConstrain as (ConstrainScope.() -> Unit)
                        )
                    }.background(
                        MaterialTheme.colorScheme.surfaceTint,
                        RoundedCornerShape(dimensionResource)
                    ).clickable(onClick = onMonthlyClicked)
                composer.endReplaceableGroup()
            }
            // Repeats the annual card's sequence of column, node and nested ConstraintLayout. Its
            // measurer, scope and dirty flag are remembered in separate slots, so the two cards
            // never share inner layout state.
            composer.startReplaceableGroup(-483455358)
            val monthlyColumnPolicy =
                ColumnMeasurePolicyHelper.columnMeasurePolicy(
                    Alignment.Companion,
                    Arrangement.Top,
                    composer, 0, -1323940314
                )
            val monthlyKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val monthlyLocalMap = composer.currentCompositionLocalMap
            val monthlyCtor = ComposeUiNode.Companion.Constructor
            val monthlyBgMaterializer = modifierMaterializerOf(monthlyBg)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(monthlyCtor)
            } else {
                composer.useNode()
            }
            val monthlyComposerUpdater = Updater.constructor_impl(composer)
            val monthlyLayoutFn = BillingLayoutHelper.createLayoutFunction(ComposeUiNode.Companion, monthlyComposerUpdater, monthlyColumnPolicy, monthlyComposerUpdater, monthlyLocalMap)
            if (monthlyComposerUpdater.inserting || monthlyComposerUpdater.rememberedValue() != monthlyKeyHash) {
                ComposeSurfaceHelper.setSurfaceContent(monthlyKeyHash, monthlyComposerUpdater, monthlyKeyHash, monthlyLayoutFn)
            }
            ComposeUpdaterHelper.updateSkippable(composer, 0, monthlyBgMaterializer, composer, 2058660585)
            val monthlyMaxWidth = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.zm_margin_64dp, composer, 0))
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            var monthlyMeasurerHolder = composer.rememberedValue()
            if (monthlyMeasurerHolder == Composer.Empty) {
                monthlyMeasurerHolder = Measurer()
                composer.updateRememberedValue(monthlyMeasurerHolder)
            }
            composer.endReplaceableGroup()
            val monthlyMeasurer = monthlyMeasurerHolder as Measurer
            composer.startReplaceableGroup(-3687241)
            var monthlyScope = composer.rememberedValue()
            if (monthlyScope == Composer.Empty) {
                monthlyScope = ConstraintLayoutScope()
                composer.updateRememberedValue(monthlyScope)
            }
            composer.endReplaceableGroup()
            val monthlyConstraintLayoutScope = monthlyScope as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            var monthlyDirtyHolder = composer.rememberedValue()
            if (monthlyDirtyHolder == Composer.Empty) {
                monthlyDirtyHolder = mutableStateOf(false)
                composer.updateRememberedValue(monthlyDirtyHolder)
            }
            composer.endReplaceableGroup()
            val monthlyPair = rememberConstraintLayoutMeasurePolicy(
                257,
                monthlyConstraintLayoutScope,
                monthlyDirtyHolder as MutableState<Boolean>,
                monthlyMeasurer,
                composer,
                4544
            )
            val monthlyMeasurePolicy = monthlyPair.component1()
            val monthlyForceRecompose = monthlyPair.component2()
            // The monthly content gets the monthly label, but not the discount text or small
            // margin that the annual content receives.
            MultiMeasureLayout(
                monthlyMaxWidth.semantics(
                    properties = MonthlyMeasureSemanticsLambda(monthlyMeasurer)
                ),
                composableLambda(composer, -819894182, true,
                    MonthlyConstraintContentLambda(
                        monthlyConstraintLayoutScope,
                        0,
                        monthlyForceRecompose,
                        isAnnualSelected,
                        dimensionResource2,
                        value2,
                        uiState
                    )
                ) as Function2<Composer, Int, Unit>,
                monthlyMeasurePolicy, composer, 48, 0
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Subscribe button below the plan cards
            composer.startReplaceableGroup(28608591)
            // The button's placement depends on the monthly card's reference and three margins; a
            // change to any of them rebuilds the block.
            val buttonConstrainChanged = composer.changed(dimensionResource2.value) or composer.changed(component3) or
                composer.changed(dimensionResource3.value) or composer.changed(dimensionResource4.value)
            var buttonConstrain = composer.rememberedValue()
            if (buttonConstrainChanged || buttonConstrain == Composer.Empty) {
                buttonConstrain = SubscribeConstrainLambda(
                    dimensionResource2,
                    component3,
                    dimensionResource3,
                    dimensionResource4
                )
                composer.updateRememberedValue(buttonConstrain)
            }
            composer.endReplaceableGroup()
            val buttonModifier =
                with(scope) {
                    Modifier.constrainAs(
                        component4,
                        buttonConstrain as (ConstrainScope.() -> Unit)
                    )
                }
            val defaultButtonColors: ButtonColors
            // Button colour follows the selection, primaryContainer for annual and tertiary for
            // monthly, and each choice sits in its own group.
            if (isAnnualSelected) {
                composer.startReplaceableGroup(28625028)
                defaultButtonColors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(28628170)
                defaultButtonColors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                composer.endReplaceableGroup()
            }
            // The button's corners use the normal margin, while the cards use the small one.
            val buttonShape = RoundedCornerShape(dimensionResource2)
            // The button content is chosen from the selection flag alone.
            val buttonContent = composableLambda(composer, -1638341574, true, SubscribeButtonContentLambda(isAnnualSelected)) as Function3<RowScope, Composer, Int, Unit>
            // In material3's TextButton parameter order the third argument is enabled. So
            // isAnnualSelected also sets whether the button accepts clicks, besides choosing its
            // colours and content.
            TextButton(
                onSubscribeClicked,
                buttonModifier,
                isAnnualSelected,
                buttonShape,
                defaultButtonColors,
                null,
                null,
                null,
                null,
                buttonContent,
                composer,
                805306368,
                480
            )
            // Closes the outer group opened before the references were created.
            composer.endReplaceableGroup()
            // A hash that differs from the one taken before reset means helpers were added or
            // altered in this pass; only then is the owner called.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            // Nothing relevant changed and the composer may skip, so the whole previous output of
            // this body is kept.
            composer.skipToGroupEnd()
        }
    }
}
