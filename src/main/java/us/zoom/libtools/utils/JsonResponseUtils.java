package us.zoom.libtools.utils;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.annotation.Nullable;

/**
 * Call state as the system's telecom service reports it.
 */
public final class JsonResponseUtils {

    private JsonResponseUtils() {
    }

    /**
     * True while a call of this app (a self-managed connection) is going on: the device is in a call
     * that no managed (phone) connection holds. False without the phone-state permission.
     */
    public static boolean isAppCallActive(@Nullable Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return false;
        }
        try {
            return telecomManager.isInCall() && !telecomManager.isInManagedCall();
        } catch (SecurityException e) {
            return false;
        }
    }
}
