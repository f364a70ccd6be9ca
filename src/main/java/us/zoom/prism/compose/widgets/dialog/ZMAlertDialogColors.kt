/*
 * Holds an alert dialog's container, title and body text colors. Each one defaults to transparent.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ZMAlertDialogColors(
    val containerColor: Color = Color.Transparent,
    val titleColor: Color = Color.Transparent,
    val textColor: Color = Color.Transparent

)
