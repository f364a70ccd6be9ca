/*
 * Holds one thread data UI callback bound to the messenger module, exposed through getInstance as
 * the base ThreadDataUI type.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ThreadDataUI;

public class ThreadDataUISingleton extends ThreadDataUI {
    @Nullable
    private static ThreadDataUISingleton instance;

    public ThreadDataUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized ThreadDataUI getInstance() {
        if (instance == null) {
            instance = new ThreadDataUISingleton();
        }
        // Checked on every call, so callers always receive an initialized instance, whether it was
        // just created or already existed.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
