package us.zoom.module.api.navigation;

import androidx.annotation.NonNull;

import us.zoom.bridge.template.ServiceTemplate;
import us.zoom.module.data.model.NavigationRequest;

/**
 * Opens the page of a route path the way one kind of device shows pages; the router uses the
 * executor that serves the current device.
 */
public interface INavigationExecutor extends ServiceTemplate {
    /** True when this executor serves the device the app runs on. */
    boolean isForCurrentDevice();

    /** Opens the page at path for the request; false when no page is found for path. */
    boolean execute(@NonNull String path, @NonNull NavigationRequest request);
}
