package us.zoom.zmsg.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives a request's result together with the reason it was blocked (when it was), and how it
 * ended.
 */
public interface BlockResultCallback<T, R> {
    void onResult(@Nullable T result, @Nullable R blockReason, @NonNull CallbackResult status);
}
