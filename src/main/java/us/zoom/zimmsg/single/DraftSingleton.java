/*
 * Holds one lazily created draft-update helper bound to the messenger module. The synchronized
 * getInstance builds it on the first call and then returns that same object.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.draft.DraftUpdateHelper;

public class DraftSingleton extends DraftUpdateHelper {
    @Nullable
    private static DraftSingleton instance;

    public DraftSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized DraftSingleton getInstance() {
        if (instance == null) {
            instance = new DraftSingleton();
        }
        return instance;
    }
}
