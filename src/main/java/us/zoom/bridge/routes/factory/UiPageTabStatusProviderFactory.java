/*
 * Constructs a new UiPageTabStatusProvider each time newInstance is invoked, through the
 * no-argument constructor, and keeps nothing afterward.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.UiPageTabStatusProvider;

import us.zoom.model.ServiceFactory;

public class UiPageTabStatusProviderFactory implements ServiceFactory<UiPageTabStatusProvider> {
    @Override
    public UiPageTabStatusProvider newInstance() {
        return new UiPageTabStatusProvider();
    }
}
