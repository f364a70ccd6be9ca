package us.zoom.libtools.model;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * The one listener ActivityLifecycleMgr tells of user interaction and of the process moving
 * between foreground and background.
 */
public interface ActivityListener {
    void onUserInteraction();

    void onMoveToFrontInStable(@NonNull Activity activity);

    void onMoveToBackground(@NonNull Activity activity);

    void onProcessMoveToFront(@NonNull Activity activity);

    void onProcessMoveToBackground(@NonNull Activity activity);

    void onProcessEvent(@NonNull Activity activity);
}
