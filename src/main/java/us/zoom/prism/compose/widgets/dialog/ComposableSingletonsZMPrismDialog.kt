/*
 * Keeps one composable lambda that centres a large destructive primary button labelled "Dialog
 * Content"; clicking the button does nothing.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton

/** Holds composable content shown inside a [ZMFullScreenDialog], reused instead of re-created. */
internal object ComposableSingletonsZMPrismDialog {

    /**
     * Typed as a BoxScope extension so that Modifier.align can centre the button. It can therefore
     * be invoked only with a BoxScope receiver, such as inside a Box.
     */
    val lambda1: @Composable BoxScope.() -> Unit = {
        ZmBasicButton(
            modifier = Modifier.align(Alignment.Center),
            size = ZMBasicButtonSize.Large,
            variation = ZMBasicButtonVariations.DestructivePrimary,
            text = "Dialog Content",
            onClick = {}
        )
    }
}
