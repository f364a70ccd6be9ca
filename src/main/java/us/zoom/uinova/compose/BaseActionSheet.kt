/*
 * Defines a row model for action sheets and a composable that lists those rows in a modal bottom
 * sheet. Each row is a full-width clickable Row holding an optional icon followed by its text.
 * Dismissals and row taps go back to the caller through the two lambdas. The composable keeps no
 * state of its own, so what the sheet shows depends only on the list it is given.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.bottomsheet.ZMModalBottomSheet

/** One row of an action sheet; a null textColor uses the default text colour. */
data class SheetItem(
    val text: String,
    val textColor: Color? = null,
    val icon: Painter? = null,
    val iconTint: Color? = null,
)

/** A modal bottom sheet listing actions; tapping outside calls onOutsideClicked, a row calls itemClicked with its position. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseActionSheet(
    actions: List<SheetItem>,
    onOutsideClicked: () -> Unit,
    itemClicked: (Int, SheetItem) -> Unit,
) {
    /**
     * Every dismiss request from the sheet is passed straight to onOutsideClicked.
     */
    ZMModalBottomSheet(onDismissRequest = onOutsideClicked) {
        // position is the item's index in actions, so the first row reports 0. An empty list
        // produces a sheet with no rows.
        actions.forEachIndexed { position, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { itemClicked(position, item) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A row without an icon gets no spacer either, so its text starts right at the
                // row's padding.
                item.icon?.let {
                    // A null iconTint becomes Color.Unspecified, which makes Icon draw the painter
                    // without tinting it.
                    Icon(painter = it, contentDescription = null, tint = item.iconTint ?: Color.Unspecified)
                    Spacer(modifier = Modifier.width(12.dp))
                }
                // When textColor is null, the row falls back to the theme's colour from
                // LocalZMPrismColors.
                Text(text = item.text, color = item.textColor ?: LocalZMPrismColors.current.text_stronger_neutral)
            }
        }
    }
}
