package us.zoom.libtools.model;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Told when the UI has settled in the foreground or gone to the background.
 */
public interface UiStateListener {
    void onMoveToForeground(@NonNull Activity activity);

    void onMoveToBackground();
}
