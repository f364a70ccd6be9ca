/*
 * Draws the label inside the subscribe button's row. It chooses between a start-free-trial text,
 * formatted with the selected plan's free trial day count, and an upgrade-now text. The plan
 * choice is fixed when the object is built, while the day counts are read from the state each time
 * it composes.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x9(
    private val isAnnualSelected: Boolean,
    private val onUiStateChanged: State<SubscriptionUiState>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope,
    ) {
        // For example, annual selected with annualFreeTrialDays 14 formats the free-trial string
        // with 14; monthly selected with monthlyFreeTrialDays 0 falls back to the upgrade text.
        val text =
            if (isAnnualSelected) {
                if (onUiStateChanged.value.annualFreeTrialDays > 0) {
                    stringResource(
                        id = R.string.zm_subscription_start_free_trial_501873,
                        onUiStateChanged.value.annualFreeTrialDays,
                    )
                } else {
                    stringResource(id = R.string.zm_subscription_upgrade_now_501873)
                }
            } else {
                if (onUiStateChanged.value.monthlyFreeTrialDays > 0) {
                    stringResource(
                        id = R.string.zm_subscription_start_free_trial_501873,
                        onUiStateChanged.value.monthlyFreeTrialDays,
                    )
                } else {
                    stringResource(id = R.string.zm_subscription_upgrade_now_501873)
                }
            }
        // The explicit colour, size, weight and alignment take precedence over the matching values
        // in bodyMedium, which supplies the rest of the style.
        Text(
            text = text,
            color = colorResource(id = R.color.zm_v1_white),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
