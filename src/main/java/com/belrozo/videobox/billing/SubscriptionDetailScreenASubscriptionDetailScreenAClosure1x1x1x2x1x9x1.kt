/*
 * Draws a loading state: a centered, half-filled circular progress indicator in a column filling
 * the given modifier's bounds. invoke runs it on the supplied Composer, skipping when allowed and
 * tracing only while tracing is on.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class SubscriptionDetailScreenASubscriptionDetailScreenAClosure1x1x1x2x1x9x1(
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    /**
     * Built once per instance and captures modifier, so a different modifier needs a new instance.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Progress is fixed at 0.5f, so the ring is drawn half-full and never advances.
            CircularProgressIndicator(
                progress = 0.5f,
                color = MaterialTheme.colorScheme.primaryContainer
            )
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // This compares (changed and 0xb) with 2, since infix and binds tighter than ==. For
        // example, changed 6 masks to 2, so a skipping composer keeps the earlier output, while
        // changed 1 masks to 1 and always runs.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The matching traceEventEnd below uses the same guard.
        if (isTraceInProgress()) {
            traceEventStart(1154274819, changed, -1, "com.belrozo.videobox.billing.SubscriptionDetailScreenA.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionDetailScreenA.kt:541)")
        }
        // A composable lambda compiles to (Composer, Int) -> Unit, so it can run on this composer directly
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
