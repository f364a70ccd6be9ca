package us.zoom.zapp.data;

import androidx.annotation.NonNull;

/**
 * Something that happened to one running app, for the page UI showing it. Type 0 carries nothing to act on;
 * TYPE_REFRESH asks the UI to reload the app's web view.
 */
public class ZappAppEvent {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_REFRESH = 1;

    private final int type;
    @NonNull
    private final String appId;

    public ZappAppEvent(int type, @NonNull String appId) {
        this.type = type;
        this.appId = appId;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }
}
