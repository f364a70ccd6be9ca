package us.zoom.zapp.data;

import androidx.annotation.NonNull;

/**
 * A request from an app's page to act on an app: the app id and the action code
 * (1 focuses the title, 2 opens the app, 3 closes the current app).
 */
public class ZappOpenAppResult {
    @NonNull
    private final String appId;
    private final int action;

    public ZappOpenAppResult(@NonNull String appId, int action) {
        this.appId = appId;
        this.action = action;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public int getAction() {
        return action;
    }
}
