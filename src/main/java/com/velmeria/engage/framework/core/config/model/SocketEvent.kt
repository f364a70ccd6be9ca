/*
 * Each event class fixes its SocketEventType through a getter instead of storing it, so an event's
 * type always matches its class. Callers can branch on eventType() or on the subclass. Events
 * about a single channel also implement KeyedEvent, so they can be routed by channelId without
 * knowing the subclass.
 */
package com.velmeria.engage.framework.core.config.model

import android.os.Parcelable
import app.core.enums.UserRef
import kotlinx.parcelize.Parcelize

/**
 * Chat events received on the socket.io "message" topic; the "type" field names the kind.
 */
sealed class SocketEvent {
    abstract val type: SocketEventType

    /**
     * The function form of type; it returns the same value.
     */
    fun eventType(): SocketEventType = type

    enum class SocketEventType {
        CHANNEL,
        MSG,
        PING_CHANNEL,
        PING_MSG,
        TYPING,
        REMOTE_CLM_STARTED,
        UNREAD_CHANGED
    }

    /** Events that belong to one channel. */
    interface KeyedEvent {
        val channelId: String
    }

    data class ChannelEvent(
        override val channelId: String,
        val status: ChannelStatus
    ) : SocketEvent(), KeyedEvent {
        override val type: SocketEventType get() = SocketEventType.CHANNEL

        enum class ChannelStatus {
            CREATED,
            UPDATED,
            DELETED
        }
    }

    /**
     * totalUnreadCount is nullable here, unlike in UnreadChangedEvent, so a message event may
     * carry no count.
     */
    data class SocketEventMessage(
        override val channelId: String,
        val totalUnreadCount: Int?
    ) : SocketEvent(), KeyedEvent {
        override val type: SocketEventType get() = SocketEventType.MSG
    }

    data class TypingEvent(
        override val channelId: String,
        val status: Boolean,
        val sender: UserRef
    ) : SocketEvent(), KeyedEvent {
        override val type: SocketEventType get() = SocketEventType.TYPING
    }

    /**
     * The only event that is Parcelable, so it can travel in a Bundle or Intent. It names no
     * channel and is not a KeyedEvent.
     */
    @Parcelize
    data class RemoteClmEvent(
        val pin: String,
        val firstName: String,
        val lastName: String
    ) : SocketEvent(), Parcelable {
        override val type: SocketEventType get() = SocketEventType.REMOTE_CLM_STARTED
    }

    data class UnreadChangedEvent(
        override val channelId: String,
        val totalUnreadCount: Int
    ) : SocketEvent(), KeyedEvent {
        override val type: SocketEventType get() = SocketEventType.UNREAD_CHANGED
    }
}
