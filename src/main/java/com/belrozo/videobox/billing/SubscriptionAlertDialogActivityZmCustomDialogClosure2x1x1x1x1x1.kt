package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

/** Content of the "OK" text button in the custom dialog.
 *
 * Displays the button label with a theme-based text style, color, and padding
 * to ensure consistent design across the application.
 *
 * @property okButton The text label for the button.
 */
internal class SubscriptionAlertDialogActivityZmCustomDialogClosure2x1x1x1x1x1(
    private val okButton: String
) : @Composable (RowScope) -> Unit {
    /**
     * Compose calls this as the content lambda of the OK button's row, with the row as the scope;
     * the scope itself is unused.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // The white colour and bold 17 sp size are fixed here and override whatever the bodyMedium
        // style sets for colour, size and weight.
        Text(
            text = okButton,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(dimensionResource(R.dimen.zm_margin_small)),
            color = colorResource(R.color.zm_v1_white),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
