/*
 * Draws the subscription detail screen: a fixed header row with a back button and a plan-dependent
 * title, then a vertically scrolling area that hosts a ConstraintLayout built by hand. The
 * selected plan and the trial day counts are read from onUiStateChanged during composition, so a
 * change to that state recomposes this content. The ConstraintLayout parts (measurer, scope,
 * remeasure flag and measure policy) are remembered here and shared with the content class, which
 * gets the same scope and remeasure callback plus all margins, click callbacks and the selection
 * flag.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.compose.setDesignInfoProvider
import us.zoom.videomeetings.R

/**
 * Each constructor value is handed on unchanged to the header or to the constraint content; the
 * class itself holds no state beyond them.
 */
internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val headerHeight: Dp,
    private val onBackPressed: () -> Unit,
    private val normalMargin: Dp,
    private val bigMargin24dp: Dp,
    private val onSubscribeClicked: () -> Unit,
    private val isFreeTrial: Boolean,
    private val bigMargin: Dp,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read once and passed down, so the header title and the constraint content use the same
        // plan selection within one composition pass.
        val isAnnualSelected = onUiStateChanged.value.isAnnualSelected
        Column(verticalArrangement = Arrangement.Top) {
            // Header strip of exactly headerHeight, spanning the full width, with its children
            // centred vertically.
            Row(
                modifier =
                    Modifier
                        .height(headerHeight)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.zm_v1_gray_F500)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onBackPressed,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    },
                )
                // The end padding of headerHeight keeps a strip on the right free, so the title is
                // centred between the back button and that inset rather than across the whole row.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 0.dp, end = headerHeight),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each branch checks only the trial days of the selected plan; for example,
                    // annual selected with annualTrialDays 7 gives the free-trial title, while
                    // monthly selected with monthlyTrialDays 0 gives the plain subscription title
                    // even if the annual plan has trial days.
                    val text =
                        if (isAnnualSelected) {
                            if (onUiStateChanged.value.annualTrialDays > 0) {
                                stringResource(R.string.zm_subscription_plan_free_trial_738041)
                            } else {
                                stringResource(R.string.zm_subscription_title_378649)
                            }
                        } else {
                            if (onUiStateChanged.value.monthlyTrialDays > 0) {
                                stringResource(R.string.zm_subscription_plan_free_trial_738041)
                            } else {
                                stringResource(R.string.zm_subscription_title_378649)
                            }
                        }
                    Text(
                        text = text,
                        color = colorResource(id = R.color.zm_v1_white),
                        fontSize = 18.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Only this lower part scrolls; the header row above stays fixed.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                // Expanded ConstraintLayout: the content block receives the scope and the remeasure callback
                val measurer = remember { Measurer() }
                // Remembered so the same scope, and the constraint references the content creates
                // in it, persist across recompositions.
                val scope = remember { ConstraintLayoutScope() }
                // Flag shared between the measure policy and the content, remembered so its value
                // survives recomposition.
                val needsRemeasure = remember { mutableStateOf(false) }
                // Returns the measure policy for the layout and a callback that the content calls
                // to request a new constraint measurement.
                val (policy3, reMeasure) =
                    rememberConstraintLayoutMeasurePolicy(
                        257,
                        scope,
                        needsRemeasure,
                        measurer,
                    )
                // MultiMeasureLayout allows children to be measured more than once in a pass,
                // which the constraint measure policy relies on. The semantics entry exposes the
                // measurer as design info for tooling.
                MultiMeasureLayout(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .semantics { setDesignInfoProvider(measurer) },
                    content =
                        SubscriptionDetailScreenBSubscriptionDetailScreenBInvokeLambdaLambdaInlinedConstraintLayoutClosure1x1x18x17x2(
                            scope,
                            6,
                            reMeasure,
                            normalMargin,
                            bigMargin24dp,
                            onSubscribeClicked,
                            isFreeTrial,
                            onUiStateChanged,
                            bigMargin,
                            onCallApi,
                            modifier,
                            onMonthlyClicked,
                            onAnnualClicked,
                            isAnnualSelected
                        ),
                    measurePolicy = policy3
                )
            }
        }
    }
}
