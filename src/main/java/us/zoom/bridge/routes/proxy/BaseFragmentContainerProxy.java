/*
 * Static facade that reads the four container IDs (bottom, left, right and top) from the
 * BaseFragmentContainerService registered with BridgeRouter. Each getter looks the service up
 * again through getContainerService, so nothing is cached and a service registered later is picked
 * up.
 */
package us.zoom.bridge.routes.proxy;

import com.belrozo.videobox.service.BaseFragmentContainerService;

import us.zoom.bridge.core.BridgeRouter;

public final class BaseFragmentContainerProxy {
    public static int getBottomContainerId() {
        return getContainerService().getBottomContainerID();
    }

    public static int getLeftContainerId() {
        return getContainerService().getLeftContainerID();
    }

    public static int getRightContainerId() {
        return getContainerService().getRightContainerID();
    }

    public static int getTopContainerId() {
        return getContainerService().getTopContainerID();
    }

    /*
        ----------------------------------------
        BaseFragmentContainerProxy Service Instance
        ----------------------------------------
     */

    private static BaseFragmentContainerService getContainerService() {
        BaseFragmentContainerService service = BridgeRouter.getService(BaseFragmentContainerService.class);
        // A missing service fails fast with an unchecked exception instead of returning a default
        // ID.
        if (service == null) {
            throw new RuntimeException("BaseFragmentContainerService has been not found!");
        }
        return service;
    }
}
