package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * A request to run JavaScript in a safe web view: the view's id (null for the client's current
 * view) and the script text.
 */
public class WebJsRequest {
    @Nullable
    private final String webViewId;
    @Nullable
    private final String webJs;

    public WebJsRequest(@Nullable String webViewId, @Nullable String webJs) {
        this.webViewId = webViewId;
        this.webJs = webJs;
    }

    @Nullable
    public String getWebViewId() {
        return webViewId;
    }

    @Nullable
    public String getWebJs() {
        return webJs;
    }
}
