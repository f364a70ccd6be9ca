/*
 * Static facade that forwards an ActivityShowRequest to the SimpleActivityService registered with
 * BridgeRouter, resolving the service anew on each call.
 */
package us.zoom.bridge.routes.proxy;

import com.belrozo.videobox.model.ActivityShowRequest;
import com.belrozo.videobox.service.SimpleActivityService;

import us.zoom.bridge.core.BridgeRouter;

public final class SimpleActivityProxy {
    public static void show14(ActivityShowRequest request) {
        getSimpleActivityService().show(request);
    }

    /*
        ----------------------------------------
        SimpleActivityProxy Service Instance
        ----------------------------------------
     */

    private static SimpleActivityService getSimpleActivityService() {
        SimpleActivityService service = BridgeRouter.getService(SimpleActivityService.class);
        // There is no fallback: if nothing is registered, show14 throws a RuntimeException instead
        // of silently dropping the request.
        if (service == null) {
            throw new RuntimeException("SimpleActivityService has been not found!");
        }
        return service;
    }
}
