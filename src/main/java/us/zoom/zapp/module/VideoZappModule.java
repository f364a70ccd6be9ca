package us.zoom.zapp.module;

import androidx.annotation.NonNull;

import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.conf.ConfZappApp;

/**
 * The app holder for the video-app and SDK mainboards: it runs the conference's zapp app.
 */
public class VideoZappModule extends ZappAppHolder {

    @NonNull
    @Override
    protected FeatureListener createApp() {
        return new ConfZappApp();
    }
}
