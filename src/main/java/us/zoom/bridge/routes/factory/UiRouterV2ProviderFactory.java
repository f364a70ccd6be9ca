/*
 * Constructs a fresh UIRouterV2Provider on each newInstance call using its no-argument
 * constructor, and nothing is cached.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.UIRouterV2Provider;

import us.zoom.model.ServiceFactory;

public class UiRouterV2ProviderFactory implements ServiceFactory<UIRouterV2Provider> {
    @Override
    public UIRouterV2Provider newInstance() {
        return new UIRouterV2Provider();
    }
}
