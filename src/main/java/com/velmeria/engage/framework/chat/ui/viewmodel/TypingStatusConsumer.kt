/*
 * Sends each received typing flag to the channel wrapper and subscribes to that call. Both its
 * result and any failure are ignored.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import channel.ChannelWrapper
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONException

class TypingStatusConsumer(private val channelWrapper: ChannelWrapper, private val model: MessagesViewModel) : Consumer<Boolean> {

    @Throws(JSONException::class)
    override fun accept(typing: Boolean) {
        sendTyping(typing)
    }

    @Throws(JSONException::class)
    fun sendTyping(typing: Boolean) {
        val disposable = channelWrapper.typing(typing).subscribe({}, TypingErrorIgnorer)
        // Adding the subscription to the model's disposables lets it be cleared together with the
        // model's other subscriptions.
        disposable.addTo(model.disposables)
    }
}
