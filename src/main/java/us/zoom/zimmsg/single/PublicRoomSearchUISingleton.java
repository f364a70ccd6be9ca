/*
 * Holds one public room search UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI;

public class PublicRoomSearchUISingleton extends ZoomPublicRoomSearchUI {
    @Nullable
    private static PublicRoomSearchUISingleton instance;

    public PublicRoomSearchUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized PublicRoomSearchUISingleton getInstance() {
        if (instance == null) {
            instance = new PublicRoomSearchUISingleton();
        }
        // Checked on every call, so even an instance that already exists is initialized before it
        // is handed out.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
