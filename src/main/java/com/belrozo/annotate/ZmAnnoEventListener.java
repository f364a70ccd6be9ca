package com.belrozo.annotate;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Receives the annotation's events, each with its data by key.
 */
public interface ZmAnnoEventListener {
    void sinkEvent(@NonNull AnnoEventType type, @NonNull HashMap<String, Object> data);
}
