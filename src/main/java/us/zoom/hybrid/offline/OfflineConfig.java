/*
 * Holds the host, the local base path and the directory URL used to serve one offline page bundle.
 * It also carries mutable OfflineOptions with the configured domain, base path and default page.
 * The setters change only those options, never the final fields, and return this for chaining.
 * build hands the whole config to a new OfflinePageResolver.
 */
package us.zoom.hybrid.offline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import us.zoom.libtools.utils.StringUtils;

public final class OfflineConfig {
    @NonNull
    final String domain;
    @NonNull
    final String basePath;
    @NonNull
    final String directory;
    @NonNull
    final OfflineOptions options;

    @NonNull
    public OfflineConfig setBasePath(@Nullable String basePath) {
        options.basePath = basePath;
        return this;
    }

    @NonNull
    public OfflineConfig setDomain(@Nullable String domain) {
        options.domain = domain;
        return this;
    }

    @NonNull
    public OfflinePageResolver build() {
        return new OfflinePageResolver(this);
    }

    /**
     * A config is invalid when any of domain, basePath, directory or the default page is empty.
     * OfflineConfigBuilder returns a config with all three fields empty on failure, and this
     * method reports it as invalid.
     */
    public boolean isInvalid() {
        return StringUtils.isEmpty(domain) || StringUtils.isEmpty(basePath) || StringUtils.isEmpty(directory) || StringUtils.isEmpty(options.defaultPage);
    }

    public static class OfflineOptions {
        @Nullable
        String domain;
        @Nullable
        String basePath;
        @Nullable
        String defaultPage;
    }

    public OfflineConfig(@NonNull String domain, @NonNull String basePath, @NonNull String directory) {
        this.domain = domain;
        String newBasePath = basePath;
        // One trailing separator is dropped: "/data/x/" becomes "/data/x", and "/data/x//" becomes
        // "/data/x/". Because the string ends with the separator, lastIndexOf finds that final
        // one.
        if (basePath.endsWith(File.separator)) {
            int index = basePath.lastIndexOf(File.separator);
            if (index == -1) {
                newBasePath = basePath;
            } else {
                newBasePath = basePath.substring(0, index);
            }
        }
        this.basePath = newBasePath;
        this.directory = directory;
        this.options = new OfflineOptions();
        // The default page starts as the directory URL until setDefaultPage replaces it.
        this.options.defaultPage = directory;
    }

    @NonNull
    public OfflineConfig setDefaultPage(@Nullable String defaultPage) {
        this.options.defaultPage = defaultPage;
        return this;
    }
}
