/*
 * Static facade that turns a path into an android.net.Uri by delegating to the
 * IUiUriAssembleService registered with BridgeRouter, which is looked up again on each buildUri
 * call.
 */
package us.zoom.bridge.routes.proxy;

import android.net.Uri;

import us.zoom.bridge.core.BridgeRouter;
import us.zoom.module.api.navigation.IUiUriAssembleService;

public final class UiUriAssembleProxy {
    public static Uri buildUri(String path) {
        return getUiUriAssembleService().build(path);
    }

    /*
        ----------------------------------------
        UiUriAssembleProxy Service Instance
        ----------------------------------------
     */

    private static IUiUriAssembleService getUiUriAssembleService() {
        IUiUriAssembleService service = BridgeRouter.getService(IUiUriAssembleService.class);
        // When the service is absent this throws instead of returning a null Uri.
        if (service == null) {
            throw new RuntimeException("IUiUriAssembleService has been not found!");
        }
        return service;
    }
}
