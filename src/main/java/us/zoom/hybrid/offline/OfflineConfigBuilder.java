/*
 * Turns a source path on disk into an OfflineConfig. buildConfig checks the source and may unzip a
 * .zip archive into app storage. It then derives the host, the default page and the https URL of
 * the served directory. Any failed check returns a config with an empty host, path and directory,
 * which OfflineConfig.isInvalid rejects. Whether both domain and basePath are set decides if the
 * default page points at the local directory URL or at domain plus basePath.
 */
package us.zoom.hybrid.offline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audioroute.device.bluetooth.BtBuilderAppend;
import audioroute.device.bluetooth.BtTextFormat;
import audioroute.device.bluetooth.StringBuilderFactory;

import java.io.File;

import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;

public final class OfflineConfigBuilder {

    @NonNull
    public static final String ZIP_EXTENSION = ".zip";
    @NonNull
    public final String sourcePath;
    @NonNull
    public final String cachePath;
    /**
     * When true, an existing extracted folder is deleted and unpacked again on every build. When
     * false, an existing folder is reused.
     */
    boolean useZipArchive = false;
    /**
     * When true, the source must be a .zip file, which is extracted. When false, the source must
     * not be a regular file and is served in place.
     */
    boolean cleanCache = true;
    @Nullable
    String basePath;
    @Nullable
    String domain;

    @NonNull
    public OfflineConfigBuilder setUseZipArchive(boolean useZipArchive) {
        this.useZipArchive = useZipArchive;
        return this;
    }

    @NonNull
    public OfflineConfigBuilder setCleanCache(boolean cleanCache) {
        this.cleanCache = cleanCache;
        return this;
    }

    @NonNull
    public OfflineConfig build(@NonNull Context context, @NonNull String defaultFileName) {
        return buildConfig(context, defaultFileName);
    }

    /**
     * Path appended to the domain to form the default page.
     */
    @NonNull
    public OfflineConfigBuilder setBasePath(@Nullable String basePath) {
        this.basePath = basePath;
        return this;
    }

    @NonNull
    public OfflineConfigBuilder setDomain(@Nullable String domain) {
        this.domain = domain;
        return this;
    }

    @NonNull
    private String resolveDomain(@NonNull String defaultFileName) {
        if (StringUtils.isEmpty(this.domain)) {
            return defaultFileName;
        } else if (this.domain.startsWith("https://")) {
            return this.domain.replaceFirst("https://", "");
        } else {
            return this.domain;
        }
    }

    @NonNull
    private OfflineConfig buildConfig(@NonNull Context context, @NonNull String defaultFileName) {
        // All fields are empty, so isInvalid is true; each early return gives callers an unusable
        // config instead of null.
        final OfflineConfig emptyConfig = new OfflineConfig("", "", "");
        File source = new File(sourcePath);
        if (!source.exists()) {
            return emptyConfig;
        }
        // This passes only when cleanCache matches the source type: a regular file with cleanCache
        // true, or a non-file such as a directory with cleanCache false.
        if (cleanCache != source.isFile()) {
            return emptyConfig;
        }
        String sourcePathName = source.getName();
        if (StringUtils.isEmpty(sourcePathName)) {
            return emptyConfig;
        }

        String destPath;
        if (cleanCache) {
            if (!sourcePathName.endsWith(ZIP_EXTENSION)) {
                return emptyConfig;
            }  else {
                // An empty storage prefix leaves nowhere to extract to, so the build aborts.
                String tempPathPrefix = FileUtils.getStoragePath(context, false, true);
                if (StringUtils.isEmpty(tempPathPrefix)) {
                    return emptyConfig;
                }
                // The .zip extension is removed, so "pages.zip" gives the folder name "pages";
                // endsWith above guarantees the extension is present.
                String folderName = sourcePathName.substring(0, sourcePathName.lastIndexOf(ZIP_EXTENSION));
                StringBuilder sb = StringBuilderFactory.newStringBuilder(tempPathPrefix);
                String str = File.separator;
                destPath = BtTextFormat.formatThreeParts(BtBuilderAppend.appendToBuilder(sb, str, defaultFileName), str, folderName);
                // Extraction runs when useZipArchive forces it or the destination is missing.
                // Deleting first keeps files from an older extraction out of the folder.
                if (useZipArchive || !FileUtils.exists(destPath)) {
                    FileUtils.deletePath(destPath);
                    FileUtils.unzip(context, sourcePath, destPath);
                }
            }
        } else {
            destPath = sourcePath;
        }

        final String host;
        final String defaultPage;
        // Without both domain and basePath, the host comes from the lowercased source name or the
        // stripped domain, and the default page is the local directory URL. With both set, the
        // default page is domain plus basePath joined by one separator.
        if (StringUtils.isEmpty(this.domain) || StringUtils.isEmpty(this.basePath)) {
            if (StringUtils.isEmpty(this.domain)) {
                // A source named "Pages.zip" gives the host "pages.zip".
                host = sourcePathName.toLowerCase();
            } else {
                host = resolveDomain(defaultFileName);
            }
            defaultPage = OfflineManager.toHttpsUrl(host, StringBuilderFactory.newStringBuilder(destPath).append(File.separator).append(cachePath).toString());
        } else {
            host = resolveDomain(this.domain);
            if (this.basePath.startsWith(File.separator)) {
                defaultPage = this.domain + this.basePath;
            } else {
                defaultPage = this.domain + File.separator + this.basePath;
            }
        }

        // The served directory URL is built from the host and destPath + separator + cachePath,
        // whichever branch chose the default page.
        final String basePath = OfflineManager.toHttpsUrl(host, StringBuilderFactory.newStringBuilder(destPath).append(File.separator).append(cachePath).toString());

        // The third argument becomes directory. The options are then overwritten directly,
        // replacing the default page the constructor copied from it.
        final OfflineConfig config = new OfflineConfig(host, destPath, basePath);
        config.options.defaultPage = defaultPage;
        config.options.domain = this.domain;
        config.options.basePath = this.basePath;
        return config;
    }

    public OfflineConfigBuilder(@NonNull String sourcePath, @NonNull String cachePath) {
        this.sourcePath = sourcePath;
        this.cachePath = cachePath;
    }
}
