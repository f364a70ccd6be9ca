/*
 * Draws a progress ring centred in a column that fills the area given by the stored modifier. It
 * runs as composable content called with a Composer and change flags, and it brackets the drawing
 * with Compose trace events while tracing is active.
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

internal class LoadingIndicatorContent(
    private val modifier: Modifier
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, phase: Int) {
        // The flags are masked with 0b1011 before the compare, so skipping happens only when the
        // masked value is exactly 0b10 and the composer allows it; for example, flags 2 with
        // skipping true go to skipToGroupEnd, while flags 3 always draw.
        if (phase and 0b1011 != 0b10 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -784234687,
                    phase,
                    -1,
                    "com.belrozo.videobox.billing.SubscriptionDetailScreenB.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionDetailScreenB.kt:351)"
                )
            }
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Progress is fixed at 0.5, so the ring shows a still half arc whatever the
                // loading state.
                CircularProgressIndicator(
                    progress = 0.5f,
                    color = MaterialTheme.colorScheme.primaryContainer,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
