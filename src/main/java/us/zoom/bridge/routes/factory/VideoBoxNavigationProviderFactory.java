/*
 * Builds a new navigation provider from the imported provider package whenever newInstance is
 * called, with no caching in this factory.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.VideoBoxNavigationProvider;

import us.zoom.model.ServiceFactory;

public class VideoBoxNavigationProviderFactory implements ServiceFactory<VideoBoxNavigationProvider> {
    @Override
    public VideoBoxNavigationProvider newInstance() {
        return new VideoBoxNavigationProvider();
    }
}
