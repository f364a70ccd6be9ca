/*
 * Declares adding, lifecycle-bound adding, and removing of TimeFormatListener instances; each
 * method's listener parameter is annotated as nullable.
 */
package us.zoom.hybrid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import us.zoom.hybrid.misc.TimeFormatListener;

/**
 * Registry for listeners.
 */
public interface ListenerRegistry {
    void addListener(@Nullable TimeFormatListener l);

    void addListenerWithLifecycle(@Nullable TimeFormatListener l, @NonNull LifecycleOwner lifecycleOwner);

    void removeListener(@Nullable TimeFormatListener l);
}
