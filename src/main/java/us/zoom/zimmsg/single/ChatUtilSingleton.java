/*
 * Holds one lazily created chat utility bound to the messenger module. The synchronized
 * getInstance builds it on the first call and returns that same object on every later call.
 */
package us.zoom.zimmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.util.ChatUtil;

public class ChatUtilSingleton extends ChatUtil {
    @Nullable
    private static ChatUtilSingleton instance;

    public ChatUtilSingleton() {
        super(ZmMessengerModule.getInstance());
    }

    @NonNull
    public static synchronized ChatUtilSingleton getInstance() {
        if (instance == null) {
            instance = new ChatUtilSingleton();
        }
        return instance;
    }
}
