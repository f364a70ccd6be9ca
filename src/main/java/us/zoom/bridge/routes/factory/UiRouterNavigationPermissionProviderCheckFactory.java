/*
 * Supplies UiRouterNavigationPermissionProviderCheck through ServiceFactory; newInstance builds a
 * new checker on each call, so callers never share one instance between them.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.UiRouterNavigationPermissionProviderCheck;

import us.zoom.model.ServiceFactory;

public class UiRouterNavigationPermissionProviderCheckFactory implements ServiceFactory<UiRouterNavigationPermissionProviderCheck> {
    @Override
    public UiRouterNavigationPermissionProviderCheck newInstance() {
        return new UiRouterNavigationPermissionProviderCheck();
    }
}
