// Stand-in meeting server's STOMP endpoint (the in-meeting signature requests): STOMP 1.2 over a WebSocket.
package stub.server;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.*;
import io.netty.handler.codec.http.websocketx.*;
import io.netty.util.ReferenceCountUtil;
import java.util.*;
import java.util.function.Function;

/**
 * One connection's handler: the WebSocket handshake on {@link #PATH}, then STOMP frames. CONNECT needs a meeting token
 * (handed out by the tokens route) in {@code Authorization: Bearer} and names the attendee ({@code Attendee-Id});
 * SUBSCRIBE/UNSUBSCRIBE keep the connection's subscriptions; DISCONNECT closes. {@link Sessions#send} delivers a
 * MESSAGE to an attendee's subscriptions of a user destination. Other requests pass on down the pipeline.
 */
final class StompEndpoint extends ChannelInboundHandlerAdapter {
    static final String PATH = "/api/v1/hcp-message/ws-connect/websocket";

    /** The connected attendees: channel -> its attendee id and subscriptions (id -> destination). */
    static final class Sessions {
        private final Map<Channel, String> attendees = new HashMap<>();
        private final Map<Channel, Map<String, String>> subscriptions = new HashMap<>();

        /** Sends the body as a MESSAGE to every subscription of the attendee to the destination; how many got it. */
        synchronized int send(String attendeeId, String destination, String body) {
            int sent = 0;
            for (Map.Entry<Channel, String> a : attendees.entrySet()) {
                if (!a.getValue().equals(attendeeId)) continue;
                for (Map.Entry<String, String> sub : subscriptions.getOrDefault(a.getKey(), Map.of()).entrySet()) {
                    if (!sub.getValue().equals(destination)) continue;
                    a.getKey().writeAndFlush(new TextWebSocketFrame(frame("MESSAGE", body, "subscription", sub.getKey(),
                            "message-id", UUID.randomUUID().toString(), "destination", destination, "content-type", "application/json")));
                    sent++;
                }
            }
            return sent;
        }

        synchronized void connected(Channel c, String attendeeId) { attendees.put(c, attendeeId); subscriptions.put(c, new HashMap<>()); }
        synchronized void subscribe(Channel c, String id, String destination) { subscriptions.get(c).put(id, destination); }
        synchronized void unsubscribe(Channel c, String id) { subscriptions.getOrDefault(c, new HashMap<>()).remove(id); }
        synchronized boolean isConnected(Channel c) { return attendees.containsKey(c); }
        synchronized void gone(Channel c) { attendees.remove(c); subscriptions.remove(c); }
    }

    private final Sessions sessions;
    private final Function<String, String> meetingOfToken;   // meeting token -> meeting number, null when unknown
    private final boolean secure;
    private WebSocketServerHandshaker handshaker;

    StompEndpoint(Sessions sessions, Function<String, String> meetingOfToken, boolean secure) {
        this.sessions = sessions; this.meetingOfToken = meetingOfToken; this.secure = secure;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (msg instanceof FullHttpRequest req) {
            if (!new QueryStringDecoder(req.uri()).path().equals(PATH)) { ctx.fireChannelRead(msg); return; }
            try {
                String url = (secure ? "wss://" : "ws://") + req.headers().get(HttpHeaderNames.HOST) + PATH;
                handshaker = new WebSocketServerHandshakerFactory(url, "v12.stomp,v11.stomp,v10.stomp", false).newHandshaker(req);
                if (handshaker == null) WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel());
                else handshaker.handshake(ctx.channel(), req);
            } finally {
                ReferenceCountUtil.release(req);
            }
            return;
        }
        if (!(msg instanceof WebSocketFrame frame) || handshaker == null) { ctx.fireChannelRead(msg); return; }
        try {
            if (frame instanceof CloseWebSocketFrame) handshaker.close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
            else if (frame instanceof PingWebSocketFrame) ctx.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
            else if (frame instanceof TextWebSocketFrame text)
                for (String f : text.text().split("\0")) stomp(ctx, f);
        } finally {
            ReferenceCountUtil.release(frame);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        sessions.gone(ctx.channel());
        super.channelInactive(ctx);
    }

    /** One STOMP frame (a bare end of line is a heart-beat). */
    private void stomp(ChannelHandlerContext ctx, String text) {
        String f = text.replaceFirst("^[\r\n]+", "");
        if (f.isEmpty()) return;
        String[] lines = f.split("\r?\n");
        Map<String, String> h = new HashMap<>();
        for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
            int colon = lines[i].indexOf(':');
            // Header values are kept exactly as sent, with no STOMP 1.2 unescaping of \c, \n or
            // \\; the frame body and any content-length header are not read.
            if (colon > 0) h.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        String command = lines[0].trim();
        Channel c = ctx.channel();
        switch (command) {
            case "CONNECT", "STOMP" -> {
                String auth = h.getOrDefault("Authorization", ""), attendee = h.get("Attendee-Id");
                String meeting = auth.startsWith("Bearer ") ? meetingOfToken.apply(auth.substring(7)) : null;
                if (meeting == null || attendee == null || !attendee.startsWith(meeting + "_")) {
                    c.writeAndFlush(new TextWebSocketFrame(frame("ERROR", "", "message", "not a meeting attendee")))
                            .addListener(ChannelFutureListener.CLOSE);
                    return;
                }
                sessions.connected(c, attendee);
                System.out.println("STOMP CONNECT " + attendee);
                // Answering heart-beat 0,0 means, by STOMP, that this endpoint neither sends nor
                // expects heart-beats, whatever the client's CONNECT asked for.
                c.writeAndFlush(new TextWebSocketFrame(frame("CONNECTED", "", "version", "1.2", "heart-beat", "0,0")));
            }
            // A SUBSCRIBE before a successful CONNECT is silently dropped rather than answered
            // with an ERROR.
            case "SUBSCRIBE" -> { if (sessions.isConnected(c)) sessions.subscribe(c, h.get("id"), h.get("destination")); }
            case "UNSUBSCRIBE" -> sessions.unsubscribe(c, h.get("id"));
            case "DISCONNECT" -> {
                sessions.gone(c);
                if (h.containsKey("receipt")) c.writeAndFlush(new TextWebSocketFrame(frame("RECEIPT", "", "receipt-id", h.get("receipt"))));
            }
            // SEND, ACK, NACK, BEGIN, COMMIT and ABORT all land here, and the connection stays
            // open after this ERROR, unlike STOMP 1.2, where a server closes the connection after
            // sending ERROR.
            default -> c.writeAndFlush(new TextWebSocketFrame(frame("ERROR", "", "message", "unsupported " + command)));
        }
    }

    static String frame(String command, String body, String... headers) {
        StringBuilder b = new StringBuilder(command).append('\n');
        for (int i = 0; i < headers.length; i += 2) b.append(headers[i]).append(':').append(headers[i + 1]).append('\n');
        return b.append('\n').append(body).append('\0').toString();
    }
}
