package us.zoom.zmsg.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the value an asynchronous request produced and how it ended.
 */
public interface ResultCallback<T> {
    void onResult(@Nullable T result, @NonNull CallbackResult status);
}
