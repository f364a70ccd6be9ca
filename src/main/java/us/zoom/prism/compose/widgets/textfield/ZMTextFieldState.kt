package us.zoom.prism.compose.widgets.textfield

/**
 * Represents the state of a ZMTextField.
 */
sealed class ZMTextFieldState {

    /**
     * Represents an empty state of the text field.
     */
    object Empty : ZMTextFieldState()

    /**
     * Represents a populated state of the text field.
     */
    object Populated : ZMTextFieldState()

    /**
     * Represents a disabled state of the text field.
     */
    object Disabled : ZMTextFieldState()

    /**
     * Represents an error state of the text field.
     */
    object Error : ZMTextFieldState()

    /**
     * Represents a successful state of the text field.
     */
    object Success : ZMTextFieldState()
}
