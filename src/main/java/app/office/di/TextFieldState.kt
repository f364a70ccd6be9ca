/*
 * Holds a text field's text, optional error message and focus flag as Compose state, so
 * composables that read them recompose when a setter changes one. The text starts empty, with no
 * error and no focus.
 */
package app.office.di

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class TextFieldState(val onChanged: (newText: String) -> Unit) {
    private val textState = mutableStateOf("")
    private val errorState = mutableStateOf<String?>(null)
    private val focusState = mutableStateOf(false)

    fun text() = textState.value

    fun errorMessage() = errorState.value

    fun isFocused() = focusState.value

    fun setText(newText: String) {
        textState.value = newText
    }

    fun setErrorMessage(text: String?) {
        errorState.value = text
    }

    fun setFocused(isFocused: Boolean) {
        focusState.value = isFocused
    }

    /**
     * Exposes the text as read-only State, so callers can observe it but cannot write to it.
     */
    fun getMutableText(): State<String> = textState
}
