package us.zoom.bridge.core.interfaces.service.navigation;

import androidx.annotation.NonNull;

/**
 * A page to navigate to, named by its route path.
 */
public interface NavigationTarget {
    @NonNull
    String getPath();
}
