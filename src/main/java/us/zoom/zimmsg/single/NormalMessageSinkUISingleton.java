/*
 * Holds one normal message sink UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomNormalMessageSinkUI;

public class NormalMessageSinkUISingleton extends ZoomNormalMessageSinkUI {
    @Nullable
    private static NormalMessageSinkUISingleton instance;

    public NormalMessageSinkUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized NormalMessageSinkUISingleton getInstance() {
        if (instance == null) {
            instance = new NormalMessageSinkUISingleton();
        }
        // Checked on each call, so callers always receive an initialized instance, whether it was
        // just created or already existed.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
