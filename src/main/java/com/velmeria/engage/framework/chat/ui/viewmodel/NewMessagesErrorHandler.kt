/*
 * Handles a failed load of new channel messages in two steps. It first logs the error at debug
 * level with the channel's name, then calls clearLoading on the view model's load state.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import app.auth.LoggingService
import channel.ChannelWrapper
import io.reactivex.rxjava3.functions.Consumer
import utils.clearLoading

class NewMessagesErrorHandler(private val channelWrapper: ChannelWrapper, private val model: MessagesViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.debug("Error loading new channel messages: ${channelWrapper.channel.name}", t)
        model.loadState.clearLoading()
    }
}
