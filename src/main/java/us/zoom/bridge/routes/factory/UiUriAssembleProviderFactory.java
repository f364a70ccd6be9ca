/*
 * Creates a new UiUriAssembleProvider per newInstance call, so each caller works with its own
 * provider and no shared state.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.navigation.UiUriAssembleProvider;

import us.zoom.model.ServiceFactory;

public class UiUriAssembleProviderFactory implements ServiceFactory<UiUriAssembleProvider> {
    @Override
    public UiUriAssembleProvider newInstance() {
        return new UiUriAssembleProvider();
    }
}
