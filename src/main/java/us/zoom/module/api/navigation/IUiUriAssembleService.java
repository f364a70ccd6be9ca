package us.zoom.module.api.navigation;

import android.net.Uri;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.ServiceTemplate;

/**
 * Builds the navigation Uri for a route path.
 */
public interface IUiUriAssembleService extends ServiceTemplate {
    @NonNull
    Uri build(@NonNull String path);
}
