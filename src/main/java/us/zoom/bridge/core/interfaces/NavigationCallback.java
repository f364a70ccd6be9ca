package us.zoom.bridge.core.interfaces;

import androidx.annotation.NonNull;

/**
 * What a caller passes to follow a navigation it starts (NavRequest.executeWithCallback).
 */
public interface NavigationCallback {
    /** No page was found for the navigation. */
    void onLoss(@NonNull String reason);
}
