// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: only the engine
// calls on the SDK's init and join path get plain behaviour. The domain is taken as given, an authentication with a
// token succeeds, answering through the engine's callback (PTUI.sinkSDKAuth) on the main looper as the engine
// answers later on its own thread, and a join URL naming a meeting is taken: the engine connects to the meeting and,
// a moment later (CONNECT_MILLIS), reports the conference ready through the meeting UI sink (status command 8) and
// the SDK's conf flow (SDKConfFlowEventHandler.onConfFlowChangedSink, which the engine calls): in meeting. The user
// is then in the meeting, the only one there, under the name the join URL gives (uname) and the engine's node id
// MY_NODE_ID, and the engine reports that user's join as it reports each user who joins (the SDK's conf UI sink,
// SDKConfUIEventHandler.onUserJoinEventSink); the meeting's chat starts empty. The engine's other natives return
// defaults (the SDK's packages are instrumented).
// Registered in robolectric.properties.
package stubs.zoom;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrozo.videobox.confapp.ConfAppProtos.ZmConfInstInfoProto;
import com.belrozo.videobox.ptapp.PTUI;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.internal.event.SDKConfFlowEventHandler;
import us.zoom.internal.event.SDKConfUIEventHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.belrozo.videobox.ptapp.ZmSdkApp", isInAndroidSdk = false)
public class ShadowZmSdkApp {
    /** The engine's result before any authentication: not authenticated. */
    private static final int NOT_AUTHENTICATED = -1;
    /** How long the engine takes from a taken join URL to the conference being ready. */
    public static final long CONNECT_MILLIS = 1000;
    /** The engine's conference status command: the conference is ready. */
    private static final int CMD_CONF_READY = 8;
    /** The engine's conf-flow event: in the meeting (the SDK reads the event as its meeting status's position). */
    private static final int FLOW_IN_MEETING = 3;

    /** The engine's node id of the local user in the meeting. */
    public static final long MY_NODE_ID = 16778240L;

    private static int authResult = NOT_AUTHENTICATED;
    private static String authToken;
    private static String myName = "";
    private static boolean inMeeting;

    /** Whether the local user is in a meeting: from the conference being ready until it ends (ShadowZmMeetingService). */
    static boolean inMeeting() {
        return inMeeting;
    }

    static void meetingEnded() {
        inMeeting = false;
    }

    /** The local user's name in the meeting, as the join URL gave it. */
    static String myName() {
        return myName;
    }

    /** The token the SDK last authenticated with. */
    public static String authToken() {
        return authToken;
    }

    @Implementation
    protected boolean configZoomDomain(String domain) {
        return !TextUtils.isEmpty(domain);
    }

    @Implementation
    protected int getSdkAuthResult() {
        return authResult;
    }

    @Implementation
    protected boolean sdk_Auth(String jwtToken) {
        if (TextUtils.isEmpty(jwtToken)) return false;
        authToken = jwtToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            authResult = 0;
            PTUI.getInstance().sinkSDKAuth(0);
        });
        return true;
    }

    /** The engine takes a join URL that names its meeting (confno), as the SDK's join builds it, and joins it. */
    @Implementation
    protected boolean handleZoomWebUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(Uri.parse(url).getQueryParameter("confno"))) return false;
        String name = Uri.parse(url).getQueryParameter("uname");
        myName = name == null ? "" : name;
        byte[] meeting = ZmConfInstInfoProto.newBuilder().setConfInstType(1).build().toByteArray();
        new Handler(Looper.getMainLooper()).postDelayed(
            () -> {
                inMeeting = true;
                ShadowZoomMeetingSDKChatHelper.meetingStarted();
                ZmMeetingUISink.INSTANCE.OnConfStatusChanged(meeting, CMD_CONF_READY, 0L);
                confFlowChanged(FLOW_IN_MEETING);
                usersJoined(MY_NODE_ID);
            }, CONNECT_MILLIS);
        return true;
    }

    /** The engine's report of users who joined the meeting, as it calls the SDK's conf UI sink. */
    static void usersJoined(Long... nodeIds) {
        try {
            Method sink = SDKConfUIEventHandler.class.getDeclaredMethod("onUserJoinEventSink", List.class);
            sink.setAccessible(true);
            sink.invoke(SDKConfUIEventHandler.getInstance(), new ArrayList<>(Arrays.asList(nodeIds)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The engine's conf-flow event, as it calls the SDK's sink (ret 0, module 0). */
    static void confFlowChanged(int event) {
        try {
            Method sink = SDKConfFlowEventHandler.class.getDeclaredMethod("onConfFlowChangedSink", int.class, int.class, int.class);
            sink.setAccessible(true);
            sink.invoke(SDKConfFlowEventHandler.getInstance(), event, 0, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Resetter
    public static void reset() {
        authResult = NOT_AUTHENTICATED;
        authToken = null;
        myName = "";
        inMeeting = false;
    }
}
