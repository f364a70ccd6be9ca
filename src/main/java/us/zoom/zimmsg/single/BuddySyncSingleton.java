/*
 * Holds one lazily created buddy-sync instance that is bound to the messenger module. Creation
 * happens inside a synchronized accessor, so concurrent first calls still produce a single shared
 * object.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance;

public class BuddySyncSingleton extends ZMBuddySyncInstance {
    @Nullable
    private static BuddySyncSingleton instance;

    public BuddySyncSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized BuddySyncSingleton getInstance() {
        if (instance == null) {
            instance = new BuddySyncSingleton();
        }
        return instance;
    }
}
