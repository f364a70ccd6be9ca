package us.zoom.module.api.navigation;

import androidx.annotation.NonNull;

import us.zoom.bridge.core.interfaces.service.navigation.NavigationTarget;
import us.zoom.bridge.template.ServiceTemplate;
import us.zoom.module.data.model.NavigationRequest;

/**
 * Opens the page of a route path or of a navigation target for the given request.
 */
public interface IUiRouterService extends ServiceTemplate {
    void go(@NonNull String path, @NonNull NavigationRequest request);

    void go(@NonNull NavigationTarget target, @NonNull NavigationRequest request);
}
