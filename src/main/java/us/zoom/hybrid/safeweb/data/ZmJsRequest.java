package us.zoom.hybrid.safeweb.data;

import androidx.annotation.Nullable;

/**
 * A message posted by page script: the app and web view it came from, the page url and the JSON
 * message. The web view id is the bridge the reply goes back through; the page url identifies the
 * request's origin.
 */
public class ZmJsRequest {
    @Nullable
    private final String appId;
    @Nullable
    private final String url;
    @Nullable
    private final String webViewId;
    @Nullable
    private final String message;
    /** Set by a request preprocessor when the request must stop before it is handled. */
    private final boolean intercepted;

    private ZmJsRequest(@Nullable String appId, @Nullable String url, @Nullable String webViewId, @Nullable String message,
            boolean intercepted) {
        this.appId = appId;
        this.url = url;
        this.webViewId = webViewId;
        this.message = message;
        this.intercepted = intercepted;
    }

    public boolean isIntercepted() {
        return intercepted;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getWebViewId() {
        return webViewId;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getRequestJson() {
        return message;
    }

    @Nullable
    public String getBridgeId() {
        return webViewId;
    }

    @Nullable
    public String getReqId() {
        return url;
    }

    public static class Builder {
        @Nullable
        private String appId;
        @Nullable
        private String url;
        @Nullable
        private String webViewId;
        @Nullable
        private String message;
        private boolean intercepted;

        public Builder setAppId(@Nullable String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        public Builder setWebViewId(@Nullable String webViewId) {
            this.webViewId = webViewId;
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        public Builder setIntercepted(boolean intercepted) {
            this.intercepted = intercepted;
            return this;
        }

        public ZmJsRequest build() {
            return new ZmJsRequest(appId, url, webViewId, message, intercepted);
        }
    }
}
