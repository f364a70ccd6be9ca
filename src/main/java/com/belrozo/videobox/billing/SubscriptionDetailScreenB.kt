/*
 * Builds the Compose UI for a subscription detail screen: a plan switch between annual and monthly
 * billing, a savings badge, a loading helper and design previews. SubscriptionDetailScreenB is the
 * entry point. It reads a State<SubscriptionUiState> owned by the caller, works out whether any
 * free trial is offered, and passes the state, the derived values and every callback into a
 * Surface inside a ZMPrismTheme that follows the system. SelectPlansB reads the same state to
 * choose which option is highlighted and to build the discount text. The previews feed fixed
 * states through MutableStateFlow.collectAsState to show the error, loading, plan and free-trial
 * layouts.
 */
package com.belrozo.videobox.billing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

/**
 * 显示加载内容，然后调用Api
 */
@Composable
internal fun LoadingContent(
    loadingContent: @Composable () -> Unit,
    callApi: () -> Unit
) {
    // The loading UI is emitted first, then callApi is invoked directly in the composition body
    // rather than inside an effect, so it runs every time LoadingContent is composed or
    // recomposed.
    loadingContent()
    callApi()
}

/**
 * 订阅选择界面
 */
@Composable
fun SelectPlansB(
    onUiStateChanged: State<SubscriptionUiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // The layout fills the available space, inset by the medium margin, and takes its container
    // semantics from the closure object passed as properties.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.zm_margin_medium))
            .semantics(properties = SubscriptionDetailScreenBSelectPlansBClosure)
    ) {
        // There are two references: the switch row and the savings badge. The badge's constraint
        // block receives planSwitch, so its position depends on where the switch ends up.
        val (planSwitch, saveBadge) = createRefs()
        val largestMargin = dimensionResource(R.dimen.zm_margin_largest)
        val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
        // The savings percent comes from SubscriptionUtil using the monthly and annual amounts, is
        // formatted into the discount string resource, and a literal "%" is appended afterwards.
        // The same text appears in the badge and in the annual option's accessibility description.
        val discountText = stringResource(
            R.string.zm_subscription_btn_pro_discount_287238,
            SubscriptionUtil.calculateSavingsPercent(
                onUiStateChanged.value.monthlyAmount,
                onUiStateChanged.value.annualAmount
            )
        ) + "%"
        // Reading .value here subscribes SelectPlansB to the state, so a change in the
        // annual/monthly selection recomposes the switch.
        val isAnnualSelected = onUiStateChanged.value.isAnnualSelected
        // The guideline sits at half the layout's width and is used only by the badge's constraint
        // block.
        val centerGuideline = createGuidelineFromStart(0.5f)
        val smallMargin = dimensionResource(R.dimen.zm_margin_small)
        // The annual label, a space and the discount text are joined into one string, so screen
        // readers hear the saving along with the annual option in both branches.
        val description = stringResource(R.string.zm_subscription_annual_501873) + " " + discountText
        val annualWithSaverDescription =
            stringResource(R.string.zm_accessibility_icon_item_selected_19247)
        val normalDescription =
            stringResource(R.string.zm_accessibility_icon_item_unselected_151495)
        // Annual is always on the left and monthly on the right. Only the highlighted side
        // changes. The selected option is a plain Column with no click handler, so only the
        // unselected option can be tapped and it fires its callback.
        if (isAnnualSelected) {
            Row(
                modifier = Modifier
                    .constrainAs(
                        planSwitch,
                        remember(largestMargin) {
                            // The constraint block is remembered on largestMargin, so the same
                            // object is reused until the margin changes. Both branches constrain
                            // the same planSwitch reference, so the switch stays in place when the
                            // selection flips.
                            SubscriptionDetailScreenBSelectPlansBClosure2x1x1(largestMargin)
                        }
                    )
                    .clip(RoundedCornerShape(50))
                    .background(Color.LightGray)
            ) {
                // This is the highlighted annual pill. It takes half of the row's width and is
                // drawn in primaryContainer over the light-grey track.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The remembered semantics block receives both the annual-with-discount
                    // description and the "selected" description, and is rebuilt only when either
                    // string changes.
                    Text(
                        modifier = Modifier.semantics(
                            properties = remember(description, annualWithSaverDescription) {
                                SubscriptionDetailScreenBSelectPlansBClosure2x2x1x1x1(
                                    description,
                                    annualWithSaverDescription
                                )
                            }
                        ),
                        text = stringResource(id = R.string.zm_subscription_annual_501873),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.zm_v1_white),
                    )
                }
                // The Row measures children in order, so fillMaxWidth() here takes whatever width
                // the half-width pill leaves. Tapping it calls onMonthlyClicked.
                TextButton(
                    onClick = onMonthlyClicked,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .semantics(
                            properties = remember(normalDescription) {
                                SubscriptionDetailScreenBSelectPlansBClosure2x2x2x1(normalDescription)
                            }
                        ),
                    enabled = true
                ) {
                    // The label's own semantics are cleared, so accessibility services read only
                    // what the button's semantics block supplies, not the visible text a second
                    // time.
                    Text(
                        text = stringResource(id = R.string.zm_subscription_monthly_501873),
                        modifier = Modifier
                            .clearAndSetSemantics { },
                        textAlign = TextAlign.Center, fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            // This is the mirror layout for when monthly is selected. The annual button stays
            // first at half width, and the highlighted pill fills the remaining space on the
            // right.
            Row(
                modifier = Modifier
                    .constrainAs(
                        planSwitch,
                        remember(largestMargin) {
                            SubscriptionDetailScreenBSelectPlansBClosure2x3x1(largestMargin)
                        }
                    )
                    .clip(RoundedCornerShape(50))
                    .background(Color.LightGray)
            ) {
                // clearAndSetSemantics replaces all semantics of the button and its children with
                // the remembered block, which is built from the annual-with-discount description
                // and the "unselected" description.
                TextButton(
                    onClick = onAnnualClicked,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(0.5f)
                        .background(Color.Transparent)
                        .clearAndSetSemantics(
                            remember(description, normalDescription) {
                                SubscriptionDetailScreenBSelectPlansBClosure2x4x1x1(
                                    description,
                                    normalDescription
                                )
                            }
                        ),
                    enabled = true
                ) {
                    Text(
                        text = stringResource(R.string.zm_subscription_annual_501873),
                        modifier = Modifier
                            .clearAndSetSemantics { },
                        textAlign = TextAlign.Center, fontWeight = FontWeight.Bold
                    )
                }
                // This is the highlighted monthly pill. fillMaxWidth() here takes the half of the
                // row that the annual button leaves.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colorScheme.primaryContainer)
                        .height(dimensionResource(R.dimen.zm_text_normal_height))
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Unlike the annual pill, this semantics block receives only the "selected"
                    // description and not the discount text.
                    Text(
                        modifier = Modifier.semantics(
                            properties = remember(annualWithSaverDescription) {
                                SubscriptionDetailScreenBSelectPlansBClosure2x4x2x1x1(
                                    annualWithSaverDescription
                                )
                            }
                        ),
                        text = stringResource(R.string.zm_subscription_monthly_501873),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = R.color.zm_v1_white),
                    )
                }
            }
        }
        // The savings badge is shown in both branches. Because it is declared after the switch
        // row, it is drawn on top wherever the two overlap.
        Row(
            modifier = Modifier
                .constrainAs(
                    saveBadge,
                    remember(normalMargin, planSwitch, largestMargin, centerGuideline) {
                        // The remembered constraint block is rebuilt when either margin, the
                        // switch reference or the guideline changes.
                        SubscriptionDetailScreenBSelectPlansBClosure2x5x1(
                            normalMargin,
                            planSwitch,
                            largestMargin,
                            centerGuideline
                        )
                    }
                )
                .clip(RoundedCornerShape(smallMargin))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            colorResource(R.color.zm_v2_annual_save_gradient_color_left),
                            colorResource(R.color.zm_v2_annual_save_gradient_color_right)
                        )
                    )
                )
                .padding(
                    start = 4.dp,
                    top = 0.dp,
                    end = 4.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth(0.2f)
                .height(18.dp)
                .clearAndSetSemantics(SubscriptionDetailScreenBSelectPlansBClosure2x6),
            horizontalArrangement = Arrangement.Center
        ) {
            // The discount text is limited to one line and ellipsized, because the badge has a
            // fixed 18dp height and a width of 20% of what its constraints allow. Its semantics
            // are cleared with its own block, separate from the Row's.
            Text(
                text = discountText,
                modifier = Modifier.clearAndSetSemantics(SubscriptionDetailScreenBSelectPlansBClosure2x7x1),
                color = colorResource(id = R.color.zm_v2_annual_save_txt_color),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
    }
}

/**
 * 订阅详情界面
 * @param onUiStateChanged 界面UI状态
 * @param onCallApi 调用Api
 * @param onAnnualClicked 点击年度订阅
 * @param onMonthlyClicked 点击月订阅
 * @param onSubscribeClicked 点击订阅
 * @param onBackPressed 点击返回键
 */
@Composable
fun SubscriptionDetailScreenB(
    onUiStateChanged: State<SubscriptionUiState>,
    onCallApi: () -> Unit,
    onAnnualClicked: () -> Unit,
    onMonthlyClicked: () -> Unit,
    onSubscribeClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A free trial is flagged when either plan offers trial days. For example, monthly 7 and
    // annual 30 gives true, monthly 0 and annual 30 gives true, and 0 with 0 gives false.
    val isFreeTrial =
        onUiStateChanged.value.monthlyFreeTrialDays > 0 || onUiStateChanged.value.annualFreeTrialDays > 0
    val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
    val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
    val bigMargin24dp = dimensionResource(R.dimen.zm_margin_largest)
    val headerHeight = dimensionResource(R.dimen.zm_view_height_40dp)

    // The FollowSystem flavor lets the system's light or dark setting choose the colour scheme.
    // That is how the preview with UI_MODE_NIGHT_YES renders in dark colours.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        // The Surface content is a closure object built from the state, the precomputed margins,
        // isFreeTrial, every callback and the caller's modifier. The modifier goes into that
        // content rather than onto the Surface.
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1(
                onUiStateChanged,
                headerHeight,
                onBackPressed,
                normalMargin,
                bigMargin24dp,
                onSubscribeClicked,
                isFreeTrial,
                bigMargin,
                onCallApi,
                modifier,
                onMonthlyClicked,
                onAnnualClicked
            )
        )
    }
}

/**
 * This is the error state at Nexus 5 size, for checking the error layout on a small screen.
 */
@Composable
@Preview(device = Devices.NEXUS_5, name = "NEXUS_5", showBackground = true)
fun ErrorSmallScreenB() {
    // Each preview wraps a fixed SubscriptionUiState in a MutableStateFlow and collects it. The
    // StateFlow's current value becomes the State's value, so the preview needs no collector
    // running.
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                isError = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * This is the error state at the default preview device size.
 */
@Composable
@Preview(showBackground = true)
fun ErrorScreenB() {
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                isError = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * This preview sets isLoading and passes an empty onCallApi, so no request is made while it
 * renders.
 */
@Composable
@Preview(showBackground = true)
fun LoadingScreenB() {
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                isLoading = true
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * This is the plan picker with formatted prices and trial days set to zero for both plans, which
 * makes isFreeTrial false.
 */
@Composable
@Preview(showBackground = true)
fun SelectPlanScreenB() {
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currency = "$",
                monthlyFormatted = "$9.99",
                monthlyFreeTrialDays = 0,
                annualFormatted = "$99.99",
                annualFreeTrialDays = 0
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * This uses the same prices as the default plan preview but renders in night mode. The trial day
 * counts are left at the SubscriptionUiState defaults.
 */
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun SelectPlanScreenDarkB() {
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currency = "$",
                monthlyFormatted = "$9.99",
                annualFormatted = "$99.99"
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * Seven monthly and thirty annual trial days make isFreeTrial true, which shows the free-trial
 * variant of the screen.
 */
@Composable
@Preview(showBackground = true)
fun SelectPlanScreenHasFreeTrialB() {
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currency = "$",
                monthlyFormatted = "$9.99",
                monthlyFreeTrialDays = 7,
                annualFormatted = "$99.99",
                annualFreeTrialDays = 30
            )
        ).collectAsState(),
        onCallApi = {},
        onAnnualClicked = {},
        onMonthlyClicked = {},
        onSubscribeClicked = {},
        onBackPressed = {})
}

/**
 * This is the plan picker at Nexus 5 size, for checking that the switch and badge fit on a small
 * display.
 */
@Composable
@Preview(device = Devices.NEXUS_5, name = "NEXUS_5", showBackground = true)
fun SelectPlanSmallScreenB() {
    // Unlike the other previews, this one passes named closure objects for every callback instead
    // of empty lambdas.
    SubscriptionDetailScreenB(
        onUiStateChanged = MutableStateFlow(
            SubscriptionUiState(
                currency = "$",
                monthlyFormatted = "$9.99",
                monthlyFreeTrialDays = 0,
                annualFormatted = "$99.99",
                annualFreeTrialDays = 0
            )
        ).collectAsState(),
        onCallApi = SubscriptionDetailScreenBSelectPlanSmallScreenBClosure,
        onAnnualClicked = SubscriptionDetailScreenBSelectPlanSmallScreenBClosure2,
        onMonthlyClicked = SubscriptionDetailScreenBSelectPlanSmallScreenBClosure3,
        onSubscribeClicked = SubscriptionDetailScreenBSelectPlanSmallScreenBClosure4,
        onBackPressed = SubscriptionDetailScreenBSelectPlanSmallScreenBClosure5)
}
