package us.zoom.core.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.util.AppUtils;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Facts about the host app the SDK's tools ask for: its server address, the saved proxy
 * credentials, and whether animated images may be loaded.
 */
public final class AppHelper {

    private AppHelper() {
    }

    /** The web address of the server the SDK works against. */
    @NonNull
    public static String getBaseUrl() {
        return AppUtils.getWebBaseUrl();
    }

    /** The saved user name and password for an authenticating proxy, or null if none are saved. */
    @Nullable
    public static String[] getAuthCredentials() {
        String user = System.getProperty("http.proxyUser");
        String password = System.getProperty("http.proxyPassword");
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
            return null;
        }
        return new String[] {user, password};
    }

    /** Animated GIFs are decoded frame by frame; a low-memory device shows none. */
    public static boolean canLoadGif() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null || !am.isLowRamDevice();
    }
}
