/*
 * Supplies NavigationExecutorForTablet via ServiceFactory; newInstance calls the no-argument
 * constructor each time, so no executor is shared.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.NavigationExecutorForTablet;

import us.zoom.model.ServiceFactory;

public class NavigationExecutorForTabletFactory implements ServiceFactory<NavigationExecutorForTablet> {
    @Override
    public NavigationExecutorForTablet newInstance() {
        return new NavigationExecutorForTablet();
    }
}
