package com.belrozo.videobox.conference.ui;

/**
 * Conference screen that asks for runtime permissions. It remembers when it last asked, so a
 * request started by the user can reset that time and is not taken for a repeated prompt.
 */
public class ZmBaseConfPermissionActivity extends ZmBaseConfActivity {

    private long lastRequestPermissionTime = 0;

    public void resetRequestPermissionTime() {
        lastRequestPermissionTime = 0;
    }

    @Override
    public void zm_requestPermissions(@androidx.annotation.NonNull String[] permissions, int requestCode) {
        lastRequestPermissionTime = System.currentTimeMillis();
        super.zm_requestPermissions(permissions, requestCode);
    }

    /** Asks for one permission, after delayMs when it is above 0. */
    public void requestPermission(@androidx.annotation.NonNull String permission, int requestCode, long delayMs) {
        String[] permissions = new String[]{permission};
        if (delayMs <= 0) {
            zm_requestPermissions(permissions, requestCode);
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    () -> zm_requestPermissions(permissions, requestCode), delayMs);
        }
    }

    public long getLastRequestPermissionTime() {
        return lastRequestPermissionTime;
    }
}
