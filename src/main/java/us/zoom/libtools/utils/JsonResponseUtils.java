package us.zoom.libtools.utils;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.fragment.MessagesComponent;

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

    /** Opens the privacy policy page as a tablet dialog. */
    public static void show(@Nullable FragmentManager fragmentManager) {
        int type = MessagesComponent.TYPE_PRIVACY_POLICY;
        MessagesComponent.showAsDialog(fragmentManager, type,
                VideoBoxApplication.getNonNullInstance().getString(MessagesComponent.getTitleRes(type)));
    }
}
