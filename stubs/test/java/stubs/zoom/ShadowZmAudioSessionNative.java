// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the local user's
// meeting audio. The engine connects the user's computer audio on joining, muted; starting the audio unmutes it and
// stopping it mutes it, and the user's audio status (ShadowZmUserNative) reads this state back.
// Registered in robolectric.properties.
package stubs.zoom;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "us.zoom.component.sdk.meetingsdk.jni.audio.ZmAudioSessionNative", isInAndroidSdk = false)
public class ShadowZmAudioSessionNative {
    /** The engine's audio type for computer audio (VoIP). */
    static final long AUDIO_TYPE_VOIP = 0;

    static boolean muted = true;

    @Implementation
    protected boolean startAudioImpl(byte[] confInstInfo) {
        muted = false;
        return true;
    }

    @Implementation
    protected boolean stopAudioImpl(byte[] confInstInfo) {
        muted = true;
        return true;
    }

    @Resetter
    public static void reset() {
        muted = true;
    }
}
