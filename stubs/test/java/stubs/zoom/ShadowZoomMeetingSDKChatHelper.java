// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the meeting's chat.
// The engine takes each chat message the SDK sends (its text, receiver and type) and accepts it; the messages sent
// are kept in order, so a test reads what reached the engine. Each becomes one of the meeting's chat messages, from
// the local user (ShadowZmSdkApp), which the engine lists and reads back by id and, as it does for every message,
// reports to the SDK a moment later on the main looper (SDKChatEventSinkHandler.indicateMessageReceivedSink): the
// sender gets its own message back. The chat is the meeting's: each meeting the engine enters starts with an empty one
// (ShadowZmSdkApp, as the conference is ready).
// Registered in robolectric.properties.
package stubs.zoom;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import us.zoom.internal.event.SDKChatEventSinkHandler;
import us.zoom.internal.jni.bean.ZMBNewChatContext;

@Implements(className = "us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper", isInAndroidSdk = false)
public class ShadowZoomMeetingSDKChatHelper {
    private static final List<ZMBNewChatContext> sent = new ArrayList<>();
    /** The meeting's chat messages by id, in the order they were sent. */
    private static final Map<String, ZMBNewChatContext> messages = new LinkedHashMap<>();
    private static final Map<String, Long> times = new LinkedHashMap<>();

    @Implementation
    protected int sendChatMessage(ZMBNewChatContext ctx) {
        sent.add(ctx);
        String id = "msg-" + sent.size();
        messages.put(id, ctx);
        times.put(id, System.currentTimeMillis() / 1000);
        new Handler(Looper.getMainLooper()).post(() -> messageReceived(id));
        return 0;
    }

    private static void messageReceived(String id) {
        try {
            Method sink = SDKChatEventSinkHandler.class.getDeclaredMethod("indicateMessageReceivedSink", String.class);
            sink.setAccessible(true);
            sink.invoke(SDKChatEventSinkHandler.getInstance(), id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected List<String> getAllChatMessageIds() {
        return new ArrayList<>(messages.keySet());
    }

    @Implementation
    protected String getContent(String msgId) {
        ZMBNewChatContext m = messages.get(msgId);
        return m == null ? null : m.content;
    }

    @Implementation
    protected int getChatMessageType(String msgId) {
        ZMBNewChatContext m = messages.get(msgId);
        return m == null ? -1 : m.chatMessageType;
    }

    @Implementation
    protected long getSenderUserId(String msgId) {
        return messages.containsKey(msgId) ? ShadowZmSdkApp.MY_NODE_ID : 0;
    }

    @Implementation
    protected String getSenderDisplayName(String msgId) {
        return messages.containsKey(msgId) ? ShadowZmSdkApp.myName() : null;
    }

    @Implementation
    protected long getReceiverUserId(String msgId) {
        ZMBNewChatContext m = messages.get(msgId);
        return m == null ? 0 : m.receiver;
    }

    @Implementation
    protected long getTime(String msgId) {
        Long time = times.get(msgId);
        return time == null ? 0 : time;
    }

    /** A new meeting's chat: none of an earlier meeting's messages. */
    static void meetingStarted() {
        reset();
    }

    /** The chat messages the engine was given in this meeting, oldest first. */
    public static List<ZMBNewChatContext> sent() {
        return new ArrayList<>(sent);
    }

    @Resetter
    public static void reset() {
        sent.clear();
        messages.clear();
        times.clear();
    }
}
