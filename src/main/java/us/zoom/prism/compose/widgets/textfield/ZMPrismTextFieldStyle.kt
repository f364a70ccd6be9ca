/*
 * Turns a field state, a variation and a size into Material 3 colors and a text style taken from
 * the Prism theme. zmTextFieldColors computes one container color and one border color and passes
 * each to every focused, unfocused, disabled and error slot, so focus never changes the look.
 * zmTextFieldTextStyle starts from the ambient text style and overrides only the color and the
 * size's font metrics.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import us.zoom.prism.compose.theme.ZMPrismTheme

@Composable
fun zmTextFieldColors(state: ZMTextFieldState, variations: ZMTextFieldVariations): TextFieldColors {
    // Opaque and ghost fields share the subtle disabled fill when disabled. Outline stays
    // transparent in every state.
    val containerColor: Color = if (state == ZMTextFieldState.Disabled) {
        when (variations) {
            ZMTextFieldVariations.FieldOpaque -> ZMPrismTheme.colors.state_subtle_disable
            ZMTextFieldVariations.Ghost -> ZMPrismTheme.colors.state_subtle_disable
            ZMTextFieldVariations.Outline -> Color.Transparent
        }
    } else {
        when (variations) {
            ZMTextFieldVariations.FieldOpaque -> ZMPrismTheme.colors.fill_default
            ZMTextFieldVariations.Ghost -> ZMPrismTheme.colors.fill_subtler_neutral
            ZMTextFieldVariations.Outline -> Color.Transparent
        }
    }
    // Success and Error set the border whatever the variation, so a Ghost field in Error gets
    // border_error. In every other state only Outline draws a visible border.
    val borderColor: Color = when (state) {
        ZMTextFieldState.Success -> ZMPrismTheme.colors.border_success
        ZMTextFieldState.Error -> ZMPrismTheme.colors.border_error
        ZMTextFieldState.Disabled -> when (variations) {
            ZMTextFieldVariations.FieldOpaque -> Color.Transparent
            ZMTextFieldVariations.Ghost -> Color.Transparent
            ZMTextFieldVariations.Outline -> ZMPrismTheme.colors.state_subtle_disable
        }
        else -> when (variations) {
            ZMTextFieldVariations.FieldOpaque -> Color.Transparent
            ZMTextFieldVariations.Ghost -> Color.Transparent
            ZMTextFieldVariations.Outline -> ZMPrismTheme.colors.input_border
        }
    }
    // The cursor uses the primary fill in both normal and error cases. Selection colors pass
    // through unchanged from the current LocalTextSelectionColors.
    return TextFieldDefaults.colors(
        focusedContainerColor = containerColor,
        unfocusedContainerColor = containerColor,
        disabledContainerColor = containerColor,
        errorContainerColor = containerColor,
        cursorColor = ZMPrismTheme.colors.fill_global_primary,
        errorCursorColor = ZMPrismTheme.colors.fill_global_primary,
        selectionColors = LocalTextSelectionColors.current,
        focusedIndicatorColor = borderColor,
        unfocusedIndicatorColor = borderColor,
        disabledIndicatorColor = borderColor,
        errorIndicatorColor = borderColor,
    )
}

/**
 * Example: with state Disabled and no color, the text gets state_disable at 16 sp, weight W400 and
 * a 24 sp line height, which is the same for Large and Small.
 */
@Composable
fun zmTextFieldTextStyle(color: Color? = null, state: ZMTextFieldState, size: ZMTextFieldSize): TextStyle {
    val baseStyle = LocalTextStyle.current
    // An explicit color wins; otherwise the color follows the field state.
    val textColor: Color = color ?: when (state) {
        ZMTextFieldState.Empty -> ZMPrismTheme.colors.text_neutral
        ZMTextFieldState.Disabled -> ZMPrismTheme.colors.state_disable
        else -> ZMPrismTheme.colors.text_stronger_neutral
    }
    // copy keeps every other property of the ambient style, such as the font family.
    return baseStyle.copy(
        color = textColor,
        fontSize = size.fontSize,
        fontWeight = size.fontWeight,
        lineHeight = size.lineHeight,
    )
}
