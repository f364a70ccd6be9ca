/*
 * Builds a new DeepLinkClipboardViewModel on each create call, sharing the two repositories and
 * the clipboard listener given at construction.
 */
package us.zoom.zimmsg.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.deeplink.ChatInfoRepository
import us.zoom.zmsg.deeplink.DeepLinkRepository

@StabilityInferred(parameters = 0)
class DeepLinkClipboardViewModelFactory(
    private val deepLinkRepository: DeepLinkRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val deepLinkClipboardViewModelListener: DeepLinkClipboardViewModelListener
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so asking for any other type fails only
        // where the caller uses the result.
        return DeepLinkClipboardViewModel(
            deepLinkRepository,
            chatInfoRepository,
            deepLinkClipboardViewModelListener
        ) as T
    }
}
