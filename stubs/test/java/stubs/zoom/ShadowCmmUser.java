// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: a participant
// record. The engine's one participant is the local user (ShadowZoomMeetingSDKBridgeHelper hands it out with its
// node id as the handle): its node id and the name it joined with (ShadowZmSdkApp).
// Registered in robolectric.properties.
package stubs.zoom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.belrozo.videobox.confapp.CmmUser", isInAndroidSdk = false)
public class ShadowCmmUser {
    @Implementation
    protected long getNodeIdImpl(long nativeHandle) {
        return nativeHandle;
    }

    @Implementation
    protected String getScreenNameImpl(long nativeHandle) {
        return ShadowZmSdkApp.myName();
    }
}
