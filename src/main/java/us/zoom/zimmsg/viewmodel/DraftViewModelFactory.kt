/*
 * Lets a ViewModelProvider build ZmIMChatAppDraftViewModel with the given chat app repository.
 */
package us.zoom.zimmsg.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zimmsg.model.ChatAppRepository

@StabilityInferred(parameters = 0)
class DraftViewModelFactory(private val chatAppRepository: ChatAppRepository) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every request gets a ZmIMChatAppDraftViewModel, cast unchecked to
     * T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ZmIMChatAppDraftViewModel(
            chatAppRepository,
        ) as T
    }

    companion object {
        const val STABILITY_BITS = 8
    }
}
