package us.zoom.zapp.data;

import androidx.annotation.Nullable;

/** The engine's answer to verifying a URL an app navigates to: the app, the URL, and whether it may load. */
public class ZappVerifyUrlResult {
    @Nullable
    private final String appId;
    @Nullable
    private final String url;
    private final boolean verifyOk;

    public ZappVerifyUrlResult(@Nullable String appId, @Nullable String url, boolean verifyOk) {
        this.appId = appId;
        this.url = url;
        this.verifyOk = verifyOk;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isVerifyOk() {
        return verifyOk;
    }
}
