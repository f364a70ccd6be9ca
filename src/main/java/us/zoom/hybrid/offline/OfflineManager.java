/*
 * Keeps named WebViewAssetLoader entries and installs them on web views. register builds a loader
 * from an OfflineLoaderBuilder and stores it with the builder's OfflinePageResolver under a key,
 * replacing any earlier entry. The builder's flags add handlers for app assets under /assets/,
 * resources under /res/ and an internal storage directory under its path prefix. attach looks up
 * the key and sets an OfflineWebClient on the web view, optionally removing the entry so it is
 * used only once; unregister drops the entry. The map is an unsynchronized HashMap, so calls are
 * expected from a single thread.
 */
package us.zoom.hybrid.offline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import audioroute.device.bluetooth.BtTextJoin;
import audioroute.device.bluetooth.StringConcat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.StringUtils;

public class OfflineManager {
    @NonNull
    public static final String HTTPS_PREFIX = "https://";
    @NonNull
    private final Map<String, LoaderEntry> loaders;

    public OfflineManager() {
        loaders = new HashMap<>();
    }

    @NonNull
    public String toHttpsUrl(@NonNull String origin) {
        return StringConcat.concat(HTTPS_PREFIX, origin);
    }

    @NonNull
    public static String toHttpsUrl(@NonNull String origin, @NonNull String path) {
        return BtTextJoin.joinThreeParts(HTTPS_PREFIX, origin, path);
    }

    @NonNull
    public static OfflineManager create() {
        return new OfflineManager();
    }

    /**
     * The put at the end would replace an old entry anyway. Removing it first also drops that
     * entry if building the new loader throws.
     */
    public void register(@NonNull Context context, @NonNull String defaultRequestKey, @NonNull OfflineLoaderBuilder loaderBuilder) {
        loaders.remove(defaultRequestKey);
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        // Without a domain, the WebViewAssetLoader builder keeps its default domain.
        if (!StringUtils.isEmpty(OfflineLoaderBuilder.getDomain(loaderBuilder))) {
            builder.setDomain(OfflineLoaderBuilder.getDomain(loaderBuilder));
        }
        // Unless HTTP is allowed, the asset loader matches only https requests.
        if (OfflineLoaderBuilder.isHttpAllowed(loaderBuilder)) {
            builder.setHttpAllowed(true);
        }
        if (OfflineLoaderBuilder.isAssetsEnabled(loaderBuilder)) {
            builder.addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(context));
        }
        if (OfflineLoaderBuilder.isResourcesEnabled(loaderBuilder)) {
            builder.addPathHandler("/res/", new WebViewAssetLoader.ResourcesPathHandler(context));
        }
        String pathPrefix = OfflineLoaderBuilder.getPathPrefix(loaderBuilder);
        // The internal storage handler needs both the flag and a non-empty prefix, which serves as
        // the URL path and as the directory on disk. WebViewAssetLoader requires path prefixes to
        // start and end with "/". The directory must also lie inside the app's internal storage,
        // or construction throws.
        if (OfflineLoaderBuilder.isInternalStorageEnabled(loaderBuilder) && !StringUtils.isEmpty(pathPrefix)) {
            builder.addPathHandler(pathPrefix, new WebViewAssetLoader.InternalStoragePathHandler(context, new File(pathPrefix)));
        }
        loaders.put(defaultRequestKey, new LoaderEntry(builder.build(), OfflineLoaderBuilder.getResolver(loaderBuilder)));
    }

    /**
     * An unknown key leaves the web view's client unchanged. When removeEntry is true, the entry
     * is single-use and a second attach with the same key does nothing.
     */
    public void attach(@NonNull String defaultRequestKey, @NonNull ZmSafeWebView webView, boolean removeEntry) {
        OfflinePageResolver resolver = null;
        final WebViewAssetLoader loader;
        if (loaders.containsKey(defaultRequestKey)) {
            LoaderEntry entry = removeEntry ? loaders.remove(defaultRequestKey) : loaders.get(defaultRequestKey);
            if (entry != null) {
                resolver = LoaderEntry.getResolver(entry);
                loader = LoaderEntry.getAssetLoader(entry);
                if (loader != null) {
                    webView.setSafeWebClient(new OfflineWebClient(resolver, loader, webView.getBuilderParams()));
                }
            }
        }
    }

    /**
     * Unknown keys are ignored.
     */
    public void unregister(@NonNull String defaultRequestKey) {
        loaders.remove(defaultRequestKey);
    }

    /**
     * Pairs a built asset loader with the resolver whose config OfflineWebClient consults; static
     * accessors read its private fields.
     */
    public static class LoaderEntry {
        @NonNull
        private final WebViewAssetLoader assetLoader;
        @NonNull
        private final OfflinePageResolver resolver;

        private LoaderEntry(@NonNull WebViewAssetLoader assetLoader, @NonNull OfflinePageResolver resolver) {
            this.assetLoader = assetLoader;
            this.resolver = resolver;
        }

        public static WebViewAssetLoader getAssetLoader(LoaderEntry loaderEntry) {
            return loaderEntry.assetLoader;
        }

        public static OfflinePageResolver getResolver(LoaderEntry loaderEntry) {
            return loaderEntry.resolver;
        }
    }

    /**
     * Collects options for register. Every handler flag starts false, so a builder given only a
     * domain and a resolver produces a loader with no path handlers.
     */
    public static class OfflineLoaderBuilder {

        private boolean allowHttp = false;
        private boolean assetsEnabled = false;
        private boolean resourcesEnabled = false;
        private boolean internalStorageEnabled = false;
        @NonNull
        private final OfflinePageResolver resolver;
        @NonNull
        private final String domain;
        /**
         * When internal storage is enabled and this is non-empty, it must start and end with "/",
         * because register passes it to addPathHandler.
         */
        @Nullable
        private String pathPrefix;

        public static String getDomain(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.domain;
        }

        public static boolean isHttpAllowed(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.allowHttp;
        }

        public static boolean isAssetsEnabled(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.assetsEnabled;
        }

        public static boolean isResourcesEnabled(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.resourcesEnabled;
        }

        public OfflineLoaderBuilder setHttpAllowed(boolean allowHttp) {
            this.allowHttp = allowHttp;
            return this;
        }

        public OfflineLoaderBuilder setAssetsEnabled(boolean assetsEnabled) {
            this.assetsEnabled = assetsEnabled;
            return this;
        }

        public OfflineLoaderBuilder setInternalStorageEnabled(boolean builtinEnabled) {
            this.internalStorageEnabled = builtinEnabled;
            return this;
        }

        public OfflineLoaderBuilder setResourcesEnabled(boolean resourcesEnabled) {
            this.resourcesEnabled = resourcesEnabled;
            return this;
        }

        public OfflineLoaderBuilder(@NonNull String domain, @NonNull OfflinePageResolver resolver) {
            this.domain = domain;
            this.resolver = resolver;
        }

        public OfflineLoaderBuilder setPathPrefix(@Nullable String pathPrefix) {
            this.pathPrefix = pathPrefix;
            return this;
        }

        public static boolean isInternalStorageEnabled(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.internalStorageEnabled;
        }

        public static String getPathPrefix(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.pathPrefix;
        }

        public static OfflinePageResolver getResolver(OfflineLoaderBuilder loaderBuilder) {
            return loaderBuilder.resolver;
        }
    }
}
