/*
 * Holds the meeting's single DeepLinkContainer, which is built on the shared MeetMessengerProvider
 * and created the first time it is requested.
 */
package us.zoom.zmeetingmsg.single;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.deeplink.DeepLinkContainer;

public class MeetingDeepLinkHelper extends DeepLinkContainer {
    @Nullable
    private static MeetingDeepLinkHelper instance = null;

    /**
     * The constructor is private, so getInstance is the only way to obtain a container, and every
     * caller shares the same one.
     */
    private MeetingDeepLinkHelper() {
        super(MeetMessengerProvider.getInstance());
    }

    @NonNull
    public synchronized static MeetingDeepLinkHelper getInstance() {
        if (instance == null) {
            instance = new MeetingDeepLinkHelper();
        }
        return instance;
    }

}
