// Stand-in for the STOMP client library ua.naiksoftware.stomp (not served by the registry):
// STOMP 1.2 over an OkHttp WebSocket with CONNECT, SUBSCRIBE/UNSUBSCRIBE, heart-beats and
// DISCONNECT; only what the app calls. The static p, a, d and i are the bodies that the library's
// lambda classes in this package (f_2, h_2, n_2, s) call.
package ua.naiksoftware.stomp;

import android.util.Log;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Unlike the library's client, this one has no send method for SEND frames: it can only connect,
 * subscribe, unsubscribe and disconnect. When the server's heart-beats stop, it cancels the
 * socket, which ends up as an ERROR lifecycle event, where the library emits a
 * FAILED_SERVER_HEARTBEAT event.
 */
public class StompClient {
    private static final String TAG = "StompClient";
    private final OkHttpClient okHttp = new OkHttpClient();   // one per client, as the library's OKHTTP provider makes one per Stomp.over

    private final String uri;
    private final Subject<LifecycleEvent> lifecycle = PublishSubject.<LifecycleEvent>create().toSerialized();
    private final Subject<String> frames = PublishSubject.<String>create().toSerialized();
    private final Subject<StompMessage> messages = PublishSubject.<StompMessage>create().toSerialized();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile long lastReceived;
    private Disposable heartbeats;

    StompClient(String uri) {
        this.uri = uri;
        // Every frame is parsed once; CONNECTED marks the session up and starts the heart-beats.
        frames.map(new w()).subscribe(message -> {
            messages.onNext((StompMessage) message);
            if (p((StompMessage) message)) {
                connected = true;
                startHeartbeats(((StompMessage) message).findHeader("heart-beat"));
            }
        }, new h_2());
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Opens the socket with CONNECT queued first, so frames sent before the socket opens follow it;
     * OPENED is emitted once the socket is open.
     */
    public synchronized void connect(List<StompHeader> headers) {
        if (webSocket != null) {
            return;
        }
        List<StompHeader> connectHeaders = new ArrayList<>();
        connectHeaders.add(new StompHeader("accept-version", "1.1,1.2"));
        connectHeaders.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
        if (headers != null) {
            connectHeaders.addAll(headers);
        }
        webSocket = okHttp.newWebSocket(new Request.Builder().url(uri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                lastReceived = System.currentTimeMillis();
                frames.onNext(text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(socket, LifecycleEvent.Type.CLOSED);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                Log.e(TAG, "WebSocket failure", t);
                closed(socket, LifecycleEvent.Type.ERROR);
            }
        });
        webSocket.send(new StompMessage("CONNECT", connectHeaders, null).compile());
    }

    /** MESSAGE frames of one SUBSCRIBE to this destination; disposing sends UNSUBSCRIBE. */
    public Flowable<StompMessage> topic(String destination, List<StompHeader> headers) {
        return Observable.<StompMessage>defer(() -> {
            String id = UUID.randomUUID().toString();
            List<StompHeader> subscribeHeaders = new ArrayList<>();
            subscribeHeaders.add(new StompHeader("id", id));
            subscribeHeaders.add(new StompHeader("destination", destination));
            subscribeHeaders.add(new StompHeader("ack", "auto"));
            if (headers != null) {
                subscribeHeaders.addAll(headers);
            }
            WebSocket socket = webSocket;
            if (socket != null) {
                socket.send(new StompMessage("SUBSCRIBE", subscribeHeaders, null).compile());
            }
            return messages
                    .filter(message -> "MESSAGE".equals(message.getStompCommand()) && id.equals(message.findHeader("subscription")))
                    .doOnDispose(() -> send(socket, "UNSUBSCRIBE", new StompHeader("id", id)));
        }).toFlowable(BackpressureStrategy.BUFFER);
    }

    /** Sends DISCONNECT and closes the socket. */
    public synchronized void disconnect() {
        connected = false;
        WebSocket socket = webSocket;
        if (socket != null) {
            send(socket, "DISCONNECT");
            socket.close(1000, null);
        }
    }

    private static void send(WebSocket socket, String command, StompHeader... headers) {
        if (socket != null) {
            List<StompHeader> list = new ArrayList<>();
            for (StompHeader header : headers) {
                list.add(header);
            }
            socket.send(new StompMessage(command, list, null).compile());
        }
    }

    /**
     * Negotiates from the server's "sx,sy": a bare EOL goes out every max(client, sy) ms, and a
     * server silent for twice max(sx, server) ms is taken as a lost link and cancelled.
     */
    private synchronized void startHeartbeats(String serverHeader) {
        if (heartbeats != null) {
            heartbeats.dispose();
        }
        long sx = 0;
        long sy = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            String[] parts = serverHeader.split(",");
            sx = Long.parseLong(parts[0].trim());
            sy = Long.parseLong(parts[1].trim());
        }
        long out = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        long in = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
        long tick = out > 0 && in > 0 ? Math.min(out, in) : Math.max(out, in);
        if (tick == 0) {
            heartbeats = null;
            return;
        }
        WebSocket socket = webSocket;
        long[] lastSent = {System.currentTimeMillis()};
        heartbeats = Observable.interval(tick, tick, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(n -> {
            long now = System.currentTimeMillis();
            if (out > 0 && now - lastSent[0] >= out) {
                socket.send("\n");
                lastSent[0] = now;
            }
            if (in > 0 && now - lastReceived > 2 * in) {
                Log.w(TAG, "No server heart-beat for " + (now - lastReceived) + " ms");
                socket.cancel();
            }
        }, StompClient::i);
    }

    private synchronized void closed(WebSocket socket, LifecycleEvent.Type type) {
        if (webSocket != socket) {
            return;
        }
        webSocket = null;
        connected = false;
        if (heartbeats != null) {
            heartbeats.dispose();
            heartbeats = null;
        }
        lifecycle.onNext(new LifecycleEvent(type));
    }

    /** Whether a frame is the server's CONNECTED. */
    static boolean p(StompMessage message) {
        return "CONNECTED".equals(message.getStompCommand());
    }

    static void a(Throwable throwable) {
        Log.e(TAG, "Error parsing message", throwable);
    }

    static void d(Throwable throwable) {
        Log.e(TAG, "Error sending message", throwable);
    }

    static void i(Throwable throwable) {
        Log.e(TAG, "Heart-beat error", throwable);
    }
}
