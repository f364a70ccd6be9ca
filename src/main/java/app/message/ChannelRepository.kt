/*
 * Wraps one channel's message service calls and keeps two paging positions, the next-page cursorId
 * and a message cursorIndex, which the load methods update as responses pass through.
 * loadLatestMessages seeds both, loadMessagesAfterCursor pages on by cursorId, and
 * loadOlderMessages asks by cursorIndex, so the latest load is expected first. Typing, message and
 * socket event streams are fetched once at construction. Posting a message falls back to a local
 * message transaction when the send fails.
 */
package app.message

import app.auth.MessagesRepository
import app.auth.SocketEventRepository
import app.core.enums.MessagesResponse
import app.sync.ChannelMessageRepository
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException

open class ChannelRepository(
    var channel: Channel2,
    private val chatService: MessagesRepository,
    chatEventService: SocketEventRepository,
    private val chatTransactions: ChannelMessageRepository
) {
    var cursorId: String? = null
    var cursorIndex: Int? = null

    open fun sendMessage(
        messageId: String,
        forwardedComment: String?,
        recipientId: String?,
        recipientEmail: String?,
        forwardingComment: Boolean
    ): Observable<String> {
        // A non-null, non-empty recipientId wins: the email is then dropped, so the service gets
        // only one recipient identifier.
        val recipient = if (recipientId.isNullOrEmpty()) {
            recipientEmail
        } else {
            null
        }

        return chatService.forwardMessage(
            messageId,
            forwardedComment,
            recipientId,
            recipient,
            forwardingComment
        )
    }

    open fun loadLatestMessages(): Observable<MessagesResponse> {
        return chatService
            .observeChannelMessages(channel.id)
            .doOnNext {
                // Cursor state changes only as emissions pass through, so nothing is updated until
                // the returned Observable is subscribed; an empty page leaves cursorIndex
                // untouched.
                cursorId = it.getNext()
                if (it.getMessages().isNotEmpty()) {
                    cursorIndex = it.getMessages().first().index
                }
            }
    }

    open fun loadOlderMessages(): Observable<MessagesResponse> {
        return chatService
            .observeNewerMessages(channel.id, cursorIndex)
            .doOnNext {
                // Takes the last message's index, so each non-empty page moves cursorIndex on; an
                // empty page keeps the old value.
                if (it.getMessages().isNotEmpty()) {
                    cursorIndex = it.getMessages().last().index
                }
            }
    }

    open fun loadMessagesAfterCursor(): Observable<MessagesResponse> {
        val cursor = cursorId
        // With no cursor there is nothing further to fetch, so an empty response with a null next
        // cursor is emitted without calling the service.
        return if (cursor == null) {
            Observable.just(MessagesResponse(emptyList(), null))
        } else {
            chatService
                .observeNextMessages(channel.id, cursor)
                .doOnNext {
                    cursorId = it.getNext()
                    if (it.getMessages().isNotEmpty()) {
                        // Only fills cursorIndex when it is still null; an index set by an earlier
                        // load is kept.
                        cursorIndex = cursorIndex ?: it.getMessages().first().index
                    }
                }
        }
    }

    open fun watchChannel(): Observable<Channel2> {
        return chatService
            .observeChannel(channel.id)
    }

    /**
     * Built once from the channel held at construction, so reassigning channel later does not
     * re-fetch these streams.
     */
    val typingEvents = chatEventService.keyedEventsFor(channel.id)
    val messageEvents = chatEventService.messageEventsFor(channel.id)
    val socketEvents = chatEventService.channelEventsFor(channel.id)

    open fun postMessage(message: LocalMessage): Completable {
        // Only approved-content messages send a content ID; every other type sends null.
        val contentId = when (message.type) {
            MessageType.APPROVED_CONTENT -> message.getApprovedContent().contentId
            else -> null
        }

        return chatService.sendMessage(
            channel.id,
            message.nonce,
            message.message.body,
            contentId,
            message.sampleIds,
            message.message.sharedContact?.id
        ).doOnError {
            // Hands the message to the local transaction repository and subscribes without
            // waiting; doOnError does not swallow the error, so the caller still sees the failure.
            chatTransactions.sendMessageAsync(
                channel,
                message.message,
                channel.members,
                true
            ).subscribe()
        }
    }

    @Throws(JSONException::class)
    open fun updateTypingStatus(typing: Boolean): Completable {
        return chatService
            .updateChannel(channel.id, typing, arrayOf(403))
    }
}
