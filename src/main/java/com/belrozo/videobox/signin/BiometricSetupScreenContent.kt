/*
 * Draws a screen with a primary button stacked above a cancel text button, both centered
 * horizontally and anchored to the bottom of a full-size ConstraintLayout. The caller builds an
 * instance with two margins and three callbacks, then calls it like a composable function. The
 * isRetry flag is fixed at construction and picks which callback the primary button fires.
 */
package com.belrozo.videobox.signin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import us.zoom.videomeetings.R

internal class BiometricSetupScreenContent(
    private val normalMargin: Dp,
    private val isRetry: Boolean,
    private val onRetryClicked: () -> Unit,
    private val onOkClicked: () -> Unit,
    private val bigMargin: Dp,
    private val onCancelClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Minimum width shared by both buttons, so they always line up at the same width unless
        // their content is wider.
        val offset = dimensionResource(R.dimen.zm_wlc_join_btn_width)
        val height = dimensionResource(R.dimen.zm_item_height_normal)
        var modifier = Modifier.fillMaxSize()
        val startPadding = dimensionResource(R.dimen.zm_margin_medium)
        // Insets the layout by the medium margin on all four sides, not only the start side.
        modifier = modifier.padding(startPadding)
        ConstraintLayout(modifier = modifier) {
            // Cancel is anchored to the parent bottom, and the primary button hangs off cancel's
            // top, so moving cancel moves both buttons.
            val (joinBtn, cancelBtn) = createRefs()
            // The primary button retries in retry mode and confirms otherwise.
            Button(
                onClick = if (isRetry) onRetryClicked else onOkClicked,
                modifier = Modifier
                    .constrainAs(joinBtn) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // normalMargin is the vertical gap between the two buttons.
                        bottom.linkTo(cancelBtn.top, margin = normalMargin)
                    }
                    .widthIn(min = offset)
                    .heightIn(min = height)
            ) {
                // The label reads OK in both modes; only the click handler changes with isRetry.
                Text(stringResource(android.R.string.ok))
            }
            TextButton(
                onClick = onCancelClicked,
                modifier = Modifier
                    .constrainAs(cancelBtn) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // bigMargin is the gap between cancel and the bottom edge of the padded
                        // layout.
                        bottom.linkTo(parent.bottom, margin = bigMargin)
                    }
                    .widthIn(min = offset)
                    .heightIn(min = height)
            ) {
                Text(stringResource(android.R.string.cancel))
            }
        }
    }
}
