/*
 * Keeps three composable lambdas as object properties, so each one is created once and reused.
 * Each lambda renders AutoDismissCountdown with a no-op expiry callback.
 */
package app.ui.components

import androidx.compose.runtime.Composable

internal object AutoDismissCountdownSingletons {
    val noCountdownLambda: @Composable () -> Unit = { renderNoCountdownContent() }
    val countdownLambda: @Composable () -> Unit = { renderCountdownContent() }
    val dismissLambda: @Composable () -> Unit = { renderDismissContent() }

    @Composable
    private fun renderNoCountdownContent() {
        // Leaves secondsToCountDown and displayCountdown at the defaults of AutoDismissCountdown.
        AutoDismissCountdown(
            onCountdownExpired = {},
        )
    }

    @Composable
    private fun renderCountdownContent() {
        // Uses the same 7-second count as the dismiss variant; the two differ only in
        // displayCountdown.
        AutoDismissCountdown(
            secondsToCountDown = 7,
            onCountdownExpired = {},
        )
    }

    @Composable
    private fun renderDismissContent() {
        AutoDismissCountdown(
            secondsToCountDown = 7,
            onCountdownExpired = {},
            displayCountdown = false,
        )
    }
}
