/*
 * Keeps a STOMP WebSocket open to receive signature messages and hands each payload to a
 * WebSocketResponder on the Android main thread. connect first waits for a JWT, then builds auth
 * headers, opens the socket and listens for one lifecycle event. That event subscribes to the
 * signatures topic when the socket opened and starts a 10-second timer that reconnects and
 * resubscribes whenever the client reports it is disconnected. The client, the timer task and the
 * topic subscription are mutable state shared by these steps. disconnect tears all of them down
 * and shuts the scheduler.
 */
package app.di.factories2

import app.auth.LoggingService
import app.zoom.meeting.WebSocketResponder
import com.velmeria.engage.model.SigninType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

class StompWebSocket(private val webSocketResponder: WebSocketResponder) {

    /**
     * Set inside connect before the socket connects, so the lifecycle handler and timer can use
     * it.
     */
    private var stompClient: StompClient? = null
    private var reconnectTask: ScheduledFuture<*>? = null
    /**
     * Tracks the current topic subscription so a resubscribe can drop the old one first.
     */
    private var signaturesSubscription: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * One thread runs the reconnect checks.
     */
    private val scheduler = Executors.newScheduledThreadPool(1)

    /**
     * The returned Disposable covers only the JWT fetch. Disposing it before the token arrives
     * stops the socket from being built.
     */
    fun connect(
        stompAttendeeId: String,
        appVersion: String,
        endpoint: String,
        jwtTokenSingle: Single<String>
    ): Disposable {
        return jwtTokenSingle
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe({ token ->
                val headers = buildHeadersFor(stompAttendeeId, appVersion, token)
                val stomp = Stomp.over(
                    Stomp.ConnectionProvider.OKHTTP,
                    normalizeUrl(endpoint) + "/api/v1/hcp-message/ws-connect/websocket"
                )
                    .withClientHeartbeat(HEARTBEAT_INTERVAL_MS)
                    .withServerHeartbeat(HEARTBEAT_INTERVAL_MS)

                // The consumers read this var through lambdas, since the subscription only exists
                // once subscribe returns.
                var lifecycleDisposable: Disposable? = null
                lifecycleDisposable = stomp.lifecycle()
                    .subscribe(
                        LifecycleConsumer(this, headers) { lifecycleDisposable },
                        ErrorConsumer { lifecycleDisposable }
                    )

                stompClient = stomp
                stomp.connect(headers)
            }, JwtFailureConsumer)
    }

    private fun buildHeadersFor(
        stompAttendeeId: String, appVersion: String, token: String
    ): List<StompHeader> = listOf(
        StompHeader("Velmeria-Attendee-Id", stompAttendeeId),
        StompHeader("Attendee-Id", stompAttendeeId),
        StompHeader("Velmeria-App-Version", appVersion),
        StompHeader("Velmeria-App-Type", "Android"),
        StompHeader("Authorization", "Bearer $token"),
        StompHeader("Velmeria-Supported-Remote-Signatures", getSupportedSignatureTypes())
    )

    private fun startReconnectTimer(headers: List<StompHeader>) {
        // The first check runs 10 s after the timer starts, and each later one 10 s after the
        // previous check ends.
        reconnectTask = scheduler.scheduleWithFixedDelay({ reconnectIfDisconnected(headers) }, 10, 10, TimeUnit.SECONDS)
    }

    private fun cancelReconnectTimer() {
        reconnectTask?.let {
            it.cancel(true)
            reconnectTask = null
        }
    }

    private fun reconnectIfDisconnected(headers: List<StompHeader>) {
        stompClient?.let {
            if (!it.isConnected) {
                LoggingService.info("Attempt to connect and subscribe again, as connection had been lost")
                it.connect(headers)
                // Each reconnect replaces the previous topic subscription in disposables.
                subscribeToSignatures(headers)
            }
        }
    }

    private fun subscribeToSignatures(headers: List<StompHeader>) {
        // CompositeDisposable.remove also disposes the old subscription, so messages are not
        // delivered twice.
        signaturesSubscription?.let { disposables.remove(it) }
        // Relies on stompClient having been set in connect before any lifecycle event.
        val subscription = stompClient!!
            .topic("/user/ws-topic/signatures", headers)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ topicMessage ->
                LoggingService.debug("StompWebSocket message received: ${topicMessage.payload}")
                webSocketResponder.onMessage(topicMessage.payload)
            }, StompErrorConsumer)
        signaturesSubscription = subscription
        disposables.add(subscription)
    }

    /**
     * Once shutdownNow runs, the scheduler accepts no new tasks, so this instance cannot start
     * another reconnect timer.
     */
    fun disconnect() {
        stompClient?.disconnect()
        disposables.dispose()
        cancelReconnectTimer()
        scheduler.shutdownNow()
    }

    /**
     * Joins each SigninType entry's string form with commas. For entries A and B the loop builds
     * "A,B," and the substring returns "A,B". Needs at least one entry, or the substring end would
     * be -1.
     */
    private fun getSupportedSignatureTypes(): String {
        var supportedSignatureTypes = ""
        for (signinType in SigninType.entries) {
            supportedSignatureTypes += "$signinType,"
        }
        // Strip final comma
        return supportedSignatureTypes.substring(0, supportedSignatureTypes.length - 1)
    }

    private fun normalizeUrl(tenantUrl: String): String =
        if (tenantUrl.endsWith("/")) tenantUrl.substring(0, tenantUrl.length - 1) else tenantUrl

    private class LifecycleConsumer(
        private val stomp: StompWebSocket,
        private val headers: List<StompHeader>,
        private val disposableRef: () -> Disposable?
    ) : Consumer<LifecycleEvent> {
        override fun accept(event: LifecycleEvent) {
            // The lifecycle listener is disposed on the first event of any type; an OPENED subscribes
            // at once, and the timer started here handles a failed first connect and later drops.
            if (event.type == LifecycleEvent.Type.OPENED) {
                stomp.subscribeToSignatures(headers)
            }
            stomp.startReconnectTimer(headers)
            disposableRef()?.dispose()
        }
    }

    /**
     * Stops listening on a lifecycle error without starting the reconnect timer.
     */
    private class ErrorConsumer(private val disposableRef: () -> Disposable?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            disposableRef()?.dispose()
        }
    }

    private object StompErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            LoggingService.error("StompWebSocket error: $e")
        }
    }

    /**
     * A failed token fetch only logs, so no socket or timer is created.
     */
    private object JwtFailureConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.error("Failed to fetch JWT for WebSocket: ${t.message}")
        }
    }

    companion object {
        const val RETRY_COUNT: Int = 10
        const val MAX_RETRY_COUNT: Int = 10
        /**
         * Used for both the client and server heartbeat, in milliseconds.
         */
        const val HEARTBEAT_INTERVAL_MS: Int = 10_000
    }
}
