/*
 * Ties a random UUID session id to a Bridge and a Sink built with that same id, and exposes the
 * bridge's lifecycle through BridgeProxy. WebViewManager creates sessions and keys them by this
 * id. Calls on the proxy go straight to this session's bridge, and getSink expects combine to have
 * been called on the bridge first.
 */
package us.zoom.unite.jni;

import androidx.annotation.NonNull;

import java.util.UUID;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unite.base.WebViewBridge;
import us.zoom.unite.base.WebViewLifecycle;
import us.zoom.unite.base.WebViewListener;
import us.zoom.unite.log.UniteLogger;

// This class represents a session.
// Every session holds a Bridge and a Sink.
public class Session {
    @NonNull
    private final String sessionId = UUID.randomUUID().toString();

    @NonNull
    private final Bridge bridge = new Bridge(sessionId);

    @NonNull
    private final WebViewListener sink = new Sink(sessionId);

    @NonNull
    private final WebViewLifecycle proxy = new BridgeProxy();

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    public WebViewLifecycle getProxy() {
        return proxy;
    }

    @NonNull
    public WebViewListener getSink() {
        // The sink is still returned when the bridge is not combined; that missing step is only
        // reported through the logger as an error.
        if (!bridge.isCombined()) {
            UniteLogger.getInstance().error(new RuntimeException("please combine first"));
        }
        return sink;
    }

    /**
     * An inner class, so each proxy is bound to its Session and reaches that session's bridge
     * through Session.this.
     */
    public class BridgeProxy implements WebViewLifecycle {

        private BridgeProxy() {
            // do nothing
        }

        @Override
        public int combine(@NonNull ZmHybridProtos.UnifyWebViewInitPara para) {
            return getBridge(Session.this).combine(para);
        }

        @Override
        public void init(@NonNull WebViewBridge webViewBridge) {
            getBridge(Session.this).init(webViewBridge);
        }

        @Override
        public void uncombine() {
            getBridge(Session.this).uncombine();
        }

        @Override
        public void uninit() {
            getBridge(Session.this).uninit();
        }
    }

    // static broker method
    public static Bridge getBridge(Session session) {
        return session.bridge;
    }

}
