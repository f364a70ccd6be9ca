/*
 * Supplies NavigationExecutorForMobile via ServiceFactory, constructing a separate executor on
 * every newInstance call rather than reusing one.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.NavigationExecutorForMobile;

import us.zoom.model.ServiceFactory;

public class NavigationExecutorForMobileFactory implements ServiceFactory<NavigationExecutorForMobile> {
    @Override
    public NavigationExecutorForMobile newInstance() {
        return new NavigationExecutorForMobile();
    }
}
