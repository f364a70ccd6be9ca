/*
 * Holds one IM callback UI bound to the messenger module, exposed through getInstance as the base
 * IMCallbackUI type.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.IMCallbackUI;

public class IMCallbackUISingleton extends IMCallbackUI {
    @Nullable
    private static IMCallbackUISingleton instance;

    public IMCallbackUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized IMCallbackUI getInstance() {
        if (instance == null) {
            instance = new IMCallbackUISingleton();
        }
        // Checked on each call, so callers always receive an initialized instance, whether it was
        // just created or already existed.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
