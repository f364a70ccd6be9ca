/*
 * Holds three composable lambdas as singletons on an internal object. Each is built once by
 * composableLambdaInstance with a fixed integer key and tracking switched off, then cast to the
 * raw Function2<Composer, Int, Unit> shape that the Compose runtime invokes. The first two wrap
 * closure objects defined elsewhere in the package. The third draws a sample grid of
 * ZmFeatureButton variants on the theme's default background. The fields are set when the object
 * is first accessed, so every read returns the same lambda instance rather than a new one.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function2

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The casts below turn the value returned by composableLambdaInstance into Function2, which the
 * compiler cannot check, so the unchecked-cast warning is silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsZMPrismButton {
    /**
     * The integer is the key the runtime uses to identify this lambda's group in the composition,
     * and false passes tracked as off.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-290434804,
        false, ComposableSingletonsZMPrismButtonKtClosure
    ) as Function2<Composer, Int, Unit>

    /**
     * This is built the same way as lambda_1 but with its own key, so the two lambdas occupy
     * distinct composition groups.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-131805189,
        false, ComposableSingletonsZMPrismButtonKtClosure2
    ) as Function2<Composer, Int, Unit>

    // Feature buttons in default and small sizes, one row per size.
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1920239484,
        false, @Composable {
            // Top and Start pack the rows from the upper-left corner, and the background sits
            // behind the whole column, so both rows share the theme's default surface colour.
            Column(
                modifier = Modifier
                    .background(ZMPrismTheme.colors.bg_default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Centring vertically keeps buttons of differing heights on a common midline
                // within the row.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each button gets a bare Modifier, so no extra size, padding or click
                    // behaviour is added from outside the button.
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Default,
                        variation = ZMFeatureButtonVariations.Highlight,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x1x1,
                        modifier = Modifier
                    )

                    // Neighbouring buttons are separated by a fixed 10dp gap, and the same 10dp is
                    // used between the two rows.
                    Spacer(modifier = Modifier.width(10.dp))
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Default,
                        variation = ZMFeatureButtonVariations.Primary,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x1x2,
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Default,
                        variation = ZMFeatureButtonVariations.Danger,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x1x3,
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // This uses the same Danger variation as the button before it but sets enabled
                    // = false, so the row shows the disabled look beside the enabled one.
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Default,
                        variation = ZMFeatureButtonVariations.Danger,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x1x4,
                        modifier = Modifier,
                        enabled = false
                    )
                }

                // This is the vertical gap between the default-size row and the small-size row.
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The small row repeats the default row's four variants in the same order:
                    // Highlight, Primary, Danger, then disabled Danger.
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Small,
                        variation = ZMFeatureButtonVariations.Highlight,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x2x1,
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Small,
                        variation = ZMFeatureButtonVariations.Primary,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = ComposableSingletonsZMPrismButtonKtClosure3x1x2x2,
                        modifier = Modifier
                    )
                    Spacer(
                        modifier = Modifier.width(10.dp)
                    )
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Small,
                        variation = ZMFeatureButtonVariations.Danger,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = {},
                        modifier = Modifier
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    ZmFeatureButton(
                        size = ZMFeatureButtonSize.Small,
                        variation = ZMFeatureButtonVariations.Danger,
                        text = "Label",
                        icon = Icons.Filled.Home,
                        onClick = {},
                        modifier = Modifier,
                        enabled = false
                    )
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
}
