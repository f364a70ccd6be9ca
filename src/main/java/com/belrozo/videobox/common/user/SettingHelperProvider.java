package com.belrozo.videobox.common.user;

import androidx.annotation.Nullable;

/**
 * Holds the setting helper; null until one is registered.
 */
public class SettingHelperProvider {

    @Nullable
    private static PTSettingHelper settingHelper;

    @Nullable
    public static PTSettingHelper getSettingHelper() {
        return settingHelper;
    }

    public static void setSettingHelper(@Nullable PTSettingHelper helper) {
        settingHelper = helper;
    }
}
