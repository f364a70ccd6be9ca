/*
 * Result of OfflinePageResolver.resolve: the page URL to load first and the OfflineManager that
 * holds the registered loader for attach.
 */
package us.zoom.hybrid.offline;

import androidx.annotation.NonNull;

public class OfflineResolution {
    public final boolean hasFallback;
    @NonNull
    private final OfflineManager loader;
    @NonNull
    private final String defaultPage;

    public OfflineResolution(@NonNull String defaultPage, @NonNull OfflineManager loader) {
        // Objects built by this constructor always have hasFallback set to false.
        this.hasFallback = false;
        this.defaultPage = defaultPage;
        this.loader = loader;
    }

    @NonNull
    public String getDefaultPage() {
        return this.defaultPage;
    }

    @NonNull
    public OfflineManager getLoader() {
        return this.loader;
    }

}
