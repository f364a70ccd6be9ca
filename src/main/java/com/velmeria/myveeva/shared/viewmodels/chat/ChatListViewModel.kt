/*
 * Exposes the repository's chat channels as a list ordered by descending sortKey, and lets the
 * screen ask the repository to reload. Refresh subscriptions are held in disposables and cleared
 * with the ViewModel.
 */
package com.velmeria.myveeva.shared.viewmodels.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import app.auth.LoggingService

import com.velmeria.engage.framework.core.data.model.Channel2 as Channel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import repository.ChatListRepository

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val chatListRepository: ChatListRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Recomputed on each chatMap emission; channels with sortKey 3, 9 and 5 come out as 9, 5, 3.
     */
    val chats: LiveData<List<Channel>> = chatListRepository.chatMap.map { chatMap ->
        chatMap.values.toList().sortedByDescending { it.sortKey }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun getChatMap() = chatListRepository.chatMap

    /**
     * The success result is discarded and failures are only logged; no state here changes.
     */
    fun refreshChats() {
        chatListRepository.initialize(false)
            .subscribe(
                { },
                { LoggingService.error("Failed to refresh chat list", it) }
            ).addTo(disposables)
    }
}
