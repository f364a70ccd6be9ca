/*
 * Draws a grid of twelve ZmIconButton instances inside one themed column, all showing the filled
 * star icon. Each of the four rows holds the Large, Medium and Small sizes in that order, with 10
 * dp gaps between buttons. The rows are separated by 10 dp vertical gaps. The rows differ only in
 * variation and in the enabled flag, so each column of the grid shows one size across all four
 * states.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme

// Four rows of icon buttons in large, medium and small size: filled, filled disabled, icon, icon disabled.
internal object ComposableSingletonsZMPrismButtonKtClosure2 : @Composable () -> Unit {
    /**
     * Takes no parameters, so every button's configuration is fixed in the calls below; changing
     * the grid means editing those calls directly.
     */
    @Composable
    override fun invoke() {
        // The background uses the theme's default background color, so the Icon variation and the
        // disabled buttons show against that color. The Column has no size or padding modifier, so
        // it wraps its rows.
        Column(modifier = Modifier.background(ZMPrismTheme.colors.bg_default)) {
            // CenterVertically lines up the centers of the three sizes. With Row's default Top
            // alignment, the smaller buttons would hang from the top edge of the Large one.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Modifier is passed with no chain, so no extra size or padding is imposed from
                // here. Enabled is omitted, which leaves ZmIconButton's default in effect for this
                // row.
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Large,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x1x1
                )
                // Fixed 10 dp horizontal gap; every pair of neighbouring buttons in every row uses
                // this same width.
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Medium,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x1x2
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Small,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x1x3
                )
            }
            // 10 dp vertical gap between rows, matching the horizontal spacing inside each row.
            Spacer(Modifier.height(10.dp))
            // Repeats the first row with enabled set to false, so each disabled button sits
            // directly under its enabled counterpart of the same size.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Large,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x2x1
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Medium,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x2x2
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Small,
                    variation = ZMIconButtonVariations.Filled,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x2x3
                )
            }
            Spacer(Modifier.height(10.dp))
            // Third row switches to the Icon variation and again leaves enabled at ZmIconButton's
            // default.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Large,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x3x1
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Medium,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x3x2
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    size = ZMIconButtonSize.Small,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = ComposableSingletonsZMPrismButtonKtClosure2x1x3x3
                )
            }
            Spacer(Modifier.height(10.dp))
            // Fourth row is the disabled Icon variation. Unlike the rows above, its onClick
            // handlers are inline empty lambdas rather than named objects.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Large,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = {}
                )
                Spacer(Modifier.width(10.dp))
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Medium,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = {}
                )
                Spacer(Modifier.width(10.dp))
                // Last cell of the grid: the Small, disabled, Icon variation.
                ZmIconButton(
                    modifier = Modifier,
                    enabled = false,
                    size = ZMIconButtonSize.Small,
                    variation = ZMIconButtonVariations.Icon,
                    icon = Icons.Filled.Star,
                    onClick = {}
                )
            }
        }
    }
}
