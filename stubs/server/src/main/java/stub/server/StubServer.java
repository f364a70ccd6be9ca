/*
 * Stand-in for the app's servers, for local runs: the app backend (Volley api and oapi routes, /v<N>/api/... and
 * /v<N>/oapi/...), the meeting server (Retrofit routes under /api/v1..v3/..., and its STOMP signature socket) and the chat socket (socket.io
 * "joinuser"/"jointoken" and "message" events, served by netty-socketio). One port serves all three; state is kept
 * in memory (Store), seeded with a small plain data set and changed by the requests. Not the real servers.
 */
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.*;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class StubServer {
    private static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "8089")));
    }

    /**
     * Starts the server on the port and returns it (stop() ends it), with its sandbox on a second, free port (its
     * own data set; stopped with it). The keystore comes from the system property stub.keystore (password
     * stub.keystore.password), else from STUB_KEYSTORE (STUB_KEYSTORE_PASSWORD).
     */
    public static SocketIOServer start(int port) throws IOException {
        String host = System.getenv().getOrDefault("STUB_HOST", "localhost");   // the name the app is given for this machine
        String keyStore = System.getProperty("stub.keystore", System.getenv("STUB_KEYSTORE"));   // PKCS12 file: serve https/wss instead of http/ws
        String scheme = keyStore != null ? "https://" : "http://";
        int sandboxPort;
        try (ServerSocket free = new ServerSocket(0)) { sandboxPort = free.getLocalPort(); }
        // the environments list as a real one names them, each under a host of its own: this server and its sandbox
        List<Map<String, Object>> environments = List.of(environment("LOCAL", scheme, host + ":" + port, false),
                environment("LOCAL SANDBOX", scheme, host + ":" + sandboxPort, true));
        SocketIOServer sandbox = serve(sandboxPort, host, keyStore, environments, null);
        return serve(port, host, keyStore, environments, sandbox);
    }

    private static Map<String, Object> environment(String name, String scheme, String connectHost, boolean sandbox) {
        return Store.map("name", name, "connectHost", connectHost, "engageApiHost", scheme + connectHost,
                "engageBaseHost", scheme + connectHost, "remoteClmHost", scheme + connectHost, "isSandbox", sandbox);
    }

    private static SocketIOServer serve(int port, String host, String keyStore, List<Map<String, Object>> environments,
                                        SocketIOServer sandbox) throws FileNotFoundException {
        String connectHost = host + ":" + port;
        String publicUrl = (keyStore != null ? "https://" : "http://") + connectHost;

        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        config.setAllowCustomRequests(true);
        config.setMaxHttpContentLength(10 * 1024 * 1024);
        if (keyStore != null) {
            config.setKeyStore(new FileInputStream(keyStore));
            config.setKeyStorePassword(System.getProperty("stub.keystore.password", System.getenv().getOrDefault("STUB_KEYSTORE_PASSWORD", "")));
            config.setKeyStoreFormat("PKCS12");
            config.setSSLProtocol("TLS");   // the library's default context, "TLSv1", is disabled in current JDKs
        }
        SocketIOServer io = new SocketIOServer(config) {
            @Override
            public void stop() {
                super.stop();
                if (sandbox != null) sandbox.stop();
            }
        };
        Store store = new Store(publicUrl);
        StompEndpoint.Sessions stomp = new StompEndpoint.Sessions();
        Api api = new Api(store, publicUrl, environments, (user, event) -> io.getRoomOperations("user:" + user).sendEvent("message", event), stomp);

        io.addEventListener("joinuser", Map.class, (client, data, ack) -> {
            String user;
            synchronized (store) { user = store.tokens.get(String.valueOf(data.get("token"))); }
            if (user != null) client.joinRoom("user:" + user);
            client.sendEvent("joinuser", Store.map("joined", user != null));
        });
        io.addEventListener("jointoken", Map.class, (client, data, ack) -> {
            String topic = String.valueOf(data.get("token"));
            boolean known;
            synchronized (store) { known = store.verifyTopics.containsKey(topic); }
            if (known) client.joinRoom("verify:" + topic);
            client.sendEvent("message", Store.map("type", known ? "JOINED" : "INVALID_TOKEN"));
        });
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addAfter(HTTP_AGGREGATOR, "stubStomp", new StompEndpoint(stomp, token -> {
                    synchronized (store) { return store.meetingTokens.get(token); }
                }, keyStore != null));
                pipeline.addBefore(WRONG_URL_HANDLER, "stubHttp", new HttpBridge(api));
            }
        });
        try {
            io.startAsync().syncUninterruptibly();   // throws when the port cannot be bound
        } catch (Exception e) {
            io.stop();
            throw e;
        }
        System.out.println((sandbox == null ? "Stub server's sandbox" : "Stub server") + " listening on " + publicUrl + " (bound to " + config.getHostname() + ":" + port
                + "); app connect host: " + connectHost + "; chat socket.io on the same port");
        return io;
    }

    /** Hands every plain HTTP request (anything but /socket.io/) to {@link Api} and writes its answer. */
    private static final class HttpBridge extends SimpleChannelInboundHandler<FullHttpRequest> {
        private final Api api;

        HttpBridge(Api api) { this.api = api; }

        @Override
        @SuppressWarnings("unchecked")
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) throws Exception {
            QueryStringDecoder qs = new QueryStringDecoder(req.uri());
            Map<String, String> query = new HashMap<>();
            qs.parameters().forEach((k, v) -> query.put(k, v.isEmpty() ? "" : v.get(0)));
            Map<String, String> headers = new HashMap<>();
            req.headers().forEach(h -> headers.put(h.getKey().toLowerCase(), h.getValue()));
            String text = req.content().toString(StandardCharsets.UTF_8).trim();
            Map<String, Object> body = null;
            if (text.startsWith("{")) body = JSON.readValue(text, Map.class);
            String[] path = Arrays.stream(qs.path().split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
            Api.Reply reply;
            try {
                reply = api.handle(new Api.Req(req.method().name(), path, query, headers, body, ByteBufUtil.getBytes(req.content())));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Api.Reply.error(400, String.valueOf(e));
            }
            // a page (a String) as HTML, bytes (a photo) as they are, with the type the reply's headers give, anything else as JSON
            byte[] out = reply.body() instanceof String page ? page.getBytes(StandardCharsets.UTF_8)
                    : reply.body() instanceof byte[] bytes ? bytes : JSON.writeValueAsBytes(reply.body());
            FullHttpResponse resp = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status()), Unpooled.wrappedBuffer(out));
            resp.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.body() instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            resp.headers().set(HttpHeaderNames.CONTENT_LENGTH, out.length);
            resp.headers().set(HttpHeaderNames.CONNECTION, "close");
            reply.headers().forEach((k, v) -> resp.headers().set(k, v));
            System.out.println(req.method() + " " + req.uri() + " -> " + reply.status());
            ctx.writeAndFlush(resp).addListener(ChannelFutureListener.CLOSE);
        }
    }
}
