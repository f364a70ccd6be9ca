/*
 * Holds one lazily created third-storage file helper bound to the messenger module. The
 * synchronized getInstance builds it on the first call and then reuses it for every later caller.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.util.ThirdStorageFileHelper;

public class ZmHelperSingleton extends ThirdStorageFileHelper {
    @Nullable
    private static ZmHelperSingleton instance;

    public ZmHelperSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized ZmHelperSingleton getInstance() {
        if (instance == null) {
            instance = new ZmHelperSingleton();
        }
        return instance;
    }
}
