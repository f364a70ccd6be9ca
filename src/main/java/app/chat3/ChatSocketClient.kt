/*
 * Keeps one Socket.IO websocket to the host given by the environment state, reconnecting whenever
 * that host changes. Chat messages are decoded into SocketEvent objects and published through a
 * lazily built, cached subject; building it sends a joinuser request with the stored API token and
 * repeats it on each later connect. A failed join triggers one auth refresh and one retried join.
 * Subscriptions tied to socket listeners live in socketDisposables and are cleared on reconnect,
 * while the domain subscription lasts for the object's lifetime.
 */
package app.chat3

import android.util.Log
import app.auth.LoggingService
import app.core.enums.UserRef
import app.core.enums.UserType
import app.datetime.KeepAnnotation
import app.di.KeyStore2
import app.json.optIntOrNull
import app.prefs.EnvironmentState
import com.velmeria.engage.framework.core.config.model.SocketEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
open class ChatSocketClient @Inject constructor(
    private val keyStore: KeyStore2,
    private val environmentState: EnvironmentState,
    private val apiRequestQueue: RequestQueue2
) {
    /**
     * Null until the first environment emission calls connect.
     */
    private var socket: Socket? = null
    /**
     * Cached chat stream; null means the next getChatEvents call builds a new one.
     */
    private var chatEvents: Observable<SocketEvent>? = null
    private val lifecycleDisposables = CompositeDisposable()
    private val socketDisposables = CompositeDisposable()
    /**
     * Emits on each connect; a PublishSubject does not replay, so connects before a stream exists
     * trigger no rejoin.
     */
    private val connectedSubject = PublishSubject.create<Boolean>()
    /**
     * Last host connected to; starts null so the first emission always connects.
     */
    private val currentDomain = AtomicReference<String>(null)

    /**
     * The fields above are initialized first, which matters because the subscription may call
     * connect as soon as it is made.
     */
    init {
        observeDomainChanges()
    }

    /**
     * off() with no arguments removes every listener on the socket, including the connect handlers
     * from initSocket.
     */
    fun resetChatListener() {
        socket?.off()
        socketDisposables.clear()
        chatEvents = null
    }

    enum class SocketTopic(val value: String) {
        JOIN_USER("joinuser"),
        MESSAGE("message"),
        JOIN_TOKEN("jointoken"),
    }

    protected fun finalize() {
        socketDisposables.dispose()
        lifecycleDisposables.dispose()
    }

    /**
     * Returns null when "type" is missing or names no SocketEventType constant; sendJoinToken
     * relies on that null to spot its reply.
     */
    private fun parseEventType(obj: JSONObject): SocketEvent.SocketEventType? {
        return try {
            SocketEvent.SocketEventType.valueOf(obj.getString("type"))
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Replaces the current socket with a new one connected to [domain].
     */
    fun connect(domain: String) {
        val previous = socket
        // Listeners are removed before disconnecting, so the old socket's disconnect never reaches
        // onDisconnected.
        resetChatListener()
        previous?.disconnect()
        // Websocket transport only, with no polling fallback.
        val options = IO.Options.builder()
            .setTransports(arrayOf("websocket"))
            .build()
        // The domain must be a bare host, since the https scheme is prepended here.
        socket = IO.socket("https://$domain", options)
        initSocket()
    }

    @KeepAnnotation
    private fun initSocket() {
        // Only called from connect right after the socket is assigned, so the assertion holds.
        val socket = this.socket!!
        socket.on(Socket.EVENT_CONNECT) { args: Array<Any?> -> onConnected(args) }
        socket.on(Socket.EVENT_CONNECT_ERROR) { args: Array<Any?> -> onConnectError(args) }
        socket.on(Socket.EVENT_DISCONNECT) { args: Array<Any?> -> onDisconnected(args) }
        socket.connect()
    }

    /**
     * Listens for chat messages on the current socket, decoding them into SocketEvent, and joins the chat.
     *
     * On every reconnect, the chat is joined again.
     */
    private fun createChatEventStream(): Observable<SocketEvent> {
        val socket = this.socket ?: throw IOException("socket not connected")
        val subject = PublishSubject.create<SocketEvent>()

        // Registered before the join so chat messages are routed from the start.
        socket.on(SocketTopic.MESSAGE.value) { args: Array<Any?> -> onChatMessage(subject, args) }
        // Sent at once because connectedSubject will not replay a connect that already happened.
        joinChat(socket)

        // Disposed by resetChatListener, so a reconnect drops this rejoin loop with the old
        // stream.
        connectedSubject.subscribe({
            joinChat(socket)
        }, ReconnectErrorHandler).addTo(socketDisposables)


        return subject
    }

    /**
     * Joins the chat with the stored API token. If the join fails and this was not already a retry,
     * the JWT is refreshed and the join is attempted once more.
     *
     * @param retry - true if this join is already a retry, so a failure is not retried again
     */
    private fun joinChat(socket: Socket, retry: Boolean = false) {
        // Registered before emitting so the reply cannot arrive unheard; onJoinUserResponse
        // removes it after one response.
        socket.on(SocketTopic.JOIN_USER.value) { args -> onJoinUserResponse(socket, retry, args) }

        LoggingService.info("chat: joinuser emitting")
        socket.emit(SocketTopic.JOIN_USER.value, JSONObject().also {
            it.put("token", keyStore.getKey("API_AUTH_TOKEN"))
        })
    }

    /**
     * Synchronized so concurrent first callers share one stream instead of each joining the chat.
     */
    @Synchronized
    fun getChatEvents(): Observable<SocketEvent> {
        if (chatEvents == null) {
            LoggingService.info("create chat event listener")
            // Throws IOException if no domain has connected a socket yet.
            chatEvents = createChatEventStream()
        }
        return chatEvents!!
    }

    /**
     * Takes the first argument as a JSONObject or JSON text, e.g. ["{\"joined\":true}"] gives an
     * object with joined=true; any other shape throws IOException.
     */
    private fun decodeEvent(event: Array<Any?>): JSONObject {
        if (event.isEmpty()) {
            throw IOException("can't decode event $event")
        }

        val obj = event[0]
        return when (obj) {
            is JSONObject -> obj
            is String -> JSONObject(obj)
            else -> throw IOException("can't decode event $event")
        }
    }

    /**
     * valueOf throws for a type name that is not a UserType constant.
     */
    private fun parseSender(sender: JSONObject): UserRef {
        return UserRef(
            UserType.valueOf(sender.getString("type")),
            sender.getString("id")
        )
    }

    /**
     * Null to "a" connects, "a" to "a" does nothing, "a" to "b" reconnects.
     */
    open fun observeDomainChanges() {
        environmentState.observe()
            .subscribe({ env ->
                currentDomain.getAndUpdate {
                    val newDomain = env.connectHost
                    if (it != newDomain) {
                        connect(newDomain)
                    }
                    newDomain
                }
            }, DomainErrorHandler)
            .addTo(lifecycleDisposables)
    }

    /**
     * Sends a join token and waits for a message response with a result type that represents the status
     * of the join. Then completes.
     */
    fun sendJoinToken(topicFromVerificationEndpoint: String): Observable<String> {
        // Throws synchronously when no socket exists, not through the returned stream.
        val socket = this.socket ?: throw IOException("socket not connected")
        val subject = PublishSubject.create<String>()

        // An object, not a lambda, so the listener can pass itself to off().
        socket.on(SocketTopic.MESSAGE.value, object : Emitter.Listener {
            override fun call(vararg args: Any?) {
                val received = arrayOf(*args)
                // Messages with a known event type are chat events and skipped; the first message
                // with no known type is taken as the reply.
                if (parseEventType(decodeEvent(received)) != null) return
                onMessageReceived(subject, socket, received)
                // Removed after the first reply, so later messages never reach the completed
                // subject.
                socket.off(SocketTopic.MESSAGE.value, this)
            }
        })

        socket.emit(
            SocketTopic.JOIN_TOKEN.value,
            JSONObject().also {
                it.put("token", topicFromVerificationEndpoint)
            }
        )

        // Callers must subscribe right away; a reply arriving before subscription is not replayed.
        return subject
    }

    /**
     * Supplying an error consumer keeps a failed stream from raising
     * OnErrorNotImplementedException; the error is logged and the subscription ends.
     */
    private object DomainErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.error("error listening for domain changes", t)
        }
    }

    private object JwtRefreshErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoggingService.warning("could not refresh jwt", e)
        }
    }

    private object ReconnectErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.error("error on socket reconnect", t)
        }
    }

    private fun toSocketEvent(socketResponse: Array<Any?>): SocketEvent? {
        val event = decodeEvent(socketResponse)
        // Read before the type is checked, so a message without a data object throws JSONException
        // even if its type is unknown.
        val data = event.getJSONObject("data")

        LoggingService.info("got chat event $event")

        // CHANNEL and PING_CHANNEL build the same event, as do MSG and PING_MSG; their unread
        // count may be absent, while UNREAD_CHANGED requires it.
        return when (parseEventType(event)) {
            SocketEvent.SocketEventType.CHANNEL -> {
                SocketEvent.ChannelEvent(
                    data.getString("channelId"),
                    SocketEvent.ChannelEvent.ChannelStatus.valueOf(data.getString("status"))
                )
            }

            SocketEvent.SocketEventType.MSG -> {
                SocketEvent.SocketEventMessage(
                    data.getString("channelId"),
                    data.optIntOrNull("totalUnreadCount")
                )
            }

            SocketEvent.SocketEventType.PING_CHANNEL -> {
                SocketEvent.ChannelEvent(
                    data.getString("channelId"),
                    SocketEvent.ChannelEvent.ChannelStatus.valueOf(data.getString("status"))
                )
            }

            SocketEvent.SocketEventType.PING_MSG -> {
                SocketEvent.SocketEventMessage(
                    data.getString("channelId"),
                    data.optIntOrNull("totalUnreadCount")
                )
            }

            SocketEvent.SocketEventType.TYPING -> SocketEvent.TypingEvent(
                data.getString("channelId"),
                data.getBoolean("status"),
                parseSender(data.getJSONObject("sender"))
            )

            SocketEvent.SocketEventType.REMOTE_CLM_STARTED ->
                SocketEvent.RemoteClmEvent(data.getString("pin"), data.getString("repFirstName"), data.getString("repLastName"))

            SocketEvent.SocketEventType.UNREAD_CHANGED ->
                SocketEvent.UnreadChangedEvent(data.getString("channelId"), data.getInt("totalUnreadCount"))

            else -> null
        }
    }

    private fun onConnected(args: Array<Any?>) {
        LoggingService.info("socket connected")
        connectedSubject.onNext(true)
    }

    private fun onConnectError(args: Array<Any?>) {
        // Passes the first argument as the throwable only if it is one.
        Log.d("SOCKET", "socket connection error: ", args.firstOrNull() as? Throwable)
    }

    private fun onDisconnected(args: Array<Any?>) {
        LoggingService.info("socket disconnected")
    }

    private fun onChatMessage(subject: PublishSubject<SocketEvent>, response: Array<Any?>) {
        // Decoding exceptions escape the listener instead of erroring the subject, so the stream
        // stays open.
        val socketEvent = toSocketEvent(response)
        // Events of an unknown type decode to null and are skipped.
        if (socketEvent != null) {
            subject.onNext(socketEvent)
        }
    }

    private fun onJoinUserResponse(socket: Socket, retry: Boolean, response: Array<Any?>) {
        // getBoolean throws if "joined" is missing.
        val joined = decodeEvent(response).getBoolean("joined")
        LoggingService.info("chat: joinuser event. Successful? $joined")
        // Removes all joinuser listeners, so each join handles one response.
        socket.off(SocketTopic.JOIN_USER.value)
        // A first failure refreshes auth and joins again with retry=true; a second failure is only
        // logged.
        if (!joined && !retry) {
            apiRequestQueue
                .refreshAuth()
                .subscribe(SocketReconnectAction(socket), JwtRefreshErrorHandler)
                .addTo(socketDisposables)
        }
    }

    private fun onMessageReceived(
        subject: PublishSubject<String>,
        socket: Socket,
        args: Array<Any?>
    ) {
        // Emits exactly one value, the reply's type string, before completing.
        val response = decodeEvent(args).getString("type")
        subject.onNext(response)
        subject.onComplete()
    }

    /**
     * The refreshed value is ignored; joinChat reads the token from the key store again.
     */
    private inner class SocketReconnectAction(private val socket: Socket): Consumer<String> {
        override fun accept(t: String) {
            joinChat(socket, retry = true)
        }
    }
}
