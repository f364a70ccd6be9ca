package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

/**
 * One app-icon or learn-more change from the engine: the app id with either the new icon path or
 * the learn-more URL.
 */
public class AppIconData {
    private final boolean isApp;
    @Nullable
    private final String appId;
    @Nullable
    private final String iconPath;
    @Nullable
    private final String learnMoreUrl;

    public AppIconData(boolean isApp, @Nullable String appId, @Nullable String iconPath, @Nullable String learnMoreUrl) {
        this.isApp = isApp;
        this.appId = appId;
        this.iconPath = iconPath;
        this.learnMoreUrl = learnMoreUrl;
    }

    public boolean isApp() {
        return isApp;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getIconPath() {
        return iconPath;
    }

    /** The icon's location; the same value as the icon path. */
    @Nullable
    public String getIconUrl() {
        return iconPath;
    }

    @Nullable
    public String getLearnMoreUrl() {
        return learnMoreUrl;
    }
}
