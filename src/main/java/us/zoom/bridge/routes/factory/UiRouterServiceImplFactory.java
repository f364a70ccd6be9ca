/*
 * Returns a newly constructed UiRouterServiceImpl from each newInstance call; the factory has no
 * fields.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.UiRouterServiceImpl;

import us.zoom.model.ServiceFactory;

public class UiRouterServiceImplFactory implements ServiceFactory<UiRouterServiceImpl> {
    @Override
    public UiRouterServiceImpl newInstance() {
        return new UiRouterServiceImpl();
    }
}
