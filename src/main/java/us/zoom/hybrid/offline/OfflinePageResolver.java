/*
 * Connects an OfflineConfig to an OfflineManager and classifies request URLs for OfflineWebClient.
 * resolve registers a loader that serves the config's base path from internal storage under the
 * given id. It then returns the default page together with the manager holding that loader.
 * matchesBasePath and matchesDomain let the web client decide how to serve each request.
 */
package us.zoom.hybrid.offline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import us.zoom.libtools.utils.StringUtils;

public final class OfflinePageResolver {
    @NonNull
    final OfflineConfig config;
    @Nullable
    String defaultPage;
    @Nullable
    String basePath;

    public OfflinePageResolver(@NonNull OfflineConfig config) {
        this.config = config;
    }

    @Nullable
    public OfflineResolution resolve(@NonNull Context context, @NonNull String defaultLoaderId) {
        return resolve(null, context, defaultLoaderId);
    }

    @Nullable
    public OfflineResolution resolve(@Nullable OfflineManager loadWithHttpsManager, @NonNull Context context, @NonNull String defaultLoaderId) {
        // An invalid config, such as the empty one OfflineConfigBuilder returns on failure,
        // registers nothing and yields null.
        if (config.isInvalid()) {
            return null;
        }
        // Without a supplied manager, a new one is created, and callers reach it only through the
        // returned OfflineResolution.
        if (loadWithHttpsManager == null) {
            loadWithHttpsManager = new OfflineManager();
        }
        // The prefix gains a trailing separator, so basePath "/data/app/pages" becomes the handler
        // prefix "/data/app/pages/".
        loadWithHttpsManager.register(context, defaultLoaderId, new OfflineManager.OfflineLoaderBuilder(config.domain, this)
                .setInternalStorageEnabled(true)
                .setPathPrefix(config.basePath + File.separator)
        );
        // Falls back to the directory URL when no default page is set.
        String defaultPage = config.options.defaultPage != null ? config.options.defaultPage : config.directory;
        return new OfflineResolution(defaultPage, loadWithHttpsManager);
    }

    public boolean matchesBasePath(@NonNull String url) {
        String whiteList;
        if (StringUtils.isEmpty(config.options.basePath) || !config.options.basePath.startsWith(File.separator)) {
            whiteList = config.options.domain + File.separator + config.options.basePath;
        } else {
            whiteList = config.options.domain + config.options.basePath;
        }

        return StringUtils.matches(whiteList, url);
    }

    public boolean matchesDomain(@NonNull String url) {
        // Returns true only when a domain and a base path are configured and the URL text starts
        // with the domain.
        return !StringUtils.isEmpty(config.options.domain)
                && url.startsWith(config.options.domain)
                && !StringUtils.isEmpty(config.options.basePath);
    }

}
