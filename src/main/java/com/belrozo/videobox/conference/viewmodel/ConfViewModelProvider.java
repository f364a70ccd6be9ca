package com.belrozo.videobox.conference.viewmodel;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.handler.UICommandHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Process-wide provider of the conference view-model side: holds the UI command handlers, keyed by
 * the name the caller registers under (a later add with the same key replaces the earlier one).
 */
public class ConfViewModelProvider {
    @NonNull
    private static final ConfViewModelProvider instance = new ConfViewModelProvider();

    @NonNull
    private final Map<String, UICommandHandler> uiCommandHandlers = new LinkedHashMap<>();

    @NonNull
    public static ConfViewModelProvider getInstance() {
        return instance;
    }

    public synchronized void addUICommandHandler(@NonNull String key, @NonNull UICommandHandler handler) {
        uiCommandHandlers.put(key, handler);
    }

    public synchronized void removeUICommandHandler(@NonNull String key) {
        uiCommandHandlers.remove(key);
    }
}
