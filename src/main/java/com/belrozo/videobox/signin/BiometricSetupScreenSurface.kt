/*
 * Wraps the setup content in a Surface painted with the theme's background color. It resolves the
 * two margins from dimension resources and passes the flag and callbacks through unchanged.
 */
package com.belrozo.videobox.signin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import us.zoom.videomeetings.R

internal class BiometricSetupScreenSurface(
    private val isRetry: Boolean,
    private val onRetryClicked: () -> Unit,
    private val onOkClicked: () -> Unit,
    private val onCancelClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val padding = dimensionResource(R.dimen.zm_margin_32dp)
        val horizontalPadding = dimensionResource(R.dimen.zm_margin_normal)
        // Both margins are Dp and passed by position, so horizontalPadding must fill normalMargin
        // and padding must fill bigMargin; swapping them still compiles but swaps the gaps.
        val normalText = BiometricSetupScreenContent(
            horizontalPadding,
            isRetry,
            onRetryClicked,
            onOkClicked,
            padding,
            onCancelClicked
        )
        Surface(color = MaterialTheme.colorScheme.background) {
            normalText()
        }
    }
}
