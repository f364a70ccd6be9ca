package us.zoom.module.api.presentmode.viewer.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import us.zoom.module.api.presentmode.viewer.PresentLayoutInfo;

/**
 * Wallpaper lookups are keyed by the broadcaster id together with the wallpaper id; a null result
 * means there is no layout or info for that key.
 */
public interface LayoutWallpaperProvider {
    /**
     * Download presenter layout wallpaper.
     *
     * @return true if download presenter layout wallpaper successfully
     */
    boolean downloadPresenterLayoutWallpaper(@NonNull String filePath);

    /**
     * Get the provider of viewer layout.
     *
     * @return a PresentLayoutInfo if provider exists, otherwise null
     */
    @Nullable
    PresentLayoutInfo getViewerProvider(int broadcasterId, long wallpaperId);

    @Nullable
    Pair<String,String> getWallpaperInfo(@NonNull String mLayoutId);

    /**
     * Check if the viewer provider is available.
     *
     * @return true if it is, otherwise false
     */
    default boolean isViewerAvailable(int broadcasterId, long wallpaperId) {
        // Implementations that do not override this report no viewer as available.
        return false;
    }
}
