/*
 * Renders the label inside a Row-scoped slot. It reads the current SubscriptionUiState, takes the
 * trial-day count of the plan chosen by isAnnualSelected, and shows either a free-trial message
 * formatted with that count or an upgrade message. The text is bold, centred, white and 17.sp,
 * drawn over the theme's bodyMedium style. The state is read through State.value during
 * composition, so a change in trial days recomposes the label.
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

internal class SubscriptionDetailScreenASelectPlansAClosure1x4(
    private val isAnnualSelected: Boolean,
    private val onUiStateChanged: State<SubscriptionUiState>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Offer a free trial when the selected plan has trial days, otherwise an upgrade
        val text: String = if (isAnnualSelected) {
            // A count of zero or less falls through to the upgrade text. For example,
            // annualFreeTrialDays of 7 passes 7 as the format argument of the free-trial string.
            if (onUiStateChanged.value.annualFreeTrialDays > 0) {
                stringResource(
                    R.string.zm_subscription_start_free_trial_501873,
                    onUiStateChanged.value.annualFreeTrialDays
                )
            } else {
                stringResource(R.string.zm_subscription_upgrade_now_501873)
            }
        } else {
            // The monthly branch mirrors the annual one but reads monthlyFreeTrialDays.
            if (onUiStateChanged.value.monthlyFreeTrialDays > 0) {
                stringResource(
                    R.string.zm_subscription_start_free_trial_501873,
                    onUiStateChanged.value.monthlyFreeTrialDays
                )
            } else {
                stringResource(R.string.zm_subscription_upgrade_now_501873)
            }
        }
        Text(
            text = text,
            color = colorResource(R.color.zm_v1_white),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
