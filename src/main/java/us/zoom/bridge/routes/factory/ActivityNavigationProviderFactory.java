/*
 * Supplies ActivityNavigationProvider objects through the ServiceFactory interface; every
 * newInstance call constructs a fresh one, and nothing is cached.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.ActivityNavigationProvider;

import us.zoom.model.ServiceFactory;

public class ActivityNavigationProviderFactory implements ServiceFactory<ActivityNavigationProvider> {
    @Override
    public ActivityNavigationProvider newInstance() {
        return new ActivityNavigationProvider();
    }
}
