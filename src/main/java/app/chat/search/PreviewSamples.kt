/*
 * Exposes two composable lambdas that render actionBar, one with default settings and one with
 * confirmDisabled set to true.
 */
package app.chat.search

import androidx.compose.runtime.Composable

object PreviewSamples{
    val actionBarLambda = @Composable {ActionBarContent() }
    val disabledActionBarLambda = @Composable {DisabledActionBarContent()}

    @Composable
    private fun DisabledActionBarContent() {
        actionBar(
            onConfirmClick = ::doNothingOnConfirm,
            confirmDisabled = true
        )
    }

    @Composable
    private fun ActionBarContent() {
        actionBar(
            onConfirmClick = ::doNothingOnClick
        )
    }

    /**
     * Both confirm handlers do nothing, so the samples show only the layout.
     */
    private fun doNothingOnConfirm(){}
    private fun doNothingOnClick() = Unit
}
