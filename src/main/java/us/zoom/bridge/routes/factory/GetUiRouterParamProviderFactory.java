/*
 * Returns a freshly built GetUiRouterParamProvider from every newInstance call; this factory
 * neither keeps nor reuses any instance.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.args.GetUiRouterParamProvider;

import us.zoom.model.ServiceFactory;

public class GetUiRouterParamProviderFactory implements ServiceFactory<GetUiRouterParamProvider> {
    @Override
    public GetUiRouterParamProvider newInstance() {
        return new GetUiRouterParamProvider();
    }
}
