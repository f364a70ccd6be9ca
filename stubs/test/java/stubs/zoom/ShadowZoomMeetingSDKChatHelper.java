// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the meeting's chat.
// The engine takes each chat message the SDK sends (its text, receiver and type) and accepts it; the messages sent
// are kept in order, so a test reads what reached the engine.
// Registered in robolectric.properties.
package stubs.zoom;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import us.zoom.internal.jni.bean.ZMBNewChatContext;

@Implements(className = "us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper", isInAndroidSdk = false)
public class ShadowZoomMeetingSDKChatHelper {
    private static final List<ZMBNewChatContext> sent = new ArrayList<>();

    @Implementation
    protected int sendChatMessage(ZMBNewChatContext ctx) {
        sent.add(ctx);
        return 0;
    }

    /** The chat messages the engine was given, oldest first. */
    public static List<ZMBNewChatContext> sent() {
        return new ArrayList<>(sent);
    }

    @Resetter
    public static void reset() {
        sent.clear();
    }
}
