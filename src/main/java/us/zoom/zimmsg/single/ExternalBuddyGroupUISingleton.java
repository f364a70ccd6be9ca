/*
 * Holds one external buddy group UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerExternalBuddyGroupUI;

public class ExternalBuddyGroupUISingleton extends ZoomMessengerExternalBuddyGroupUI {
    private static ExternalBuddyGroupUISingleton instance;

    public ExternalBuddyGroupUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized ExternalBuddyGroupUISingleton getInstance() {
        if (instance == null) {
            instance = new ExternalBuddyGroupUISingleton();
        }
        // Checked on every call, not just after creation, so the returned instance is always
        // initialized even if it existed before.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }
}
