/*
 * Holds one lazily created single-manager base bound to the messenger module. The constructor is
 * private, so the synchronized getInstance is the only way to obtain it.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.single.SingleManagerBase;

public class ZmSingleSingleton extends SingleManagerBase {
    private static ZmSingleSingleton instance;

    private ZmSingleSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized ZmSingleSingleton getInstance() {
        if (instance == null) {
            instance = new ZmSingleSingleton();
        }
        return instance;
    }
}
