/*
 * Groups the sidecar and chat apps used in a conference, creating both up front and forwarding
 * each feature mask change to them, sidecar first, so each can react to the mask.
 */
package us.zoom.zapp.internal.app.conf;

import androidx.annotation.NonNull;

import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.jni.ZmChatApp;
import us.zoom.zapp.internal.jni.ZmSideCarApp;

public class ConfZappApp implements FeatureListener {
    private static final String TAG = "ZmZappInternalConfApp";

    @NonNull
    private final ZmSideCarApp sideCarApp;

    private final ZmChatApp chatApp;

    public ConfZappApp() {
        sideCarApp = new ZmSideCarApp();
        chatApp = new ZmChatApp();
    }

    public ZmChatApp getChatApp() {
        return chatApp;
    }


    @Override
    public void onFeaturesChanged(int features) {
        sideCarApp.onFeaturesChanged(features);
        chatApp.onFeaturesChanged(features);
    }

    @NonNull
    public ZmSideCarApp getSideCarApp() {
        return sideCarApp;
    }
}
