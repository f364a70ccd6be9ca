/*
 * Turns a raw postMessage string from JavaScript into a ZmJsRequest and hands it to the JS client
 * that the provider currently supplies. Dispatch is always deferred, either to the main looper or
 * to the WebView's own message queue, a choice fixed at construction. The request is stamped with
 * the WebView's app ID, URL and WebView ID when the posted task runs, not when the message
 * arrived.
 */
package us.zoom.hybrid.safeweb.jsbridge;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.ZmJsClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.hybrid.safeweb.data.ZmJsRequest;

/**
 * 桥接类
 */
public class NormalJsInterface implements PostMessageJsInterface {

    private static final String TAG = "NormalJsInterfaceImpl";

    private static final String INTERFACE_NAME = "android";

    @NonNull private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NonNull private final ZmSafeWebView webView;
    @NonNull private final ZmSafeWebView.JsClientProvider clientProvider;
    /**
     * When true, messages go through mainHandler; the two-argument constructor leaves it false, so
     * they go through webView.post.
     */
    private final boolean postOnMainThread;

    public NormalJsInterface(
            @NonNull ZmSafeWebView webView,
            @NonNull ZmSafeWebView.JsClientProvider clientProvider) {
        this(webView, clientProvider, false);
    }

    public NormalJsInterface(
            @NonNull ZmSafeWebView webView,
            @NonNull ZmSafeWebView.JsClientProvider clientProvider,
            boolean postOnMainThread) {
        this.webView = webView;
        this.clientProvider = clientProvider;
        this.postOnMainThread = postOnMainThread;
    }

    @NonNull
    @Override
    public String getInterfaceName() {
        return INTERFACE_NAME;
    }

    @Override
    public void postMessage(@Nullable String jsonMsg) {
        ZmJsClient jsClient = clientProvider.getJsClient();
        // The client is fetched once per message and captured by the posted task, so a client
        // swapped in later does not receive this message.
        if (jsClient == null) {
            LogHelper.error(TAG, "no jsClient");
            return;
        }
        LogHelper.info(TAG, "postMessage => jsonMsg = " + jsonMsg);
        // Null messages are logged and then dropped without dispatch.
        if (jsonMsg == null) {
            return;
        }
        if (postOnMainThread) {
            mainHandler.post(() -> postMainMessage(jsonMsg, jsClient));
        } else {
            webView.post(() -> postWebViewMessage(jsonMsg, jsClient));
        }
    }

    /**
     * Both paths log and dispatch identically and differ only in the log text.
     */
    private void postMainMessage(String jsonMsg, ZmJsClient jsClient) {
        LogHelper.info(TAG, "postMessage mMainHandler => jsonMsg = " + jsonMsg);
        dispatch(jsClient, jsonMsg);
    }

    private void postWebViewMessage(String jsonMsg, ZmJsClient jsClient) {
        LogHelper.info(TAG, "postMessage mSafeWebView => jsonMsg = " + jsonMsg);
        dispatch(jsClient, jsonMsg);
    }

    private void dispatch(@NonNull ZmJsClient jsClient, @NonNull String jsonMsg) {
        jsClient.onJsRequest(
                webView,
                new ZmJsRequest.Builder()
                        .setAppId(webView.getAppId())
                        .setUrl(webView.getUrl())
                        .setWebViewId(webView.getWebViewId())
                        .setMessage(jsonMsg)
                        .build()
        );
    }
}
