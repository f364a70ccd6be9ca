/*
 * Holds one messenger group UI callback bound to the messenger module. getInstance returns it
 * typed as the base ZoomMessengerGroupUI.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI;

public class MessengerGroupUISingleton extends ZoomMessengerGroupUI {
    @Nullable
    private static MessengerGroupUISingleton instance;

    public MessengerGroupUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized ZoomMessengerGroupUI getInstance() {
        if (instance == null) {
            instance = new MessengerGroupUISingleton();
        }
        // Runs on every call, so an existing instance that reports itself uninitialized is
        // initialized before being returned.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
