/*
 * Turns a request into a WebJsScript by copying its view id and script text unchanged.
 */
package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.uicommon.safeweb.ZmJsClient;

/**
 * Builds the script a ZmJsClient evaluates for one request.
 */
public class WebJsScriptBuilder {
    @NonNull
    private final ZmJsClient client;
    @NonNull
    private final WebJsRequest request;

    public WebJsScriptBuilder(@NonNull ZmJsClient client, @NonNull WebJsRequest request) {
        this.client = client;
        this.request = request;
    }

    @NonNull
    public WebJsScript build() {
        // Null or empty script text passes through unchanged, and the resulting script's
        // shouldEvaluate then returns false.
        return new WebJsScript(request.getWebViewId(), request.getWebJs());
    }
}
