/*
 * Wraps ChatSocketClient so callers can join a socket topic and get back an Observable<String>, or
 * reset the socket's chat listener. A nested Hilt module builds the wrapper from the injected
 * socket.
 */
package app.di.factories

import app.chat3.ChatSocketClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Observable

/* -------------------------------------------------------------------------
 * Public API
 * ------------------------------------------------------------------------- */

/**
 * Subscribes to realtime socket topics.
 */
open class RealtimeChannel(
    private val socket: ChatSocketClient
) {
    /**
     * Passes the topic straight to sendJoinToken, so whatever the returned Observable emits or
     * fails with comes from the socket client.
     */
    fun subscribeToTopic(topicFromVerificationEndpoint: String): Observable<String> {
        return socket.sendJoinToken(topicFromVerificationEndpoint)
    }

    fun disconnect() {
        socket.resetChatListener()
    }

    /* -------------------------------------------------------------------------
     * Dependency Injection Module
     * ------------------------------------------------------------------------- */

    /**
     * Provides the RealtimeChannel instance for injection.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object ChannelModule {
        @Provides
        fun provideRealtimeChannel(socket: ChatSocketClient): RealtimeChannel {
            return RealtimeChannel(socket)
        }
    }
}
