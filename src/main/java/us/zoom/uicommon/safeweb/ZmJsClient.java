/*
 * Routes JavaScript between native code and one or more ZmSafeWebView instances. Views are
 * registered by id, and the last bound or requesting view becomes the default target.
 * evaluateScriptOn picks an explicit view, else the view named by the script's id, else that
 * default. Page requests go to the optional sinker, and its answers return through dispatch;
 * answers made before any view exists wait in BridgeHandler. With a lifecycle owner, the client
 * drops its views on ON_DESTROY.
 */
package us.zoom.uicommon.safeweb;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.core.helper.ZMLog;
import us.zoom.hybrid.safeweb.core.JsSinker;
import us.zoom.hybrid.safeweb.data.JsResponse;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;
import us.zoom.proguard.DefaultJsBridge;
import us.zoom.proguard.DefaultJsHandler;
import us.zoom.proguard.JsBridge;
import us.zoom.proguard.JsHandler;
import us.zoom.proguard.WebJsRequest;
import us.zoom.proguard.WebJsScript;
import us.zoom.proguard.WebJsScriptBuilder;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

public final class ZmJsClient implements LifecycleEventObserver {

    private static final String TAG = "ZmJsClient";

    /**
     * Every view that becomes the current target is also put here under its id. A second view with
     * the same id replaces the first.
     */
    @NonNull
    private final Map<String, ZmSafeWebView> webViews = new HashMap<>();

    @Nullable
    private LifecycleOwner lifecycleOwner;

    @NonNull
    private final JsBridge jsBridge;

    @NonNull
    private final JsHandler jsHandler;

    /**
     * The default target for scripts with no explicit view and no view id. It is set by
     * bindWebView and onJsRequest, and cleared by removeWebView and release.
     */
    @Nullable
    private ZmSafeWebView webView;

    private ZmJsClient(@NonNull ZmJsClientBuilder zmJsClientBuilder) {
        this.jsBridge = zmJsClientBuilder.getBridge(zmJsClientBuilder);
        this.jsHandler = zmJsClientBuilder.getHandler(zmJsClientBuilder);
        // The owner is optional. Without one, onStateChanged never fires, so release never runs.
        this.lifecycleOwner = zmJsClientBuilder.getLifecycleOwner(zmJsClientBuilder);
        LifecycleOwner value = this.lifecycleOwner;
        if (value != null) {
            value.getLifecycle().addObserver(this);
        }
    }

    /**
     * The view is made current and registered before the request runs, because executeRequest
     * evaluates with no explicit view and falls back to this one.
     */
    public void bindWebView(@NonNull ZmSafeWebView zmSafeWebView, @NonNull WebJsRequest webJsRequest) {
        this.webView = zmSafeWebView;
        this.webViews.put(this.webView.getWebViewId(), this.webView);
        executeRequest(webJsRequest);
    }

    @NonNull
    private WebJsScriptBuilder createScriptBuilder(@NonNull WebJsRequest webJsRequest) {
        return new WebJsScriptBuilder(this, webJsRequest);
    }

    @NonNull
    public JsBridge getJsBridge() {
        return this.jsBridge;
    }

    @NonNull
    public JsHandler getJsHandler() {
        return this.jsHandler;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }

    public void executeRequest(@NonNull WebJsRequest webJsRequest) {
        // The builder receives this client as well as the request. A script whose shouldEvaluate
        // is false is built but never run.
        WebJsScript script = createScriptBuilder(webJsRequest).build();
        if (script.shouldEvaluate()) {
            evaluateScript(script);
        }
    }

    public void evaluateScript(@NonNull WebJsScript webJsScript) {
        evaluateScriptOn(null, webJsScript);
    }

    public void removeWebView(@NonNull String webViewId) {
        // Views become current only through paths that also register them, so an id missing from
        // the map cannot be the current one.
        if (this.webViews.remove(webViewId) != null) {
            ZmSafeWebView zmSafeWebView = this.webView;
            if (zmSafeWebView != null && TextUtils.equals(webViewId, zmSafeWebView.getWebViewId())) {
                this.webView = null;
            }
        }
    }

    /** Answers the requests pages send (the unite wrapper); null when built without one. */
    @Nullable
    private JsSinker sinker;
    @NonNull
    private final BridgeHandler bridgeHandler = new BridgeHandler();

    /**
     * A page sent a request: the view becomes the current target, the sinker answers and the
     * answer goes back to the page.
     */
    public void onJsRequest(@NonNull ZmSafeWebView zmSafeWebView, @NonNull ZmJsRequest request) {
        // The view becomes current and registered before the sinker check, so even an unanswered
        // request makes it the default target.
        this.webView = zmSafeWebView;
        this.webViews.put(zmSafeWebView.getWebViewId(), zmSafeWebView);
        if (sinker == null) {
            ZMLog.e(TAG, "no sinker for js request", new Object[0]);
            return;
        }
        sendResponse(zmSafeWebView, sinker.sinkJs(request));
    }

    public void sendResponse(@Nullable ZmSafeWebView zmSafeWebView, @NonNull JsResponse response) {
        dispatch(zmSafeWebView, response);
    }

    /**
     * Runs the response's script (or, without one, its body) on the view, or on the current one;
     * with no view yet it waits in the bridge handler.
     */
    public void dispatch(@Nullable ZmSafeWebView zmSafeWebView, @NonNull JsResponse response) {
        // A non-empty script wins; otherwise the body runs as script. Example: an empty script and
        // body "a()" give js "a()"; if both are empty, nothing is run or queued.
        String js = TextUtils.isEmpty(response.getScript()) ? response.getBody() : response.getScript();
        if (TextUtils.isEmpty(js)) {
            return;
        }
        // Scripts are queued only when neither the argument nor a current view exists. If a
        // current view is present, evaluateScriptOn picks the target instead.
        if (zmSafeWebView == null && this.webView == null) {
            bridgeHandler.pending.add(js);
            return;
        }
        evaluateScriptOn(zmSafeWebView, new WebJsScript(null, js));
    }

    @NonNull
    private final LocalResourceLoader localResourceLoader = new LocalResourceLoader();

    @NonNull
    public LocalResourceLoader getLocalResourceLoader() {
        return localResourceLoader;
    }

    /** The local directories (app assets, or files) the client's pages may load from. */
    public static final class LocalResourceLoader {
        /**
         * Maps each added directory to its assets flag. Adding the same directory again replaces
         * the flag, so one directory cannot serve both sources.
         */
        @NonNull
        private final Map<String, Boolean> directories = new HashMap<>();

        public void addDirectory(@NonNull String directory, boolean fromAssets) {
            directories.put(directory, fromAssets);
        }

        /** Whether the path lies in an added directory (of assets, when fromAssets). */
        public boolean isAllowed(@Nullable String path, boolean fromAssets) {
            if (path == null) {
                return false;
            }
            for (Map.Entry<String, Boolean> entry : directories.entrySet()) {
                // Only directories added with the same flag are checked, so a files directory
                // never admits an assets path.
                if (entry.getValue() == fromAssets && isUnder(path, entry.getKey())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Example: directory "web/app" admits "web/app/index.html", since the character after the
         * prefix is '/'. It rejects "web/apple.js", since that character is 'l', and rejects
         * "web/app/../x" for its ".." segment. A directory ending in '/' needs only the prefix
         * match.
         */
        private static boolean isUnder(@NonNull String path, @NonNull String directory) {
            for (String segment : path.split("/")) {
                if ("..".equals(segment)) {
                    return false;
                }
            }
            if (!path.startsWith(directory)) {
                return false;
            }
            return directory.endsWith("/") || path.length() == directory.length()
                    || path.charAt(directory.length()) == '/';
        }
    }

    @NonNull
    public BridgeHandler getBridgeHandler() {
        return bridgeHandler;
    }

    /** Holds the scripts sent before any view could take them. */
    public final class BridgeHandler {
        /**
         * Filled only by ZmJsClient.dispatch and left untouched by release. Scripts wait here
         * until BridgeHandler.dispatch is called.
         */
        @NonNull
        private final List<String> pending = new ArrayList<>();

        /** Runs the waiting scripts on the view (or the current one), or drops them when discard. */
        public void dispatch(@Nullable ZmSafeWebView zmSafeWebView, boolean discard) {
            // The list is copied and cleared first, so discarding and running both empty it. If
            // evaluateScriptOn finds no target, that script is logged and lost, not requeued.
            List<String> scripts = new ArrayList<>(pending);
            pending.clear();
            if (discard) {
                return;
            }
            for (String js : scripts) {
                evaluateScriptOn(zmSafeWebView, new WebJsScript(null, js));
            }
        }
    }

    /** Builds a client whose requests go to the web view wrapper, released with the fragment. */
    public static class Builder {
        /**
         * Copied into the client after construction. ZmJsClientBuilder has no sinker, so clients
         * built through it directly never answer page requests.
         */
        @Nullable
        private JsSinker sinker;
        @Nullable
        private Fragment fragment;

        @NonNull
        public Builder setWebViewWrapper(@Nullable JsSinker sinker) {
            this.sinker = sinker;
            return this;
        }

        @NonNull
        public Builder setFragment(@Nullable Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @NonNull
        public ZmJsClient build() {
            ZmJsClientBuilder builder = new ZmJsClientBuilder();
            if (fragment != null) {
                // A Fragment is a LifecycleOwner, so the client observes the fragment and releases
                // itself on the fragment's ON_DESTROY.
                builder.setLifecycleOwner(fragment);
            }
            ZmJsClient client = builder.build();
            client.sinker = sinker;
            return client;
        }
    }

    /**
     * Runs only from onStateChanged on ON_DESTROY. It forgets the views and stops observing, but
     * keeps the sinker and any pending scripts.
     */
    private void release() {
        this.webView = null;
        this.webViews.clear();
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
            this.lifecycleOwner = null;
        }
    }

    /**
     * Supplies the bridge, handler and optional lifecycle owner that the ZmJsClient constructor
     * reads. Bridge and handler default to DefaultJsBridge and DefaultJsHandler.
     */
    public static class ZmJsClientBuilder {

        @NonNull
        private JsBridge bridge = new DefaultJsBridge();

        @NonNull
        private JsHandler handler = new DefaultJsHandler();

        @Nullable
        private LifecycleOwner lifecycleOwner;

        private static JsBridge getBridge(ZmJsClientBuilder zmJsClientBuilder) {
            return zmJsClientBuilder.bridge;
        }

        private static JsHandler getHandler(ZmJsClientBuilder zmJsClientBuilder) {
            return zmJsClientBuilder.handler;
        }

        private static LifecycleOwner getLifecycleOwner(ZmJsClientBuilder zmJsClientBuilder) {
            return zmJsClientBuilder.lifecycleOwner;
        }

        @NonNull
        public ZmJsClient build() {
            return new ZmJsClient(this);
        }

        @NonNull
        public ZmJsClientBuilder setBridge(@NonNull JsBridge jsBridge) {
            this.bridge = jsBridge;
            return this;
        }

        @NonNull
        public ZmJsClientBuilder setHandler(@NonNull JsHandler jsHandler) {
            this.handler = jsHandler;
            return this;
        }

        public ZmJsClientBuilder setLifecycleOwner(@NonNull LifecycleOwner owner) {
            this.lifecycleOwner = owner;
            return this;
        }
    }

    public void evaluateScriptOn(@Nullable ZmSafeWebView zmSafeWebView, @NonNull WebJsScript webJsScript) {
        ZmSafeWebView targetView;
        if (zmSafeWebView != null) {
            targetView = zmSafeWebView;
        } else {
            // Without an explicit view, use the one named by the script or else the last bound one
            String webViewId = webJsScript.getWebViewId();
            // A script naming an unregistered id gets no target, even when a current view exists;
            // it does not fall back.
            targetView = webViewId == null ? this.webView : this.webViews.get(webViewId);
            if (targetView == null) {
                ZMLog.e(TAG, "ZmSafeWebView is null", new Object[0]);
                return;
            }
        }
        String webJs = webJsScript.getWebJs();
        if (webJs != null) {
            targetView.callJavascript(webJs);
        } else {
            ZMLog.e(TAG, "webJs is null", new Object[0]);
        }
    }
}
