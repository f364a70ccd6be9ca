/*
 * Tracks whether the app may draw over other apps. It seeds a flag from Settings.canDrawOverlays,
 * then flips that flag on each change of the system_alert_window app op for this package.
 * startWatching registers the app-op listener, isOverlayAllowed reads the flag, and stopWatching
 * unregisters the listener. All state lives in the single shared INSTANCE.
 */
package us.zoom.libtools.helper;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;

/**
 * A helper class to watch the "Display Over Other Apps" permission changes.
 */
public class OverlayPermissionHelper {

    private boolean overlayAllowed;

    @Nullable
    private AppOpsManager.OnOpChangedListener opChangedListener = null;

    private final static OverlayPermissionHelper INSTANCE = new OverlayPermissionHelper();

    @NonNull
    public static OverlayPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAffectedAndroidVersion() {
        // True only on SDK O or O_MR1, and only when ZmOsUtils.isAtLeastM() also holds.
        return ZmOsUtils.isAtLeastM()
            && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1);
    }

    public void startWatching(@NonNull Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return;
        }

        // Seeded before the listener exists, so the flag is correct from the start even if no op
        // change ever arrives.
        overlayAllowed = Settings.canDrawOverlays(context);

        final String packageName = context.getPackageName();
        // With no package name the flag is seeded but no listener is registered, so it never
        // updates afterwards.
        if (StringUtils.isEmptyOrNull(packageName)) {
            return;
        }
        final String opPermissionName = "android:system_alert_window";
        opChangedListener = new AppOpsManager.OnOpChangedListener() {
            @Override
            public void onOpChanged(@Nullable String s, String s2) {
                if (packageName.equals(s2) && opPermissionName.equals(s)) {
                    // The flag is toggled, not re-read, so it stays accurate only while each
                    // matching callback marks exactly one real change from the seeded value.
                    overlayAllowed = !overlayAllowed;
                }
            }
        };
        // A null package watches this op for all packages, which is why the listener compares the
        // package argument with this app's name.
        appOps.startWatchingMode(
                opPermissionName,
                null, opChangedListener);
    }

    public boolean isOverlayAllowed() {
        return overlayAllowed;
    }

    public void stopWatching(@NonNull Context context) {
        // Does nothing if watching never started. If the service is unavailable, the field is
        // kept; otherwise it is cleared after unregistering, so a second call does nothing.
        if (opChangedListener != null) {
            final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return;
            }
            appOps.stopWatchingMode(opChangedListener);
            opChangedListener = null;
        }
    }
}
