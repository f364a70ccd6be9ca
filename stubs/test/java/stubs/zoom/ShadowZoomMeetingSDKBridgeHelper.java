// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the local user of
// the meeting. While the user is in a meeting (ShadowZmSdkApp), the engine answers the user's own participant record,
// a CmmUser whose node id and name the engine holds (ShadowCmmUser); outside a meeting it has none.
// Registered in robolectric.properties.
package stubs.zoom;

import com.belrozo.videobox.confapp.CmmUser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper", isInAndroidSdk = false)
public class ShadowZoomMeetingSDKBridgeHelper {
    @Implementation
    protected CmmUser getMyself() {
        return ShadowZmSdkApp.inMeeting() ? new CmmUser(ShadowZmSdkApp.MY_NODE_ID) : null;
    }
}
