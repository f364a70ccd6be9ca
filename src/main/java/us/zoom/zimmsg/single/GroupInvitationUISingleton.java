/*
 * Holds one group invitation UI callback bound to the messenger module. getInstance returns it
 * typed as the base ZoomGroupInvitationUI.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI;

public class GroupInvitationUISingleton extends ZoomGroupInvitationUI {
    @Nullable
    private static GroupInvitationUISingleton instance;

    public GroupInvitationUISingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized ZoomGroupInvitationUI getInstance() {
        if (instance == null) {
            instance = new GroupInvitationUISingleton();
        }
        // Runs on every call, so an existing instance that reports itself uninitialized is
        // initialized again before it is handed out.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }
}
