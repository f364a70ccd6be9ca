/*
 * Hosts the plan-selection screen. SelectPlans resolves accessibility labels for the selected and
 * unselected states and wraps everything in Theme and a background-colored Surface. It then
 * forwards the UI state and three click callbacks to SelectPlansContent. The two previews feed it
 * a fixed SubscriptionUiState with no-op callbacks, in the light and night UI modes.
 */
package com.belrozo.videobox.billing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.videomeetings.R

@Composable
fun SelectPlans(
    onUiStateChanged: State<SubscriptionUiState>,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // stringResource must be called during composition, so both labels are resolved here and
    // passed to SelectPlansContent as plain strings.
    val stateSelected = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val stateNotSelected = stringResource(R.string.zm_accessibility_icon_item_unselected_151495)
    Theme {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
           SelectPlansContent(
                onUiStateChanged,
                stateSelected,
                stateNotSelected,
                onAnnualClicked,
                onMonthlyClicked,
                onSubscribeClicked
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectPlanBottomSheet() {
    // The MutableStateFlow is never updated, so collectAsState yields a constant State with these
    // prices and zero trial days.
    SelectPlans(
        onUiStateChanged = MutableStateFlow(SubscriptionUiState(
            currencyCode = "$",
            monthlyPrice = "$9.99",
            monthlyTrialDays = 0,
            annualAmount = "$99.99",
            annualTrialDays = 0
        )).collectAsState(),
        {},{},{}
    )
}

/**
 * Same data as the light preview, rendered under UI_MODE_NIGHT_YES to show the night
 * configuration.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SelectPlanBottomSheetDark() {
    SelectPlans(
        MutableStateFlow(
            SubscriptionUiState(
                currencyCode = "$",
                monthlyPrice = "$9.99",
                monthlyTrialDays = 0,
                annualAmount = "$99.99",
                annualTrialDays = 0
            )
        ).collectAsState(),
        {}, {}, {}
    )
}
