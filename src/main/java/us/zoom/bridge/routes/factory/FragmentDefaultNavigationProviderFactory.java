/*
 * Supplies FragmentDefaultNavigationProvider through ServiceFactory; the factory holds no state
 * and constructs a new provider with the no-argument constructor on each call.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zmsg.provider.FragmentDefaultNavigationProvider;

public class FragmentDefaultNavigationProviderFactory implements ServiceFactory<FragmentDefaultNavigationProvider> {
    @Override
    public FragmentDefaultNavigationProvider newInstance() {
        return new FragmentDefaultNavigationProvider();
    }
}
