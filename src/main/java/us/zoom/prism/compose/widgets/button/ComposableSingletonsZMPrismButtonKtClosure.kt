/*
 * Builds a stack of ZmBasicButton calls in a Column on the theme's default background colour. The
 * object itself is the composable function: invoke emits four Rows of three buttons and then one
 * full-width button. Each button gets its own click object as onClick, so no two buttons share a
 * handler. The first two rows change the variation at Large size. The last two rows keep Primary
 * and change the size, and the fourth also passes false by position. Fixed 10dp spacers set every
 * gap.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme

internal object ComposableSingletonsZMPrismButtonKtClosure : @Composable () -> Unit {

    // Shows basic buttons in several variations and sizes, row by row.
    @Composable
    override fun invoke() {
        // The background modifier is on the Column alone, so the colour spans all the stacked
        // rows. The buttons get a plain Modifier and add no styling of their own here.
        Column(modifier = Modifier.background(ZMPrismTheme.colors.bg_default)) {
            Row {
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Primary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x1x1
                )
                // Horizontal gaps are 10dp width spacers between neighbours, with none before the
                // first button or after the last. Each row is therefore three button widths plus
                // 20dp.
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Secondary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x1x2
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Tertiary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x1x3
                )
            }
            // Vertical gaps use height spacers of the same 10dp. Five items are stacked, so there
            // are four gaps, 40dp in total.
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.DestructivePrimary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x2x1
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.DestructiveSecondary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x2x2
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.DestructiveTertiary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x2x3
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Variation stays Primary while the size steps Large, Medium, Small, so any visual
            // difference in this row comes from ZMBasicButtonSize alone.
            Row {
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Primary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x3x1
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Medium,
                    variation = ZMBasicButtonVariations.Primary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x3x2
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    size = ZMBasicButtonSize.Small,
                    variation = ZMBasicButtonVariations.Primary,
                    text = "Label",
                    onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x3x3
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                // These calls pass every argument by position, with false as the second one, which
                // ties them to ZmBasicButton's parameter order. The other calls use names after
                // Modifier, so they leave that second parameter at its default.
                ZmBasicButton(
                    Modifier,
                    false,
                    ZMBasicButtonSize.Large,
                    ZMBasicButtonVariations.Primary,
                    "Label",
                    ComposableSingletonsZMPrismButtonKtClosure1x1x4x1
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    false,
                    ZMBasicButtonSize.Medium,
                    ZMBasicButtonVariations.Primary,
                    "Label",
                    ComposableSingletonsZMPrismButtonKtClosure1x1x4x2
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZmBasicButton(
                    Modifier,
                    false,
                    ZMBasicButtonSize.Small,
                    ZMBasicButtonVariations.Primary,
                    "Label",
                    ComposableSingletonsZMPrismButtonKtClosure1x1x4x3
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Only this button gets a sizing modifier: fillMaxWidth stretches it to the full width
            // available to the Column.
            ZmBasicButton(
                Modifier.fillMaxWidth(),
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                text = "Label",
                onClick = ComposableSingletonsZMPrismButtonKtClosure1x1x5
            )
        }
    }
}
