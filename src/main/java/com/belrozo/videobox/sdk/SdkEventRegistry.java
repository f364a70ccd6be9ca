package com.belrozo.videobox.sdk;

import androidx.annotation.Nullable;

/**
 * Where the SDK registers the providers the meeting asks; the last one registered wins.
 */
public class SdkEventRegistry {
    @Nullable
    private static HiddenPollProvider hiddenPollProvider;

    public static void register(@Nullable HiddenPollProvider provider) {
        hiddenPollProvider = provider;
    }

    @Nullable
    public static HiddenPollProvider getHiddenPollProvider() {
        return hiddenPollProvider;
    }
}
