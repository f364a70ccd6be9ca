package us.zoom.prism.compose.widgets.textfield

/**
 * Variations for ZMTextField.
 */
sealed class ZMTextFieldVariations {
    /**
     * A variation with an outline.
     */
    object Outline : ZMTextFieldVariations()

    /**
     * A ghost variation.
     */
    object Ghost : ZMTextFieldVariations()

    /**
     * A field opaque variation.
     */
    object FieldOpaque : ZMTextFieldVariations()
}
