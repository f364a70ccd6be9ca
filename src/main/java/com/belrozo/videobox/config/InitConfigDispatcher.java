/*
 * Keeps one shared dispatcher, created on first use, that holds InitConfigListener objects and
 * calls each of them in the order they were added when notifyInitConfigReady runs. The FEATURE_
 * constants are the names the config services pass to isFeatureConfigEnabled.
 */
package com.belrozo.videobox.config;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class InitConfigDispatcher {
    public static final String FEATURE_ANDROID_AUTO = "Android_auto";
    public static final String FEATURE_TELEMETRY = "Android_Telemetry";
    public static final String FEATURE_LOGIC_MULTI_CAMERA = "Android_Logic_Multi-camera";
    public static final String FEATURE_VOICE_RECORDING_WHITELIST = "android_voice_recording_whitelist";

    private static InitConfigDispatcher instance = null;

    @NonNull
    private final List<InitConfigListener> listeners = new ArrayList<>();

    public void addListener(@NonNull InitConfigListener listener) {
        this.listeners.add(listener);
    }

    @NonNull
    public static InitConfigDispatcher getInstance() {
        if (instance == null) {
            instance = new InitConfigDispatcher();
        }
        return instance;
    }

    private InitConfigDispatcher() {

    }

    public void notifyInitConfigReady() {
        // A listener added twice is called twice, and an exception thrown by one listener stops
        // the ones after it.
        for (InitConfigListener listener: listeners) {
            listener.onInitConfigReady();
        }
    }
}
