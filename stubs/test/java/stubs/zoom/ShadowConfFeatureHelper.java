// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the meeting's chat is
// the legacy meeting chat (no new chat experience), so the SDK's chat UI is its own in-meeting chat screen.
// Registered in robolectric.properties.
package stubs.zoom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.belrozo.videobox.conference.helper.ConfFeatureHelper", isInAndroidSdk = false)
public class ShadowConfFeatureHelper {
    @Implementation
    protected static boolean isLegacyChatEnabledImpl() {
        return true;
    }
}
