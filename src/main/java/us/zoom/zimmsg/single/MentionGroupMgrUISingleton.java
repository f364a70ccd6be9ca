/*
 * Holds one mention-group manager UI callback bound to the messenger module, created lazily under
 * synchronization.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.MentionGroupMgrUI;

public class MentionGroupMgrUISingleton extends MentionGroupMgrUI {
    @Nullable
    private static MentionGroupMgrUISingleton instance;

    public MentionGroupMgrUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized MentionGroupMgrUISingleton getInstance() {
        if (instance == null) {
            instance = new MentionGroupMgrUISingleton();
        }
        // Evaluated on every call, so an existing instance that is not initialized gets init
        // before it is returned, not only a freshly built one.
        if (!instance.isInitialized()) {
            instance.init();
        }
        return instance;
    }
}
