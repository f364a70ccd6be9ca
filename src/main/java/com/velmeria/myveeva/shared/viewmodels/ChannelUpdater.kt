package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Applies a channel fetched after a message event to the model.
 */
class ChannelUpdater(
    private val event: SocketEvent.MessageEventData,
    private val model: HomeViewModel
) : Consumer<Channel2> {

    override fun accept(channel: Channel2) {
        // The channel the event belongs to is reset to no unread messages when it is the pending one
        val updated = if (event.channelId == model.pendingValueRef.get())
            channel.copy(unreadCount = 0)
        else
            channel
        // Every channel is passed on, whether or not its count was reset.
        model.updateChannel(updated)
    }
}
