/*
 * Supplies the imported fragment container provider through ServiceFactory, calling its
 * no-argument constructor on every newInstance call and keeping nothing between calls.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.VideoBoxFragmentContainerProvider;

import us.zoom.model.ServiceFactory;

public class VideoBoxFragmentContainerProviderFactory implements ServiceFactory<VideoBoxFragmentContainerProvider> {
    @Override
    public VideoBoxFragmentContainerProvider newInstance() {
        return new VideoBoxFragmentContainerProvider();
    }
}
