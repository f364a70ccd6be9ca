/*
 * Constructs the path-replace service nested statically in ZappLauncherFragment on every
 * newInstance call; no fragment is created and no service instance is reused.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zapp.fragment.ZappLauncherFragment;

public class ZAppLauncherPathReplaceServiceFactory implements ServiceFactory<ZappLauncherFragment.ZAppLauncherPathReplaceService> {
    @Override
    public ZappLauncherFragment.ZAppLauncherPathReplaceService newInstance() {
        return new ZappLauncherFragment.ZAppLauncherPathReplaceService();
    }
}
