package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The screen that hosts the SDK's default meeting UI, whose view models the SDK controllers drive.
 */
public class SDKConfUIHost {
    private static final SDKConfUIHost instance = new SDKConfUIHost();

    @NonNull
    public static SDKConfUIHost getInstance() {
        return instance;
    }

    /** The meeting screen in front, or null when no meeting screen is in front. */
    @Nullable
    public ViewModelStoreOwner getViewModelOwner() {
        return MeetingUiConfigManager.getInstance().getConfActivity();
    }
}
