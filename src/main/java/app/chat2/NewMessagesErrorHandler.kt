/*
 * When new messages fail to load, logs a warning with the current channel's id and the error, then
 * posts on newMessagesTrigger so its observers still receive a signal.
 */
package app.chat2

import app.auth.LoggingService
import app.livedata.postTrigger
import app.message.ChannelRepository
import io.reactivex.rxjava3.functions.Consumer

internal class NewMessagesErrorHandler(
    private val channelRepository: ChannelRepository,
    private val chat: ChatViewModel
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.warning("Error loading new channel messages: ${channelRepository.channel.id}", it)
        chat.newMessagesTrigger.postTrigger()
    }
}
