package com.belrozo.videobox.provider.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;

import us.zoom.annotation.ZmRoute;
import us.zoom.module.api.navigation.IUiUriAssembleService;
import us.zoom.module.constants.ExportApiPaths;

/**
 * Builds the navigation uri of a route path: the path is the uri's authority, the key the uri
 * navigation handler looks the page's path mapper up by.
 */
@ZmRoute(path = ExportApiPaths.UI_URI_ASSEMBLE)
public class UiUriAssembleProvider implements IUiUriAssembleService {

    @NonNull
    @Override
    public Uri build(@NonNull String path) {
        return new Uri.Builder().authority(path).build();
    }
}
