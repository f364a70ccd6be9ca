package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.ZmPTApp;

/** The signed-in user's meeting settings, as the schedule screens read them. */
public final class UserSettingProvider {

    private UserSettingProvider() {
    }

    @Nullable
    public static PTUserSetting getUserSetting() {
        return ZmPTApp.getInstance().getUserApp().getUserSetting();
    }

    @Nullable
    public static PTUserSetting get() {
        return getUserSetting();
    }
}
