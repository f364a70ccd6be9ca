/*
 * Picks what the subscription detail area shows from the current SubscriptionUiState: a loading
 * ring, an error message, or the plan selection from selectPlansB. The click callbacks and the
 * state object itself are handed on to selectPlansB, and onCallApi goes to showLoadingContent.
 * Each time it runs, it reads the state again, so a change of state makes Compose call it again
 * and choose anew.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * All values are captured when the instance is built; only the State's value changes between
 * calls.
 */
internal class SubscriptionDetailScreenBSubscriptionDetailScreenBClosure1x1x1x2x1x2(
    private val onUiStateChanged: State<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val modifier: Modifier,
    private val normalMargin: Dp,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, phase: Int) {
        // This is the same skip check as in LoadingIndicatorContent, so a skipped call keeps this
        // group's earlier output in place.
        if (phase and 0b1011 != 0b10 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1025242364,
                    phase,
                    -1,
                    "com.belrozo.videobox.billing.SubscriptionDetailScreenB.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionDetailScreenB.kt:348)"
                )
            }
            when {
                // Loading is tested before error, so a state with both flags set shows the loading
                // ring, not the error message.
                onUiStateChanged.value.isLoading -> {
                    // The loading content is wrapped with composableLambda under the key
                    // -784234687, which LoadingIndicatorContent also passes to its trace event, so
                    // it can be handed on as composable content.
                    showLoadingContent(
                        composableLambda(composer!!, -784234687, true, LoadingIndicatorContent(modifier)),
                        onCallApi
                    )
                }
                onUiStateChanged.value.isError -> {
                    // The error text is centred in the whole area, with normalMargin padding on
                    // the start and end sides and none above or below.
                    Column(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(normalMargin, 0.dp, normalMargin, 0.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.zm_subscription_error_message_287238),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                else -> {
                    //Select Plan View
                    selectPlansB(
                        onUiStateChanged = onUiStateChanged,
                        onMonthlyClicked = onMonthlyClicked,
                        onAnnualClicked = onAnnualClicked,
                        onSubscribeClicked = onSubscribeClicked
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
