/*
 * Returned from a Compose DisposableEffect so leaving composition calls the view model's
 * removeFrameworkListener.
 */
package app.engage.events

import androidx.compose.runtime.DisposableEffectResult
import app.chat2.ChatViewModel

class FrameworkEventDisposer(val viewModel: ChatViewModel) : DisposableEffectResult {

    override fun dispose() {
        viewModel.removeFrameworkListener()
    }
}
