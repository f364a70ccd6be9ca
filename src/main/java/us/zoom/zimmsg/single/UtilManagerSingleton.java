/*
 * Holds one lazily created utility manager bound to the messenger module. The constructor is
 * private, so the synchronized getInstance is the only way to obtain it.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.util.UtilManager;

public class UtilManagerSingleton extends UtilManager {
    @Nullable
    private static UtilManagerSingleton instance;

    private UtilManagerSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized UtilManagerSingleton getInstance() {
        if (instance == null) {
            instance = new UtilManagerSingleton();
        }
        return instance;
    }
}
