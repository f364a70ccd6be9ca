/*
 * Holds one shared-space helper UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI;

public class SharedSpaceHelperUISingleton extends SharedSpaceHelperUI {
    private static SharedSpaceHelperUISingleton instance;

    public SharedSpaceHelperUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized SharedSpaceHelperUISingleton getInstance() {
        if (instance == null) {
            instance = new SharedSpaceHelperUISingleton();
        }
        // Evaluated on each call, so the returned instance has always been through init, whether
        // it is new or already existed.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }
}
