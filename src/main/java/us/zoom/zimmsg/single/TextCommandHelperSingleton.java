/*
 * Holds one lazily created text command helper bound to the messenger module. The synchronized
 * getInstance builds it on the first call, so concurrent callers still share a single object.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.util.TextCommandHelper;

public class TextCommandHelperSingleton extends TextCommandHelper {
    @Nullable
    private static TextCommandHelperSingleton instance;

    public TextCommandHelperSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized TextCommandHelperSingleton getInstance() {
        if (instance == null) {
            instance = new TextCommandHelperSingleton();
        }
        return instance;
    }
}
