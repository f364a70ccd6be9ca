/*
 * Builds the subscription detail screen and its design-time previews with Jetpack Compose.
 * SubscriptionDetailScreenA sets up the theme, a background Surface and shared dimensions, then
 * hands the UI state and every callback to one content lambda. SelectPlansA draws two selectable
 * plan rows, annual and monthly, above a subscribe button. Both read the current
 * SubscriptionUiState through a Compose State, so they recompose whenever that state changes. Each
 * preview feeds a fixed state into the full screen to show one case, such as loading, error, plan
 * selection or free trial.
 */
package com.belrozo.videobox.billing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.camera.core.c_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.videomeetings.R

/** Renders the loading content, then triggers the API call. */
@Composable
internal fun LoadingContent(
    loadingContent: @Composable () -> Unit,
    callApi: () -> Unit
) {
    // The content is emitted first and callApi is then called directly during composition, so
    // callApi runs again each time this function recomposes, not only on first display.
    loadingContent()
    callApi()
}

@Preview(
    name = "NEXUS_5",
    device = Devices.NEXUS_5,
    showBackground = true
)
@Composable
fun ErrorSmallScreenA() {
    // A new MutableStateFlow is created and collected right away; nothing ever emits to it, so the
    // preview shows a single, fixed error state.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            error = true
        )
    ).collectAsState()
    // The five lambdas fill the slots onCallApi, onAnnualClicked, onMonthlyClicked,
    // onSubscribeClicked and onBackPressed, in that order.
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenAErrorSmallScreenAClosure,
        SubscriptionDetailScreenAErrorSmallScreenAClosure2,
        SubscriptionDetailScreenAErrorSmallScreenAClosure3,
        SubscriptionDetailScreenAErrorSmallScreenAClosure4,
        SubscriptionDetailScreenAErrorSmallScreenAClosure5
    )
}

@Composable
fun SelectPlansA(
    onUiStateChanged: State<SubscriptionUiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // The plan column and the subscribe button are positioned against each other through two
    // constraint references.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.zm_margin_medium))
    ) {
        val (box, button) = createRefs()
        val smallMargin = dimensionResource(id = R.dimen.zm_margin_small)
        val normalMargin = dimensionResource(id = R.dimen.zm_margin_normal)
        val normalItemHeight = dimensionResource(id = R.dimen.zm_item_height_normal)
        // Reading onUiStateChanged.value here subscribes this composable to the state, so the
        // savings figure is computed again from the monthly and annual amounts whenever they
        // change.
        val savingsPercent = SubscriptionUtil.calculateSavingsPercent(
            onUiStateChanged.value.monthlyAmount,
            onUiStateChanged.value.annualAmount
        )
        // The discount label is built once per composition and passed to both rows; it joins the
        // formatted savings string with a percent sign through c_2.a.
        val discountText = c_2.a(
            stringResource(
                R.string.zm_subscription_btn_pro_discount_287238,
                savingsPercent!!
            ), "%"
        )
        // One boolean drives the selection of both rows: true selects the annual row, false
        // selects the monthly row.
        val isAnnualSelected = onUiStateChanged.value.annualSelected
        val annualText = stringResource(id = R.string.zm_subscription_annual_501873)
        val monthlyText = stringResource(id = R.string.zm_subscription_monthly_501873)
        // The box constraint closure gets the button reference and normal margin, so this column's
        // placement depends on where the button sits.
        Column(
            modifier = Modifier
                .constrainAs(box, SubscriptionDetailScreenASelectPlansAClosure1x1x1(button, normalMargin))
                .clip(RoundedCornerShape(smallMargin))
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top
        ) {
            // selectableGroup groups the rows so accessibility services treat them as a single set
            // of radio options.
            Column(
                Modifier.selectableGroup(),
                verticalArrangement = Arrangement.Top
            ) {
                // The rows are told apart by comparing label strings. The annual and monthly
                // resources must therefore resolve to different text, or both rows would count as
                // annual.
                listOf(annualText, monthlyText).forEach { text ->
                    val isAnnual = text == annualText
                    // Worked case: with annualSelected = false, the annual row gets selected =
                    // false and onClick = onAnnualClicked, while the monthly row gets selected =
                    // true and onClick = onMonthlyClicked.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.zm_margin_64dp))
                            .selectable(
                                selected = if (isAnnualSelected) {
                                    (text == annualText)
                                } else {
                                    (text == monthlyText)
                                },
                                enabled = true,
                                role = Role.RadioButton,
                                onClick = if (isAnnual) onAnnualClicked else onMonthlyClicked
                            )
                    ) {
                        // Passing this gives the item the row's ConstraintLayout scope, so it can
                        // place its own children with constraints inside the row.
                        SelectPlanItemContent(
                            this,
                            onUiStateChanged,
                            text,
                            annualText,
                            monthlyText,
                            normalMargin,
                            smallMargin,
                            isAnnual,
                            discountText
                        )
                    }
                }
            }
        }
        // The button's constraint closure takes the box reference and the normal item height,
        // which places it relative to the plan column.
        TextButton(
            onClick = onSubscribeClicked,
            enabled = true,
            modifier = Modifier
                .constrainAs(
                    button,
                    SubscriptionDetailScreenASelectPlansAClosure1x3x1(normalMargin, box, normalItemHeight)
                ),
            shape = RoundedCornerShape(normalMargin),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer
            ),
            content = SubscriptionDetailScreenASelectPlansAClosure1x4(isAnnualSelected, onUiStateChanged)
        )
    }
}

/**
 * The callback order here is annual before monthly, while SelectPlansA takes monthly before
 * annual. Positional callers must match each signature separately.
 */
@Composable
fun SubscriptionDetailScreenA(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Dimensions are resolved once at this level and passed down, so the whole screen uses the
    // same margin and header values.
    val normalMargin = dimensionResource(id = R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(id = R.dimen.zm_margin_32dp)
    val bigMargin24dp = dimensionResource(id = R.dimen.zm_margin_largest)
    val headerHeight = dimensionResource(
        id = R.dimen.zm_view_height_40dp
    )
    // BillingTheme wraps the Surface so that MaterialTheme.colorScheme.background comes from that
    // theme.
    BillingTheme {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1(
                headerHeight,
                onBackPressed,
                bigMargin24dp,
                bigMargin,
                normalMargin,
                onUiStateChanged,
                onCallApi,
                modifier,
                onMonthlyClicked,
                onAnnualClicked,
                onSubscribeClicked
            )
        )
    }
}

@Preview(
    showBackground = true
)
@Composable
fun ErrorScreenA() {
    // This is the same error state as ErrorSmallScreenA, rendered at the default preview size
    // instead of a small device.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            error = true,
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenAErrorScreenAClosure,
        SubscriptionDetailScreenAErrorScreenAClosure2,
        SubscriptionDetailScreenAErrorScreenAClosure3,
        SubscriptionDetailScreenAErrorScreenAClosure4,
        SubscriptionDetailScreenAErrorScreenAClosure5
    )
}

@Preview(
    showBackground = true
)
@Composable
fun LoadingScreenA() {
    // Only loading is set; every other field keeps the default from SubscriptionUiState.
    val uiState =
        MutableStateFlow(SubscriptionUiState(loading = true)).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenALoadingScreenAClosure,
        SubscriptionDetailScreenALoadingScreenAClosure2,
        SubscriptionDetailScreenALoadingScreenAClosure3,
        SubscriptionDetailScreenALoadingScreenAClosure4,
        SubscriptionDetailScreenALoadingScreenAClosure5
    )
}

@Preview(
    showBackground = true,
)
@Composable
fun SelectPlanScreenA() {
    // Both trial lengths are set to 0 here, which gives the no-trial version of the plan list.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            currency = "$",
            monthlyFormatted = "\$9.99",
            monthlyFreeTrialDays = 0,
            annualFormatted = "\$99.99",
            annualFreeTrialDays = 0,
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenASelectPlanScreenAClosure,
        SubscriptionDetailScreenASelectPlanScreenAClosure2,
        SubscriptionDetailScreenASelectPlanScreenAClosure3,
        SubscriptionDetailScreenASelectPlanScreenAClosure4,
        SubscriptionDetailScreenASelectPlanScreenAClosure5
    )
}

@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
fun SelectPlanScreenDarkA() {
    // The free-trial fields are left out, so they take their defaults, and uiMode renders the
    // screen with the night color scheme.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            currency = "$",
            monthlyFormatted = "\$9.99",
            annualFormatted = "\$99.99",
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenASelectPlanScreenDarkAClosure,
        SubscriptionDetailScreenASelectPlanScreenDarkAClosure2,
        SubscriptionDetailScreenASelectPlanScreenDarkAClosure3,
        SubscriptionDetailScreenASelectPlanScreenDarkAClosure4,
        SubscriptionDetailScreenASelectPlanScreenDarkAClosure5
    )
}


@Preview(
    showBackground = true,
)
@Composable
fun SelectPlanScreenHasFreeTrialA() {
    // The plans get different trial lengths, 7 days for monthly and 30 days for annual, so each
    // row can show its own trial.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            currency = "$",
            monthlyFormatted = "\$9.99",
            monthlyFreeTrialDays = 7,
            annualFormatted = "\$99.99",
            annualFreeTrialDays = 30,
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenASelectPlanScreenHasFreeTrialAClosure,
        SubscriptionDetailScreenASelectPlanScreenHasFreeTrialAClosure2,
        SubscriptionDetailScreenASelectPlanScreenHasFreeTrialAClosure3,
        SubscriptionDetailScreenASelectPlanScreenHasFreeTrialAClosure4,
        SubscriptionDetailScreenASelectPlanScreenHasFreeTrialAClosure5
    )
}

@Preview(
    name = "NEXUS_5",
    device = Devices.NEXUS_5,
    showBackground = true
)
@Composable
fun SelectPlanSmallScreenA() {
    // The state matches SelectPlanScreenA but renders on a small device, to check that the rows
    // and button still fit.
    val uiState = MutableStateFlow(
        SubscriptionUiState(
            currency = "$",
            monthlyFormatted = "\$9.99",
            monthlyFreeTrialDays = 0,
            annualFormatted = "\$99.99",
            annualFreeTrialDays = 0,
        )
    ).collectAsState()
    SubscriptionDetailScreenA(
        uiState,
        SubscriptionDetailScreenASelectPlanSmallScreenAClosure,
        SubscriptionDetailScreenASelectPlanSmallScreenAClosure2,
        SubscriptionDetailScreenASelectPlanSmallScreenAClosure3,
        SubscriptionDetailScreenASelectPlanSmallScreenAClosure4,
        SubscriptionDetailScreenASelectPlanSmallScreenAClosure5
    )
}
