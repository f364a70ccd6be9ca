package us.zoom.hybrid.offline;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import java.io.File;

import audioroute.device.bluetooth.BtBuilderAppend;
import us.zoom.hybrid.safeweb.core.SafeWebClient;
import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.utils.StringUtils;

/**
 * A web client that serves offline files through the asset loader and falls back to the parent
 * client.
 */
public class OfflineWebClient extends SafeWebClient {
    @NonNull
    private final WebViewAssetLoader assetLoader;
    @NonNull
    private final OfflinePageResolver resolver;


    public OfflineWebClient(@NonNull OfflinePageResolver resolver, @NonNull WebViewAssetLoader assetLoader, @NonNull ZmSafeWebView.BuilderParams params) {
        super(params);
        this.resolver = resolver;
        this.assetLoader = assetLoader;
    }

    @Nullable
    private WebResourceResponse interceptDefault(@NonNull WebView view, @NonNull WebResourceRequest request) {
        // With no directory there is nothing to fall back to locally, so the parent client handles
        // the request.
        if (StringUtils.isEmpty(resolver.config.directory)) {
            return super.shouldInterceptRequest(view, request);
        }
        return assetLoader.shouldInterceptRequest(Uri.parse(resolver.config.directory));
    }

    /**
     * Intercepts requests for the offline domain and loads the corresponding offline file instead.
     * Falls back to the default page when the offline file can't be loaded.
     *
     * @param view The web view that issued the request.
     * @param request The original request.
     * @return The offline response, or the one of the parent client.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull WebResourceRequest request) {
        final Uri uri = request.getUrl();
        // Checked before the domain branch, so URLs under the base path always get the default
        // page.
        if (resolver.matchesBasePath(uri.toString())) {
            return interceptDefault(view, request);
        } else if (resolver.matchesDomain(uri.toString()) && resolver.config.options.domain != null) {
            String pathName;
            String newUrl;
            // Removes only the leading domain, which matchesDomain guarantees, leaving the rest of
            // the path intact.
            pathName = uri.toString().substring(resolver.config.options.domain.length());
            if (pathName.startsWith(File.separator)) {
                newUrl = BtBuilderAppend.appendToBuilder(new StringBuilder().append(resolver.config.options.domain), resolver.config.basePath, pathName);
            } else {
                newUrl = new StringBuilder().append(resolver.config.options.domain).append(resolver.config.basePath).append(File.separator).append(pathName).toString();
            }
            WebResourceResponse webResourceResponse = assetLoader.shouldInterceptRequest(Uri.parse(newUrl));
            // A response with null data counts as a miss.
            if (webResourceResponse != null && webResourceResponse.getData() != null) {
                return webResourceResponse;
            }

            // Fail-safe:
            return interceptDefault(view, request);
        }

        // Other URLs still try the asset loader, which covers any /assets/ or /res/ handlers.
        final WebResourceResponse response = assetLoader.shouldInterceptRequest(uri);
        if (response != null && response.getData() != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, request);
    }
}
