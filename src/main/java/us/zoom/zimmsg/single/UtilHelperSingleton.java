/*
 * Holds one lazily created utility helper bound to the messenger module. The synchronized
 * getInstance builds it on the first call and returns that same object on every later call.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.util.UtilHelper;

public class UtilHelperSingleton extends UtilHelper {
    @Nullable
    private static UtilHelperSingleton instance;

    public UtilHelperSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized UtilHelperSingleton getInstance() {
        if (instance == null) {
            instance = new UtilHelperSingleton();
        }
        return instance;
    }
}
