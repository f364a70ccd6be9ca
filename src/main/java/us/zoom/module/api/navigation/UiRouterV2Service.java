package us.zoom.module.api.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.ServiceTemplate;
import us.zoom.module.data.model.UiRouterV2NavParam;

/**
 * Opens the page of a route path (or of a link, when one is given) as a new screen, as the
 * navigation parameters ask.
 */
public interface UiRouterV2Service extends ServiceTemplate {
    void nav(@NonNull String path, @Nullable Uri uri, @NonNull UiRouterV2NavParam param);
}
