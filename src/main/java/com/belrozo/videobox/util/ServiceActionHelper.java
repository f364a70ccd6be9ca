package com.belrozo.videobox.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.AppContextProvider;

/**
 * Sends a command bundle to one of the app's services.
 */
public class ServiceActionHelper {
    /**
     * Starts {@code serviceClass} with {@code args} under the extra {@code key}; without a context
     * the application context is used. Returns false when there is no context or the service can't be found.
     */
    public static boolean sendCommand(@Nullable Context context, @NonNull String key, @Nullable Bundle args,
                                      @NonNull Class<? extends Service> serviceClass) {
        Context ctx = context != null ? context : AppContextProvider.getAppContext();
        if (ctx == null) {
            return false;
        }
        Intent intent = new Intent(ctx, serviceClass);
        intent.putExtra(key, args);
        return ctx.startService(intent) != null;
    }

    /** Starts {@code serviceClass} with {@code action} as the intent's action; false when it can't be started. */
    public static boolean startService(@NonNull String action, @NonNull Class<? extends Service> serviceClass) {
        Context ctx = AppContextProvider.getAppContext();
        if (ctx == null) {
            return false;
        }
        Intent intent = new Intent(ctx, serviceClass);
        intent.setAction(action);
        return ctx.startService(intent) != null;
    }
}
