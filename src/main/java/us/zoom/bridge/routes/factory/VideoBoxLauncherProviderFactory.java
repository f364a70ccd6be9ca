/*
 * Each newInstance call returns a newly built launcher provider from the provider launcher
 * package; the factory stores no instance.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.provider.launcher.VideoBoxLauncherProvider;

import us.zoom.model.ServiceFactory;

public class VideoBoxLauncherProviderFactory implements ServiceFactory<VideoBoxLauncherProvider> {
    @Override
    public VideoBoxLauncherProvider newInstance() {
        return new VideoBoxLauncherProvider();
    }
}
