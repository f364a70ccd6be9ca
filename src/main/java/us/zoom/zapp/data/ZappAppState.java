package us.zoom.zapp.data;

import androidx.annotation.Nullable;

/**
 * The state of the apps page as the title bar shows it: the display mode and the app shown (none on the launcher).
 */
public class ZappAppState {
    @Nullable
    private final ZappDisplayMode displayMode;
    @Nullable
    private final ZappAppInfo appInfo;

    public ZappAppState(@Nullable ZappDisplayMode displayMode, @Nullable ZappAppInfo appInfo) {
        this.displayMode = displayMode;
        this.appInfo = appInfo;
    }

    @Nullable
    public ZappDisplayMode getDisplayMode() {
        return displayMode;
    }

    @Nullable
    public ZappAppInfo getAppInfo() {
        return appInfo;
    }
}
