/*
 * Saves a channel fetched after a socket message event, first zeroing its unread count when the
 * event's channel id equals the view model's pending value.
 */
package app.chatui

import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Consumer

class MessageChannelUpdateConsumer(
    private val socketEvent: SocketEvent.SocketEventMessage,
    private val homeViewModel: HomeViewModel
) : Consumer<Channel2> {
    override fun accept(it: Channel2) {
        // For example, with pendingValue holding the event's channel id, unreadCount 5 is saved as
        // 0; any other id keeps 5.
        val updatedChannel = when (socketEvent.channelId) {
            homeViewModel.pendingValue.get() -> it.copy(unreadCount = 0)
            else -> it
        }
        homeViewModel.saveChannel(updatedChannel)
    }
}
