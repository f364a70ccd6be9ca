/*
 * Static facade over the IUiRouterService registered with BridgeRouter, offering navigation either
 * by a path string or by a NavigationTarget. Both entry points resolve the service on every call
 * and pass the same NavigationRequest through unchanged.
 */
package us.zoom.bridge.routes.proxy;

import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.core.interfaces.service.navigation.NavigationTarget;
import us.zoom.module.api.navigation.IUiRouterService;
import us.zoom.module.data.model.NavigationRequest;

public final class UiRouterProxy {
    public static void navigateByPath(String path, NavigationRequest request) {
        getUiRouterService().go(path, request);
    }

    public static void navigateByTarget(NavigationTarget target, NavigationRequest request) {
        getUiRouterService().go(target, request);
    }

    /*
        ----------------------------------------
        UiRouterProxy Service Instance
        ----------------------------------------
     */

    private static IUiRouterService getUiRouterService() {
        IUiRouterService service = BridgeRouter.getService(IUiRouterService.class);
        // Navigation never proceeds without a router; a missing service surfaces to the caller as
        // a RuntimeException.
        if (service == null) {
            throw new RuntimeException("IUiRouterService has been not found!");
        }
        return service;
    }
}
