package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Lists full-screen dialog color variations. Default builds the colors from Prism theme tokens
 * during composition.
 */
sealed class ZMFullScreenDialogVariations {
    @get:Composable
    abstract val colors : ZMFullScreenDialogColors

    object Default : ZMFullScreenDialogVariations() {
        override val colors: ZMFullScreenDialogColors
            @Composable
            get() = ZMFullScreenDialogColors(
                ZMPrismTheme.colors.bg_neutral,
                ZMPrismTheme.colors.fill_default,
                ZMPrismTheme.colors.text_stronger_neutral,
                ZMPrismTheme.colors.text_stronger_neutral
            )
    }
}
