/*
 * Holds one lazily created deep-link container bound to the messenger module. The constructor is
 * private, so the synchronized getInstance is the only way to obtain it.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.deeplink.DeepLinkContainer;

public class DeepLinkSingleton extends DeepLinkContainer {
    @Nullable
    private static DeepLinkSingleton instance;

    private DeepLinkSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized DeepLinkSingleton getInstance() {
        if (instance == null) {
            instance = new DeepLinkSingleton();
        }
        return instance;
    }
}
