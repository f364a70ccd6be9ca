package app.contacts4

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the text, error and enabled state of a text input as Compose state, so the
 * surrounding UI recomposes when any of them is modified.
 *
 * @param onChanged The callback supplied by the caller for handling new text values.
 */
class TextFieldState constructor(
    onChanged: (String) -> Unit
) {
    /**
     * A [State] that contains the currently set text.
     *
     * Changes to this value will trigger recompositions for any [Composable] which
     * gets the [State].
     */
    private val text = mutableStateOf("")

    /**
     * Holds the current error message; null means no error.
     */
    private val error = mutableStateOf<String?>(null)

    /**
     * The callback supplied at construction.
     */
    val onChanged: (String) -> Unit = onChanged

    /**
     * A [State] that controls whether or not the text input is enabled.
     */
    private val enabled = mutableStateOf(false)

    /**
     * Routes reads and writes through the Compose state so every change triggers recomposition.
     */
    private var _text: String
        get() = text.value
        set(value) {
            text.value = value
        }

    fun getText(): String {
        return _text
    }

    fun setText(value: String) {
        _text = value
    }

    fun getError(): String? {
        return error.value
    }

    fun setError(value: String?) {
        error.value = value
    }

    fun isEnabled(): Boolean {
        return enabled.value
    }

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    /**
     * Exposes the State itself so composables that read it recompose on change.
     */
    fun getTextState(): State<String> {
        return text
    }
}
