/*
 * Draws one plan option as constraint-layout content: a checkmark image while the annual plan is
 * not selected, then a column holding the plan label and the monthly price. Content expects a
 * caller that owns the scope and its measure policy. It resets that scope and creates fresh
 * references on every composition. The price text comes from the observed UI state. After the
 * children are built, a change in the scope's helper hash is reported through onHelpersChanged.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.videomeetings.R

/**
 * Constraint content for the monthly plan card; the checkmark is shown while the monthly plan is selected.
 */
internal class SelectPlansConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isAnnualSelected: Boolean,
    private val normalMargin: Float,
    private val month: String,
    private val onUiStateChanged: State<SubscriptionUiState>,
) {
    @Composable
    fun Content() {
        // Captured before the scope is reset so it can be compared with the hash once the children
        // below have been declared.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Both references are created even when the image is skipped, so ref1 always names the
        // column whether or not ref0 is used.
        val (ref0, ref1) = scope.createRefs()
        with(scope) {
            // The checkmark belongs to the monthly card, so it appears only when isAnnualSelected
            // is false.
            if (!isAnnualSelected) {
                Image(
                    painter = painterResource(R.drawable.ic_subscriptiopn_checkmark),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(ref0, remember(normalMargin) { imageConstraints(normalMargin) })
                        .clearAndSetSemantics(imageSemantics())
                )
            }
            Column(
                modifier = Modifier.constrainAs(ref1, remember(normalMargin) { columnConstraints(normalMargin) }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Joins the month label with the current-plan resource text in parentheses; a
                // month of Monthly becomes Monthly followed by that text inside parentheses.
                val text = "$month (${stringResource(R.string.zm_subscription_period_current_plan_738041)})"
                Text(
                    text = text,
                    modifier = Modifier.padding(dimensionResource(R.dimen.zm_margin_smallest)),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Reading value during composition subscribes this card to the UI state, so a new
                // monthlyText recomposes the price line with the formatted price.
                Text(
                    text = stringResource(R.string.zm_subscription_monthly_price_501873, onUiStateChanged.value.monthlyText),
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
        }
        // The callback fires only when the helper hash differs from the value captured at the
        // start, so an unchanged recomposition sends no notification.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
