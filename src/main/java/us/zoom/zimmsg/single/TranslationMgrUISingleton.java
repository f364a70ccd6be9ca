/*
 * Holds one translation manager UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.TranslationMgrUI;

public class TranslationMgrUISingleton extends TranslationMgrUI {
    @Nullable
    private static TranslationMgrUISingleton instance;

    public TranslationMgrUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    public static synchronized TranslationMgrUISingleton getInstance() {
        if (instance == null) {
            instance = new TranslationMgrUISingleton();
        }
        // Runs on each call, so an existing instance that is not initialized gets init before it
        // is returned.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }
}
