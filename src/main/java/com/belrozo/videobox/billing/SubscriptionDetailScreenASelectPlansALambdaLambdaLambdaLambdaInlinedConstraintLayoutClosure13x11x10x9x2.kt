/*
 * Renders one plan option inside a ConstraintLayout: a radio icon, a label column with an optional
 * discount badge, a right-aligned price column and, for the monthly option only, a divider. Each
 * invocation resets the shared scope, creates four references and binds children to them through
 * remembered constraint objects. Prices and the current selection come from the
 * SubscriptionUiState held in onUiStateChanged, and isAnnual chooses the annual layout (badge, two
 * price lines) or the monthly one (one price line, divider). After the children are emitted, a
 * changed helper hash on the scope triggers onHelpersChanged.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.videomeetings.R

/**
 * Composable content for one plan row; label is compared with annual and month to decide whether
 * this row is the selected one, and the two Dp margins feed both the constraints and the badge
 * shape.
 */
class SubscriptionDetailScreenASelectPlansALambdaLambdaLambdaLambdaInlinedConstraintLayoutClosure13x11x10x9x2(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val label: String,
    private val annual: String,
    private val month: String,
    private val normalMargin: Dp,
    private val smallMargin: Dp,
    private val isAnnual: Boolean,
    private val discount: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Captured before reset so the comparison at the end detects helpers created or altered
        // while this content ran.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references handed out in the previous pass so createRefs returns the same
        // references on every recomposition and the constraints keep matching their children.
        scope.reset()
        with(scope) {
            val (radioRef, labelColumnRef, priceColumnRef, dividerRef) = createRefs()
            // The row is active when its label matches the selected plan: with
            // isAnnualPlanSelected true, the row labelled with annual shows the active icon and
            // the month row the inactive one; with it false the roles swap.
            val radioPainter = painterResource(
                if (if (onUiStateChanged.value.isAnnualPlanSelected) label == annual else label == month)
                    R.drawable.zm_ic_radio_button_active
                else
                    R.drawable.zm_ic_radio_button_inactive
            )
            // Keyed on normalMargin, the remembered constraint object is reused across
            // recompositions until the margin changes.
            Image(
                radioPainter,
                null,
                Modifier.constrainAs(
                    radioRef,
                    remember(normalMargin) { SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x1x1(normalMargin) }
                )
            )
            Column(
                modifier = Modifier.constrainAs(
                    labelColumnRef,
                    remember(radioRef, smallMargin) {
                        // Built from radioRef, so the label column is placed relative to the radio
                        // icon; rebuilt only when that reference or smallMargin changes.
                        SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x2x1(radioRef, smallMargin)
                    }
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.primary,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(dimensionResource(R.dimen.zm_margin_smallest)),
                    maxLines = 1
                )
                // The discount badge appears only on the annual row, beneath the label.
                if (isAnnual) {
                    // Clip comes before background so the gradient is cut to the rounded corners;
                    // the padding is horizontal only.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(smallMargin))
                            .background(Brush.horizontalGradient(listOf(Color(0xFF493AB7), Color(0xFF925DFF))))
                            .padding(smallMargin, 0.dp, smallMargin, 0.dp)
                    ) {
                        Text(
                            text = discount,
                            color = MaterialTheme.colorScheme.background,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.constrainAs(
                    priceColumnRef,
                    remember(normalMargin) { SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x4x1(normalMargin) }
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // The per-month figure divides annualPriceAmount by 12 and formats it to two
                // decimals, so 119.88 becomes 9.99, and pricePrefix is placed in front of the
                // resulting monthly string.
                if (isAnnual) {
                    // Annual plan: monthly equivalent of the annual amount, then the annual price
                    Text(
                        text = onUiStateChanged.value.pricePrefix + stringResource(
                            R.string.zm_subscription_monthly_price_501873,
                            String.format("%.2f", onUiStateChanged.value.annualPriceAmount / 12)
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The second line shows the annual price string from the state in the smaller
                    // bodySmall style.
                    Text(
                        text = stringResource(
                            R.string.zm_subscription_annual_price_501873,
                            onUiStateChanged.value.annualPrice
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    // The monthly row shows monthlyPrice as given, with no division and no prefix.
                    Text(
                        text = stringResource(
                            R.string.zm_subscription_monthly_price_501873,
                            onUiStateChanged.value.monthlyPrice
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The divider is drawn only on the monthly row, one dp thick in the gray colour
            // resource, and placed by its own remembered constraint object.
            if (!isAnnual) {
                val dividerColor = colorResource(R.color.zm_v1_gray_400)
                val dividerThickness = 1.dp
                Divider(
                    modifier = Modifier.constrainAs(
                        dividerRef,
                        remember(normalMargin) { SubscriptionDetailScreenASelectPlansAClosure1x2x1x1x1x6x1(normalMargin) }
                    ),
                    thickness = dividerThickness,
                    color = dividerColor
                )
            }
        }
        // Helpers (guidelines, barriers, chains) changed during this pass: ask the layout to rebuild them
        if (scope.helpersHashCode != helpersHashCode) {
            // Called only when the hash differs, so a pass that leaves the helpers unchanged adds
            // no extra layout work.
            onHelpersChanged()
        }
    }
}
