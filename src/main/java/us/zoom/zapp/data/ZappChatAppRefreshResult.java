package us.zoom.zapp.data;

import androidx.annotation.NonNull;

/** The engine's answer to refreshing a chat app's context: the app that was refreshed. */
public class ZappChatAppRefreshResult {
    @NonNull
    private final String appId;

    public ZappChatAppRefreshResult(@NonNull String appId) {
        this.appId = appId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }
}
