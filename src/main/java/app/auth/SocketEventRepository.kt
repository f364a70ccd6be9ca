/*
 * Narrows the single chat event stream from ChatSocketClient into typed views, filtering by event
 * type, by event class, or by channel id. Each method subscribes to getChatEvents afresh, and this
 * class keeps no state of its own. Methods that filter on eventType() cast afterwards, so they
 * depend on each event of those types being the matching subclass. Otherwise the cast emits a
 * ClassCastException and ends that stream.
 */
package app.auth

import app.chat3.ChatSocketClient
import com.velmeria.engage.framework.core.config.model.SocketEvent
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Socket Event Repository
 * Provides filtered access to socket events
 */

@Singleton
class SocketEventRepository @Inject constructor(
    private val socket: ChatSocketClient
) {

    /**
     * Channel-related events (CHANNEL and PING_CHANNEL types)
     */
    fun channelEvents(): Observable<SocketEvent.ChannelEvent> {
        // Filtering on eventType() rather than class means a CHANNEL or PING_CHANNEL event of
        // another class would make cast fail.
        return socket.getChatEvents()
            .filter { event ->
                event.eventType() == SocketEvent.SocketEventType.CHANNEL ||
                event.eventType() == SocketEvent.SocketEventType.PING_CHANNEL
            }
            .cast(SocketEvent.ChannelEvent::class.java)
    }

    /**
     * Filters by class, so the cast cannot fail here. It keeps every ChannelEvent for the channel,
     * whatever its eventType().
     */
    fun channelEventsFor(channelId: String): Observable<SocketEvent.ChannelEvent> {
        return socket.getChatEvents()
            .filter { event ->
                event is SocketEvent.ChannelEvent && event.channelId == channelId
            }
            .cast(SocketEvent.ChannelEvent::class.java)
    }

    /**
     * Returns the socket stream unfiltered.
     */
    fun events(): Observable<SocketEvent> {
        return socket.getChatEvents()
    }


    /**
     * Same type-then-cast pattern as channelEvents, for MSG and PING_MSG.
     */
    fun messageEvents(): Observable<SocketEvent.SocketEventMessage> {
        return socket.getChatEvents()
            .filter { event ->
                event.eventType() == SocketEvent.SocketEventType.MSG ||
                event.eventType() == SocketEvent.SocketEventType.PING_MSG
            }
            .cast(SocketEvent.SocketEventMessage::class.java)
    }

    /**
     * A class check followed by an exact channelId match.
     */
    fun messageEventsFor(channelId: String): Observable<SocketEvent.SocketEventMessage> {
        return socket.getChatEvents()
            .filter { event ->
                event is SocketEvent.SocketEventMessage && event.channelId == channelId
            }
            .cast(SocketEvent.SocketEventMessage::class.java)
    }

    fun remoteClmEvents(): Observable<SocketEvent.RemoteClmEvent> {
        return socket.getChatEvents()
            .filter { event -> event is SocketEvent.RemoteClmEvent }
            .cast(SocketEvent.RemoteClmEvent::class.java)
    }


    /**
     * Yields only KeyedEvent instances whose channelId equals the given id.
     */
    fun keyedEventsFor(channelId: String): Observable<SocketEvent.KeyedEvent> {
        return socket.getChatEvents()
            .filter { event ->
                event is SocketEvent.KeyedEvent && event.channelId == channelId
            }
            .cast(SocketEvent.KeyedEvent::class.java)
    }

    /**
     * Relies on every UNREAD_CHANGED event being an UnreadChangedEvent.
     */
    fun unreadChangedEvents(): Observable<SocketEvent.UnreadChangedEvent> {
        return socket.getChatEvents()
            .filter { event -> event.eventType() == SocketEvent.SocketEventType.UNREAD_CHANGED }
            .cast(SocketEvent.UnreadChangedEvent::class.java)
    }

}
