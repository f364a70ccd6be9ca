/*
 * Groups the chat, on-zoom and phone apps of the pt side, creating all three in the constructor so
 * the getters never return null, and forwards each feature mask change to them in the order chat,
 * on-zoom, phone.
 */
package us.zoom.zapp.internal.app.pt;

import androidx.annotation.NonNull;

import us.zoom.zapp.internal.app.base.FeatureListener;
import us.zoom.zapp.internal.jni.ZmChatApp;
import us.zoom.zapp.internal.jni.ZmOnZoomApp;
import us.zoom.zapp.internal.jni.ZmPhoneApp;

public class PtZappApp implements FeatureListener {
    private static final String TAG = "ZmZappInternalPtApp";

    @NonNull
    private final ZmChatApp chatApp;

    @NonNull
    private final ZmOnZoomApp onZoomApp;

    @NonNull
    private final ZmPhoneApp phoneApp;

    /**
     * The apps are built once here and kept for the holder's life, since the fields are final.
     */
    public PtZappApp() {
        chatApp = new ZmChatApp();
        onZoomApp = new ZmOnZoomApp();
        phoneApp = new ZmPhoneApp();
    }

    @NonNull
    public ZmChatApp getChatApp() {
        return chatApp;
    }

    @Override
    public void onFeaturesChanged(int features) {
        chatApp.onFeaturesChanged(features);
        onZoomApp.onFeaturesChanged(features);
        phoneApp.onFeaturesChanged(features);
    }

    @NonNull
    public ZmOnZoomApp getOnZoomApp() {
        return onZoomApp;
    }

    @NonNull
    public ZmPhoneApp getPhoneApp() {
        return phoneApp;
    }
}
