package us.zoom.zimmsg.viewmodel

import androidx.lifecycle.ViewModel
import us.zoom.zimmsg.model.ChatAppRepository

/**
 * The view model of a chat app's draft, over the chat-app repository.
 */
class ZmIMChatAppDraftViewModel(private val chatAppRepository: ChatAppRepository) : ViewModel()
