/*
 * Lays out a subscription upgrade screen inside a ConstraintLayout scope. It shows a title, a
 * rounded card of checkmarked benefit lines, a text label between two dividers, a surface holding
 * the plan content, and a classic Android View showing description text. Each child gets a
 * reference from createRefs and a constraint block passed to constrainAs, and a 40 percent
 * guideline plus the shared margins tie the pieces together. Plan state arrives as a Compose State
 * of SubscriptionUiState and is read during composition, so a change to it recomposes this layout.
 * The scope's helper hash is captured before reset and compared after, and onHelpersChanged runs
 * only when the hash has moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrozo.videobox.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import us.zoom.videomeetings.R

class SubscriptionDetailScreenASubscriptionDetailScreenAInvokeLambdaLambdaInlinedConstraintLayoutClosure1x1x18x17x2(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val bigMargin24dp: Dp,
    private val bigMargin: Dp,
    private val normalMargin: Dp,
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val deviceScreenHeight: Int,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit,
    private val uiScreenHeight: Int
) : @Composable () -> Unit {

    /**
     * The whole layout is rebuilt on each recomposition in a fixed order: read the hash, reset,
     * create references, compose the children, then compare the helper hash.
     */
    @Composable
    override fun invoke() {
        // Captured before reset so that the comparison at the end can tell whether this pass
        // changed the helpers, such as the guideline, defined in the scope.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears the scope's references before they are created again below, so each composition
        // builds the same set of references in the same order instead of adding to the previous
        // pass.
        scope.reset()
        with(scope) {
            // Destructuring takes the first seven references from createRefs, and each one is
            // bound to exactly one child through constrainAs below.
            val (titleRef, cardRef, startDividerRef, endDividerRef, selectTextRef, surfaceRef, descriptionRef) = createRefs()
            // A fraction of 0.4f places the guideline at 40 percent of the layout height, measured
            // from the top. The card, both dividers and the label all receive it in their
            // constraint blocks.
            val guideline = createGuidelineFromTop(0.4f)
            // The checkmark icon differs between dark and light theme
            val checkmarkRes: Int = if (isSystemInDarkTheme()) R.drawable.zm_blue_checkmarks else R.drawable.zm_green_checkmarks

            // Each constraint block below is wrapped in remember and keyed by the values it
            // captures. The same block object survives recomposition until one of those keys
            // changes, and only then is a new one built.
            val modifier1: Modifier = Modifier.constrainAs(
                titleRef,
                remember(cardRef) { SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x1x1(cardRef) }
            )
            Column(
                modifier = modifier1,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A maxLines of 1 with ellipsis keeps the title on a single line, and its only
                // padding is bigMargin on top.
                Text(
                    text = stringResource(R.string.zm_subscription_upgrade_title_501873),
                    modifier = Modifier.padding(0.dp, bigMargin, 0.dp, 0.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // The clip comes before the background so that the surface colour is painted inside
            // the 8 dp rounded corners. In the reverse order the background would fill the square
            // bounds.
            val clip: Modifier = Modifier.constrainAs(
                cardRef,
                remember(titleRef, bigMargin24dp, guideline, bigMargin) {
                    SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x3x1(
                        titleRef,
                        bigMargin24dp,
                        guideline,
                        bigMargin
                    )
                }
            ).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surface)
            Column(modifier = clip) {
                // Read once and shared by all four checkmark icons, so every icon gets the same
                // width and height.
                val iconSize: Dp = dimensionResource(R.dimen.zm_ui_kit_text_size_24sp)
                Text(
                    text = stringResource(R.string.zm_subscription_description_1_501873),
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, 0.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Each benefit row pads start, top and end by normalMargin and leaves the bottom
                // at zero, so rows are separated only by the next row's top padding.
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(checkmarkRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = 0.dp, vertical = 0.dp)
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_description_2_501873),
                        modifier = Modifier.padding(normalMargin, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(checkmarkRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = 0.dp, vertical = 0.dp)
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_description_3_501873),
                        modifier = Modifier.padding(normalMargin, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(checkmarkRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = 0.dp, vertical = 0.dp)
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_description_4_501873),
                        modifier = Modifier.padding(normalMargin, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The last row is the only one with bottom padding. With a normalMargin of 16 dp,
                // the card ends 16 dp below the final line instead of flush against it.
                Row(
                    modifier = Modifier.padding(normalMargin, normalMargin, normalMargin, normalMargin),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(checkmarkRes),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize).padding(horizontal = 0.dp, vertical = 0.dp)
                    )
                    Text(
                        text = stringResource(R.string.zm_subscription_description_5_501873),
                        modifier = Modifier.padding(normalMargin, 0.dp, 0.dp, 0.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // One margin value is fed to both dividers' constraint blocks, which also both receive
            // the label's reference, keeping the two sides matched around the label.
            val dividerMargin: Dp = dimensionResource(R.dimen.zm_share_toolbar_margin)
            val dividerColor = colorResource(R.color.zm_v1_gray_400)
            Divider(
                modifier = Modifier.constrainAs(
                    startDividerRef,
                    remember(guideline, dividerMargin, bigMargin, selectTextRef, normalMargin) {
                        SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x5x1(
                            guideline,
                            dividerMargin,
                            bigMargin,
                            selectTextRef,
                            normalMargin
                        )
                    }
                ),
                thickness = 1.dp,
                color = dividerColor
            )

            // The label sits between the two dividers, and its constraint block depends only on
            // the guideline.
            val stringResource: String = stringResource(R.string.zm_subscription_select_378649)
            val colorResource2 = colorResource(R.color.zm_v1_gray_B400)
            val bodyMedium = MaterialTheme.typography.bodyMedium
            Text(
                text = stringResource,
                modifier = Modifier.constrainAs(
                    selectTextRef,
                    remember(guideline) { SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x6x1(guideline) }
                ),
                color = colorResource2,
                textAlign = TextAlign.Center,
                style = bodyMedium
            )

            val endDividerColor = colorResource(R.color.zm_v1_gray_400)
            // The colour is read again from the same resource as the first divider, so both lines
            // match.
            Divider(
                modifier = Modifier.constrainAs(
                    endDividerRef,
                    remember(guideline, dividerMargin, selectTextRef, normalMargin, bigMargin) {
                        SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x7x1(
                            guideline,
                            dividerMargin,
                            selectTextRef,
                            normalMargin,
                            bigMargin
                        )
                    }
                ),
                thickness = 1.dp,
                color = endDividerColor
            )

            val surfaceColor = MaterialTheme.colorScheme.background
            // The surface is constrained against the label reference. Its content object receives
            // the UI state, the API callback, the outer modifier, bigMargin and the three click
            // callbacks.
            Surface(
                modifier = Modifier.constrainAs(
                    surfaceRef,
                    remember(selectTextRef) { SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x8x1(selectTextRef) }
                ),
                color = surfaceColor,
                content = SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x9(
                    onUiStateChanged,
                    onCallApi,
                    modifier,
                    bigMargin,
                    onMonthlyClicked,
                    onAnnualClicked,
                    onSubscribeClicked
                )
            )

            // The description depends on whether either plan offers a trial
            val subscriptionDescription: String = SubscriptionUtil.getSubscriptionDescription(
                LocalContext.current,
                onUiStateChanged.value.annualTrialDays > 0 || onUiStateChanged.value.monthlyTrialDays > 0
            )
            // The description's constraints use both screen height values alongside the surface
            // reference and the margins, so a change to either height rebuilds the block.
            val modifier7: Modifier = Modifier.constrainAs(
                descriptionRef,
                remember(deviceScreenHeight, uiScreenHeight, bigMargin, surfaceRef, normalMargin) {
                    SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x10x1(
                        deviceScreenHeight,
                        uiScreenHeight,
                        bigMargin,
                        surfaceRef,
                        normalMargin
                    )
                }
            )
            // The factory creates the view once. The update block is remembered under the
            // description text, so a new one is handed over only when that text changes. This can
            // happen when the trial flag computed above flips: annualTrialDays 0 and
            // monthlyTrialDays 0 give false, while a monthly value of 7 gives true.
            AndroidView(
                factory = SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x11,
                modifier = modifier7,
                update = remember(subscriptionDescription) {
                    SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x12x1(subscriptionDescription)
                }
            )
        }
        // If reset and the definitions above produced a different helper hash than before, the
        // callback lets the owning layout react. When the hash is unchanged, nothing is called.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
