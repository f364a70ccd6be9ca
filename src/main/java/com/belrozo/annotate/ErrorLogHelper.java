package com.belrozo.annotate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.services.ServiceRegistry;

/**
 * Logs a failure and hands back a registered service, so the caller can report the failure
 * through it.
 */
public final class ErrorLogHelper {

    private ErrorLogHelper() {
    }

    /**
     * Logs e under tag with the message format filled from args, then returns the service
     * registered for serviceClass, or null when none is registered.
     */
    @Nullable
    public static <T> T logAndGetService(@NonNull String tag, @Nullable Throwable e, @NonNull String format,
                                         @NonNull Object[] args, @NonNull Class<T> serviceClass) {
        LogHelper.error(tag, e, String.format(format, args));
        return ServiceRegistry.getInstance().get(serviceClass);
    }
}
