package us.zoom.proguard;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * A script ready for ZmJsClient to evaluate: the target view's id (null for the current view) and
 * the JavaScript text.
 */
public class WebJsScript {
    @Nullable
    private final String webViewId;
    @Nullable
    private final String webJs;

    public WebJsScript(@Nullable String webViewId, @Nullable String webJs) {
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

    /**
     * A script without JavaScript text has nothing to evaluate.
     */
    public boolean shouldEvaluate() {
        return !TextUtils.isEmpty(webJs);
    }
}
