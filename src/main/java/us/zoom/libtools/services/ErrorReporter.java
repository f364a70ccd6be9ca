package us.zoom.libtools.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstraction for reporting errors/exceptions raised on a thread.
 */
public interface ErrorReporter {

    /**
     * Reports a throwable raised on the given thread, with an optional tag and extra arguments.
     */
    void report(@NonNull Thread thread,
                @NonNull Throwable ex,
                @Nullable String tag,
                Object... args);
}
