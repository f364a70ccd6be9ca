/*
 * Holds the four colors of a full-screen dialog: the container, title bar, title text and close
 * icon. Each stays transparent unless it is given.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ZMFullScreenDialogColors(
    val containerColor: Color = Color.Transparent,
    val titleBarColor: Color = Color.Transparent,
    val titleColor: Color = Color.Transparent,
    val closeIconColor: Color = Color.Transparent,
)
