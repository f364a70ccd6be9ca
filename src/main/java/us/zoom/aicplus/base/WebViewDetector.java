package us.zoom.aicplus.base;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;

/**
 * WebViewDetector is a utility class for performing various detections on a WebView.
 */
public final class WebViewDetector {
    private static final String LOG_TAG = "AicWebViewDetector";

    /**
     * DetectCallback defines callback methods for JSON support and white screen checks.
     */
    public interface DetectCallback {
        /**
         * Callback method to report the result of the white screen check.
         *
         * @param isWhiteScreen Whether a white screen is detected.
         */
        void onWhiteScreenChecked(boolean isWhiteScreen);

        /**
         * Callback method to report the result of the JSON support check.
         *
         * @param supported Whether JSON format is supported.
         */
        void onJsonChecked(boolean supported);
    }

    /**
     * Toggles the body element's display style to force a WebView repaint.
     * This helps trigger rendering updates of the visual content.
     *
     * @param webView The WebView to refresh.
     */
    public static void flickerBody(@NonNull ZmSafeWebView webView) {
        // The body is hidden and shown again 17 ms later, roughly one frame at 60 Hz, so the
        // layout is recomputed. No result callback is passed, so failures in the script go
        // unreported.
        webView.evaluateJavascript(
                "document.body.style.display=\"none\"; " +
                        "setTimeout(function() {document.body.style.display=\"block\";}, 17);",
                null
        );
    }

    /**
     * Sends a test JavaScript snippet to the WebView to detect if JSON parsing is available.
     *
     * @param zmSafeWebView The WebView instance to test.
     * @param callback      Callback to handle the result.
     */
    public static void checkJsonSupport(@NonNull ZmSafeWebView zmSafeWebView, @NonNull DetectCallback callback) {
        // JavaScript snippet for JSON support test.
        String jsCode = "JSON.stringify({key: 'value'});";

        // Execute the JavaScript snippet.
        zmSafeWebView.evaluateJavascript(jsCode,
                result -> onJsonResult(zmSafeWebView, callback, result));
    }

    /**
     * Checks for a white screen by evaluating the number of child elements in the WebView's body.
     *
     * @param zmSafeWebView The WebView instance to evaluate.
     * @param callback      Callback to handle the result.
     */
    public static void checkWhiteScreen(@NonNull ZmSafeWebView zmSafeWebView, @NonNull DetectCallback callback) {
        // JavaScript snippet to count child elements of the body.
        String jsCode = "document.body.children.length";

        // Execute the JavaScript snippet.
        zmSafeWebView.evaluateJavascript(jsCode,
                result -> onChildCountResult(zmSafeWebView, callback, result));

    }

    private static void onJsonResult(ZmSafeWebView zmSafeWebView, DetectCallback callback, String result) {
        // The evaluation result arrives off the caller's control. Posting to the view's queue
        // makes the callback run on the thread that owns the WebView.
        zmSafeWebView.post(() -> reportJsonResult(result, callback));
    }

    /**
     * Combined detection for both JSON support and white screen.
     *
     * @param zmSafeWebView The WebView instance to evaluate.
     * @param callback      Callback to handle results for both checks.
     */
    public static void detectRenderState(@NonNull ZmSafeWebView zmSafeWebView, @NonNull DetectCallback callback) {
        // Both checks are sent back to back with no ordering between their results. A callback
        // must not assume onJsonChecked arrives before onWhiteScreenChecked.
        checkJsonSupport(zmSafeWebView, callback);
        checkWhiteScreen(zmSafeWebView, callback);
    }

    private static void onChildCountResult(ZmSafeWebView zmSafeWebView, DetectCallback callback, String result) {
        zmSafeWebView.post(() -> reportChildCountResult(result, callback));
    }

    /**
     * A non-null result lacking "key" or "value" reports false, as does a null result, so
     * callers receive exactly one onJsonChecked per check.
     */
    private static void reportJsonResult(String result, DetectCallback callback) {
        // Check if the result is not null
        if (result != null) {
            LogHelper.info(LOG_TAG, "JavaScript execution result: " + result);
            callback.onJsonChecked(result.contains("key") && result.contains("value"));

        } else {
            LogHelper.error(LOG_TAG, "JavaScript execution failed or returned null.");
            // Log failure and callback with false
            callback.onJsonChecked(false);
        }
    }

    /**
     * A WebView result is the JSON form of the value, so only a body with zero children yields
     * "0". A null or error result counts as not white.
     */
    private static void reportChildCountResult(String result, DetectCallback callback) {
        // Check if the body has no children, indicating a potential white screen.
        if ("0".equals(result)) {
            LogHelper.error(LOG_TAG, "Detected white screen: No child elements in body.");
            callback.onWhiteScreenChecked(true);  // White screen detected.
        } else {
            LogHelper.info(LOG_TAG, "WebView is rendering content properly.");
            callback.onWhiteScreenChecked(false);  // Content is rendering correctly.
        }
    }
}
