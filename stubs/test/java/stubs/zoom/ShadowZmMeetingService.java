// Stand-in for the video-meeting SDK's native engine at the meeting's end (no native library here) under Robolectric:
// the meeting service runs its command as written; once it has been told to terminate the meeting (the leave), the
// engine ends the conference as it reports an ended one to the SDK: the conf flow's disconnecting and meeting ended
// (SDKConfFlowEventHandler.onConfFlowChangedSink) and then the video conference instance destroyed
// (PTAppAPI4SDKSinkUI.Notify_VideoConfInstanceDestroyed), on the main looper as the engine answers later.
// Registered in robolectric.properties.
package stubs.zoom;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ptapp.PTAppAPI4SDKSinkUI;

import us.zoom.component.businessline.meeting.ZmMeetingCtrl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "us.zoom.component.businessline.meeting.ZmMeetingService", isInAndroidSdk = false)
public class ShadowZmMeetingService extends ShadowService {
    /** The engine's conf-flow event: disconnecting from the meeting (as its meeting status's position). */
    static final int FLOW_DISCONNECTING = 6;
    /** The engine's conf-flow event: the meeting ended (the SDK reads the event as its meeting status's position). */
    private static final int FLOW_ENDED = 7;

    @RealObject
    private Object service;

    @Implementation
    protected int onStartCommand(Intent intent, int flags, int startId) {
        int result = reflector(ServiceReflector.class, service).onStartCommand(intent, flags, startId);
        Bundle args = intent == null ? null : intent.getBundleExtra(ZmMeetingCtrl.EXTRA_ARGS);
        if (args != null && args.getInt(ZmMeetingCtrl.KEY_COMMAND_TYPE, -1) == ZmMeetingCtrl.Companion.getCOMMAND_TERMINATE()) {
            Handler engine = new Handler(Looper.getMainLooper());
            engine.post(() -> {
                ShadowZmSdkApp.meetingEnded();
                ShadowZmSdkApp.confFlowChanged(FLOW_DISCONNECTING);
                ShadowZmSdkApp.confFlowChanged(FLOW_ENDED);
                // the instance is gone after the flow has ended: a later engine message
                engine.post(() -> PTAppAPI4SDKSinkUI.getInstance().Notify_VideoConfInstanceDestroyed());
            });
        }
        return result;
    }

    @ForType(className = "us.zoom.component.businessline.meeting.ZmMeetingService")
    interface ServiceReflector {
        @Direct
        int onStartCommand(Intent intent, int flags, int startId);
    }
}
