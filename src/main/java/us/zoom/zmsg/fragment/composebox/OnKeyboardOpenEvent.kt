/*
 * Compose event that records whether the keyboard opened for the message EditText, and prints
 * itself as OnKeyboardOpen(isMessageEditText=…).
 */
package us.zoom.zmsg.fragment.composebox

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class OnKeyboardOpenEvent(val isMessageEditText: Boolean) : ComposeEvent {
    override fun toString(): String = "OnKeyboardOpen(isMessageEditText=$isMessageEditText)"

    companion object {
        const val STABILITY_BITS = 0
    }
}
