/*
 * Forwards each access flag it receives to the channel repository's updateAccess call, ignoring
 * success and errors, and adds that subscription to the chat view model's disposables.
 */
package app.chat2

import app.message.ChannelRepository
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

internal class AccessCheckSubscriber(
    private val channelRepository: ChannelRepository,
    private val chat: ChatViewModel
) : Consumer<Boolean> {
    override fun accept(hasAccess: Boolean) {
        channelRepository.updateAccess(hasAccess)
            .subscribe({ }, IgnoreErrorHandler)
            .addTo(chat.disposables)
    }
}
