package us.zoom.zapp.module;

import androidx.annotation.NonNull;

import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.app.pt.PtZappApp;

/**
 * The app holder for the chat (PT) mainboard: it runs the PT side's zapp app.
 */
public class ChatZappModule extends ZappAppHolder {

    @NonNull
    @Override
    protected FeatureListener createApp() {
        return new PtZappApp();
    }
}
