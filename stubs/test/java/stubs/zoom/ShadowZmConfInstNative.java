// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the meeting's
// video mode set to 0 (MeetingActionUtils.disableVideoMode, as the meeting menu's Leave asks it) is the user's request
// to leave; the engine leaves and, a moment later on the main looper as it answers on its own thread, reports the
// conf flow's disconnecting (the app logs the leave on it) and then the leave complete through the SDK's conf UI sink
// (SDKConfUIEventHandler.onConfStatusChanged2Sink, which the engine calls): conf status 1 with result 0, the user's
// own leave. Other modes (End's 0x41) keep the default (nothing).
// Registered in robolectric.properties.
package stubs.zoom;

import android.os.Handler;
import android.os.Looper;

import us.zoom.internal.event.SDKConfUIEventHandler;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "us.zoom.component.sdk.meetingsdk.jni.meeting.ZmConfInstNative", isInAndroidSdk = false)
public class ShadowZmConfInstNative {
    /** The video mode the SDK sets to leave the meeting. */
    private static final int MODE_LEAVE = 0;
    /** The engine's conf status: the meeting has been left. */
    private static final int CONF_STATUS_LEFT = 1;
    /** The leave's result: the user left the meeting himself. */
    private static final long LEFT_BY_USER = 0;

    @Implementation
    protected void setVideoModeImpl(byte[] confInstInfo, int mode) {
        if (mode != MODE_LEAVE) return;
        Handler engine = new Handler(Looper.getMainLooper());
        engine.post(() -> {
            ShadowZmSdkApp.confFlowChanged(ShadowZmMeetingService.FLOW_DISCONNECTING);
            // the SDK hands the status to its listeners in two steps on the main looper: the leave completes after
            engine.post(() -> engine.post(() -> confStatusChanged2(CONF_STATUS_LEFT, LEFT_BY_USER)));
        });
    }

    /** The engine's conf status with its result, as it calls the SDK's conf UI sink. */
    static void confStatusChanged2(int status, long data) {
        try {
            Method sink = SDKConfUIEventHandler.class.getDeclaredMethod("onConfStatusChanged2Sink", int.class, long.class);
            sink.setAccessible(true);
            sink.invoke(SDKConfUIEventHandler.getInstance(), status, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
