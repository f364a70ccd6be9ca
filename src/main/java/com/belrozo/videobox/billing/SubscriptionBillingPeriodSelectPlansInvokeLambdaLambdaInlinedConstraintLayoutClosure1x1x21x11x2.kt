/*
 * Draws the content of the constraint layout for the annual plan option: a checkmark when annual
 * is selected, then a column with the annual label, a gradient discount badge and a price line.
 * Each invoke resets the shared scope, creates two references and constrains the image and the
 * column to them. At the end it compares helper hash codes to tell the caller when the constraint
 * helpers changed. Price values are read from the UI state during composition, so a new state
 * value recomposes the text.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.videomeetings.R

class SubscriptionBillingPeriodSelectPlansInvokeLambdaLambdaInlinedConstraintLayoutClosure1x1x21x11x2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val isAnnualSelected: Boolean,
    private val normalMargin: Dp,
    private val onUiStateChanged: State<MeetingComposables>,
    private val annual: String,
    private val smallMargin: Dp,
    private val discount: String,
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Captured before the reset so the end of invoke can tell whether this pass produced
        // different helpers than the last one.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears references and helpers left from the previous pass, so createRefs below starts
        // from a clean scope on every composition.
        scope.reset()

        // Checkmark shown for the annual plan, followed by the plan description column
        val constraints = scope.createRefs()
        // The first reference anchors the checkmark and the second anchors the text column.
        val annualImg = constraints.component1()
        val periodText = constraints.component2()
        // The checkmark is composed only for the selected annual option; otherwise its reference
        // is created but no child is bound to it.
        if (isAnnualSelected) {
            Image(
                painterResource(R.drawable.ic_subscriptiopn_checkmark),
                null,
                with(scope) {
                    Modifier.constrainAs(
                        annualImg,
                        remember(normalMargin) {
                            SubscriptionBillingPeriodSelectPlansClosure1x1x1x5x1x1x1(normalMargin)
                        }
                    )
                }.clearAndSetSemantics(SubscriptionBillingPeriodSelectPlansClosure1x1x1x5x1x2)
            )
        }

        // The same margin-keyed caching, applied to the column's constraint block.
        val rememberK = remember(normalMargin) {
            SubscriptionBillingPeriodSelectPlansClosure1x1x1x5x1x3x1(normalMargin)
        }
        val previousSelected = with(scope) {
            Modifier.constrainAs(
                periodText,
                rememberK
            )
        }
        Column(
            modifier = previousSelected,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                Text(
                    text = annual,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.zm_margin_smallest),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.zm_margin_smallest),
                        bottom = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The shape is clipped before the gradient is drawn, so the gradient follows the
                // rounded corners. The padding comes after the background, so the fill also covers
                // the padded area.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(smallMargin))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    colorResource(R.color.zm_v2_annual_save_gradient_color_left),
                                    colorResource(R.color.zm_v2_annual_save_gradient_color_right)
                                )
                            )
                        )
                        .padding(start = smallMargin, top = 0.dp, end = smallMargin, bottom = 0.dp)
                ) {
                    Text(
                        text = discount,
                        color = colorResource(R.color.zm_v2_annual_save_txt_color),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Inserts the annual price text from the current UI state into the annual period
            // string.
            val annualPeriodText = stringResource(
                R.string.zm_subscription_period_annual_738041,
                onUiStateChanged.value.annualPriceText
            )
            val monthlyPrefix = onUiStateChanged.value.monthlyPricePrefix
            // The monthly equivalent is annualPrice divided by 12 and shown with two decimals. For
            // example, 119.88 gives 9.99, and the final text reads annual text, then " (", the
            // prefix, the monthly text and ")". String.format without a locale uses the device
            // default, so the decimal separator can be a comma.
            val fullPeriodText = annualPeriodText + " (" + monthlyPrefix + stringResource(
                R.string.zm_subscription_monthly_price_501873,
                String.format("%.2f", onUiStateChanged.value.annualPrice / 12)
            ) + ")"
            Text(
                text = fullPeriodText,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.zm_margin_smallest),
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        val currentHelpersHashCode = scope.helpersHashCode
        // Equal hash codes skip the callback. Any difference means this pass changed the helpers,
        // and the owner is notified.
        if (currentHelpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
