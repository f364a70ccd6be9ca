package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Lists alert dialog color variations. Default builds ZMAlertDialogColors from Prism theme tokens
 * each time its composable getter is read.
 */
sealed class ZMAlertDialogVariations{
    @get:Composable
    abstract val colors : ZMAlertDialogColors

    object Default : ZMAlertDialogVariations() {
        override val colors: ZMAlertDialogColors
            @Composable
            get() = ZMAlertDialogColors(
                ZMPrismTheme.colors.fill_default,
                ZMPrismTheme.colors.text_stronger_neutral,
                ZMPrismTheme.colors.text_strong_neutral
            )
    }
}
