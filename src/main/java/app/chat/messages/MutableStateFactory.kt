package app.chat.messages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new mutable state holding null.
 */
class MutableStateFactory: () -> MutableState<Any?> {
    /**
     * Each call returns a fresh state object, so callers never share one instance.
     */
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf<Any?>(null)
    }
}
