/*
 * Draws the bold, centered label of a continue button as a RowScope extension, so it can sit
 * inside a button's row content; only the annual-plan selection flag changes how it looks.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

internal class ContinueButtonText(private val isAnnualSelected: Boolean) {
    @Composable
    fun RowScope.Content() {
        // Color comes only from isAnnualSelected, which is fixed at construction: white when true,
        // the gray resource otherwise. A new selection needs a new instance, and the explicit
        // fontSize overrides the size in bodyMedium.
        Text(
            text = stringResource(R.string.zm_btn_continue),
            color = colorResource(id = if (isAnnualSelected) R.color.zm_v1_white_600 else R.color.zm_v1_gray_C600_alpha63),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
