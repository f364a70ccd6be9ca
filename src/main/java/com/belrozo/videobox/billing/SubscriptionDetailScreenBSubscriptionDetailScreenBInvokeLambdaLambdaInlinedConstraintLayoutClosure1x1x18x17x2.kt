/*
 * Lays out the body of a subscription screen inside a ConstraintLayout: a Surface whose content is
 * built from the UI state and the monthly, annual, subscribe and API callbacks, a centered title
 * and price column, a rounded card with a heading and five checkmark rows, a subscribe button, and
 * a platform text view that shows a description. Each child's constraint lambda is kept in the
 * composer's remembered slots and is rebuilt only when the references or dimensions it captures
 * change; it is then applied through constrainAs on the shared scope. Titles and prices are read
 * from the SubscriptionUiState in onUiStateChanged on each composition, and isAnnualSelected picks
 * the annual or monthly wording. The scope is reset at the start and its helper hash is compared
 * at the end, so a helper change made during composition triggers onHelpersChanged.
 */
package com.belrozo.videobox.billing

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.videomeetings.R

/**
 * Implements the composable content of the ConstraintLayout as a (Composer, Int) function. All
 * inputs arrive through the constructor, and invoke reads onUiStateChanged.value while composing,
 * so a new state value causes this content to be composed again.
 */
class SubscriptionDetailScreenBSubscriptionDetailScreenBInvokeLambdaLambdaInlinedConstraintLayoutClosure1x1x18x17x2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val normalMargin: Dp,
    private val bigMargin24dp: Dp,
    private val onSubscribeClicked: () -> Unit,
    private val isFreeTrial: Boolean,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val bigMargin: Dp,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val isAnnualSelected: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * The unchecked casts turn the Any values returned by rememberedValue back into the lambda
     * types that were stored in the same slot.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The layout is composed unless the changed flags report nothing changed and the composer
        // is skipping. With flags = 2, (2 and 11) xor 2 is 0, so a skipping composer jumps to the
        // group end at the else branch. With flags = 3, the result is 1, so the layout is composed
        // again.
        if ((flags and 11) xor 2 != 0 || !composer.skipping) {
            // The hash is read before reset so that the check at the end of this method can tell
            // whether composition added or removed helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            // Opens a group that the final endReplaceableGroup below closes. Every start/end pair
            // in between must stay balanced, or the composer's slot table gets out of step.
            composer.startReplaceableGroup(976339893)
            // Five references are taken from the freshly reset scope. refPair is the title column,
            // clipRef the feature card, surfaceRef the Surface, buttonRef the button and textRef
            // the description view. They are destructured in this order, so reordering the names
            // changes which child gets which constraints.
            val (refPair, clipRef, surfaceRef, buttonRef, textRef) = scope.createRefs()
            // One drawable is shared by all five feature rows in the card.
            val chevronRes = R.drawable.zm_green_checkmarks
            val colors = MaterialTheme.colorScheme
            composer.startReplaceableGroup(-1215436884)
            // The Surface's constraint lambda captures only refPair, so it is rebuilt when that
            // reference changes or when the slot is still empty on the first composition.
            val changed = composer.changed(refPair)
            var next = composer.rememberedValue()
            if (changed || next === Composer.Empty) {
                next = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x1x1(refPair)
                composer.updateRememberedValue(next)
            }
            val surfaceConstraints = next as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            Surface(
                modifier = with(scope) { Modifier.constrainAs(surfaceRef, surfaceConstraints) },
                color = colors.background,
                content = composableLambda(
                    composer, 1025242364, true,
                    SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x2(
                        onUiStateChanged, onCallApi, modifier, normalMargin, onMonthlyClicked,
                        onAnnualClicked, onSubscribeClicked
                    )
                ) as @Composable () -> Unit
            )
            // The title column's constraints depend on the Surface and card references and on
            // normalMargin. normalMargin is compared by its float value, so a new Dp with the same
            // number keeps the cached lambda.
            composer.startReplaceableGroup(-1215349315)
            val changed3 = composer.changed(surfaceRef)
            val changed2 = composer.changed(clipRef)
            val changed4 = composer.changed(normalMargin.value)
            var next3 = composer.rememberedValue()
            if ((changed3 or changed2 or changed4) || next3 === Composer.Empty) {
                next3 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x3x1(surfaceRef, clipRef, normalMargin)
                composer.updateRememberedValue(next3)
            }
            val columnConstraints = next3 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            Column(
                modifier = with(scope) { Modifier.constrainAs(refPair, columnConstraints) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val s: String
                // A positive annual trial count chooses the trial title. Zero or a negative count
                // falls back to the no-trial title. Each branch has its own group key, so
                // switching branches replaces the slots instead of reusing them.
                if (onUiStateChanged.value.annualTrialDays > 0) {
                    composer.startReplaceableGroup(-1901335129)
                    s = stringResource(R.string.zm_subscription_plan_title_738041)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1901178114)
                    s = stringResource(R.string.zm_subscription_plan_title_no_trail_738041)
                    composer.endReplaceableGroup()
                }
                Text(
                    text = s,
                    modifier = Modifier.padding(Dp(0.0f), normalMargin, Dp(0.0f), Dp(0.0f)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
                // The price subtitle is left out entirely while loading or after an error, so the
                // column then holds only the title line.
                if (!onUiStateChanged.value.isLoading && !onUiStateChanged.value.isError) {
                    val text: String
                    if (isAnnualSelected) {
                        composer.startReplaceableGroup(-1900467563)
                        // When the annual plan has a trial, the text is built from three parts in
                        // order: the trial sentence with the day count, the currency text, and the
                        // yearly price with two decimals.
                        if (onUiStateChanged.value.annualTrialDays > 0) {
                            composer.startReplaceableGroup(-1862418627)
                            text = stringResource(
                                R.string.zm_subscription_plan_sub_title_free_738041,
                                onUiStateChanged.value.annualTrialDays
                            ) + onUiStateChanged.value.currencyText + stringResource(
                                R.string.zm_subscription_plan_sub_title_free_per_year_738041,
                                String.format("%.2f", onUiStateChanged.value.annualPrice)
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1862393791)
                            // Without an annual trial, the text shows the annual price text, then
                            // the currency text, then a per-month figure. Dividing annualPrice by
                            // 12 gives that figure, so 119.88 becomes 9.99. String.format uses the
                            // default locale, so the decimal separator follows the device
                            // settings.
                            text = stringResource(
                                R.string.zm_subscription_plan_sub_title_per_year_1_738041,
                                onUiStateChanged.value.annualPriceText
                            ) + onUiStateChanged.value.currencyText + stringResource(
                                R.string.zm_subscription_plan_sub_title_per_year_2_738041,
                                String.format("%.2f", onUiStateChanged.value.annualPrice / 12)
                            )
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1898847255)
                        // For the monthly plan, a positive trial count builds the same three-part
                        // text from monthlyTrialDays and monthlyPrice. With no trial, only
                        // monthlyText is placed in the per-month string.
                        if (onUiStateChanged.value.monthlyTrialDays > 0) {
                            composer.startReplaceableGroup(-1862365859)
                            text = stringResource(
                                R.string.zm_subscription_plan_sub_title_free_738041,
                                onUiStateChanged.value.monthlyTrialDays
                            ) + onUiStateChanged.value.currencyText + stringResource(
                                R.string.zm_subscription_plan_sub_title_per_year_2_738041,
                                String.format("%.2f", onUiStateChanged.value.monthlyPrice)
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1862341492)
                            text = stringResource(
                                R.string.zm_subscription_plan_sub_title_per_month_738041,
                                onUiStateChanged.value.monthlyText
                            )
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    }
                    // Both subtitle variants are kept to a single line and are cut off with an
                    // ellipsis.
                    Text(
                        text = text,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The card's constraints depend on the title column's reference and on both margins,
            // each compared by its float value.
            composer.startReplaceableGroup(-1215194958)
            val changed5 = composer.changed(refPair)
            val changed6 = composer.changed(bigMargin24dp.value)
            val changed7 = composer.changed(normalMargin.value)
            var next2 = composer.rememberedValue()
            if ((changed5 or changed6 or changed7) || next2 === Composer.Empty) {
                next2 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x5x1(refPair, bigMargin24dp, normalMargin)
                composer.updateRememberedValue(next2)
            }
            val clipConstraints = next2 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            // This local modifier shadows the constructor's modifier from here to the end of
            // invoke. The earlier Surface content received the constructor value, while the card
            // uses this constrained one, clipped to 8 dp corners.
            val modifier = with(scope) { Modifier.constrainAs(clipRef, clipConstraints) }
                .clip(RoundedCornerShape(Dp(8.0f)))
            val backgroundColor: Color
            // The card background follows the system dark-theme setting, not the MaterialTheme
            // colors used for the Surface.
            if (isSystemInDarkTheme()) {
                composer.startReplaceableGroup(-1215174484)
                backgroundColor = colorResource(R.color.zm_v1_gray_500_alpha15)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1215170847)
                backgroundColor = colorResource(R.color.zm_v1_white)
                composer.endReplaceableGroup()
            }
            // The background is applied after the clip in the modifier chain, so it is drawn
            // inside the rounded corners.
            Column(modifier = modifier.background(backgroundColor)) {
                // One resource dimension sets both the width and the height of every checkmark
                // icon in the card.
                val iconSize = dimensionResource(R.dimen.zm_ui_kit_text_size_24sp)
                Text(
                    text = stringResource(R.string.zm_subscription_plan_description_1_738041),
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, Dp(0.0f)),
                    fontSize = 20.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Each feature row has start, top and end padding of normalMargin. The icon and
                // its text are centered vertically, and the text is indented from the icon by
                // normalMargin.
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, Dp(0.0f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(chevronRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = Dp(0.0f), vertical = Dp(0.0f))
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_plan_description_2_738041),
                        modifier = Modifier.padding(normalMargin, Dp(0.0f), Dp(0.0f), Dp(0.0f)),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, Dp(0.0f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(chevronRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = Dp(0.0f), vertical = Dp(0.0f))
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_plan_description_3_738041),
                        modifier = Modifier.padding(normalMargin, Dp(0.0f), Dp(0.0f), Dp(0.0f)),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, Dp(0.0f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(chevronRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = Dp(0.0f), vertical = Dp(0.0f))
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_plan_description_4_738041),
                        modifier = Modifier.padding(normalMargin, Dp(0.0f), Dp(0.0f), Dp(0.0f)),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, Dp(0.0f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(chevronRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = Dp(0.0f), vertical = Dp(0.0f))
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_plan_description_5_738041),
                        modifier = Modifier.padding(normalMargin, Dp(0.0f), Dp(0.0f), Dp(0.0f)),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Only the last row also has bottom padding, which leaves space between it and the
                // card's lower edge.
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, normalMargin),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(chevronRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = Dp(0.0f), vertical = Dp(0.0f))
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_plan_description_6_738041),
                        modifier = Modifier.padding(normalMargin, Dp(0.0f), Dp(0.0f), Dp(0.0f)),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The item height is read here because it feeds the button's constraints and is part
            // of their cache key.
            val itemHeight = dimensionResource(R.dimen.zm_item_height_normal)
            composer.startReplaceableGroup(-1214933395)
            val changed8 = composer.changed(normalMargin.value)
            val changed9 = composer.changed(clipRef)
            val changed10 = composer.changed(itemHeight.value)
            var next4 = composer.rememberedValue()
            if ((changed8 or changed9 or changed10) || next4 === Composer.Empty) {
                next4 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x7x1(normalMargin, clipRef, itemHeight)
                composer.updateRememberedValue(next4)
            }
            val buttonConstraints = next4 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            val constrainAs2 = with(scope) { Modifier.constrainAs(buttonRef, buttonConstraints) }
            val buttonColors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            val shape = RoundedCornerShape(normalMargin)
            // The click lambda is cached and rebuilt only when the subscribe callback or
            // isFreeTrial changes, so the button sees a stable onClick between those changes.
            composer.startReplaceableGroup(-1214943136)
            val changed11 = composer.changed(onSubscribeClicked)
            val changed12 = composer.changed(isFreeTrial)
            var next5 = composer.rememberedValue()
            if ((changed11 or changed12) || next5 === Composer.Empty) {
                next5 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x8x1(onSubscribeClicked, isFreeTrial)
                composer.updateRememberedValue(next5)
            }
            val onClick = next5 as () -> Unit
            composer.endReplaceableGroup()
            // The button's label is built from the selected plan and the UI state. Its container
            // uses the theme's primaryContainer color, and its corner radius equals normalMargin.
            TextButton(
                onClick = onClick,
                modifier = constrainAs2,
                enabled = true,
                shape = shape,
                colors = buttonColors,
                content = composableLambda(
                    composer, -1756635494, true,
                    SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x9(isAnnualSelected, onUiStateChanged)
                ) as @Composable RowScope.() -> Unit
            )
            val context = LocalContext.current
            // A trial counts as offered when either plan has positive trial days. For example,
            // with annual 0 and monthly 7 this is true, and only when both are zero or less is it
            // false.
            val isTrial = onUiStateChanged.value.annualTrialDays > 0 || onUiStateChanged.value.monthlyTrialDays > 0
            val description = getSubscriptionDescription(context, isTrial)
            composer.startReplaceableGroup(-1214827828)
            // The description view is constrained by bigMargin and the button's reference, so it
            // is laid out relative to the button.
            val changed13 = composer.changed(bigMargin.value)
            val changed14 = composer.changed(buttonRef)
            var next6 = composer.rememberedValue()
            if ((changed13 or changed14) || next6 === Composer.Empty) {
                next6 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x10x1(bigMargin, buttonRef)
                composer.updateRememberedValue(next6)
            }
            val textConstraints = next6 as ConstrainScope.() -> Unit
            composer.endReplaceableGroup()
            val textModifier = with(scope) { Modifier.constrainAs(textRef, textConstraints) }
                .padding(Dp(0.0f), Dp(0.0f), Dp(0.0f), normalMargin)
            // The factory creates the platform view. The separate update lambda applies the
            // description text to it.
            val factory: (Context) -> View = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x11
            composer.startReplaceableGroup(-1214845140)
            // The update lambda captures description and is rebuilt only when that value changes,
            // so AndroidView gets a new update only when the text changes.
            val changed15 = composer.changed(description)
            var next7 = composer.rememberedValue()
            if (changed15 || next7 === Composer.Empty) {
                next7 = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x12x1(description)
                composer.updateRememberedValue(next7)
            }
            val update = next7 as (View) -> Unit
            composer.endReplaceableGroup()
            AndroidView(factory = factory, modifier = textModifier, update = update)
            // Closes the group that was opened before the references were created.
            composer.endReplaceableGroup()
            // Helpers added or removed during composition need a new measure pass
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        } else {
            // Nothing changed, so the composer keeps the slots from the last composition for this
            // whole group.
            composer.skipToGroupEnd()
        }
    }
}
