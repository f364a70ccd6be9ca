/*
 * Produces a separate UiNavigationServiceImpl on every newInstance call; this stateless factory
 * neither caches nor reuses instances.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.UiNavigationServiceImpl;

import us.zoom.model.ServiceFactory;

public class UiNavigationServiceImplFactory implements ServiceFactory<UiNavigationServiceImpl> {
    @Override
    public UiNavigationServiceImpl newInstance() {
        return new UiNavigationServiceImpl();
    }
}
