// Stand-in for the video-meeting SDK's native engine (no native library here) under Robolectric: the meeting's one
// user is the local user, so a user's audio status is the local user's meeting audio (ShadowZmAudioSessionNative):
// computer audio, muted or not; and a user's name is the name the local user joined with (ShadowZmSdkApp).
// Registered in robolectric.properties.
package stubs.zoom;

import com.belrozo.videobox.confapp.ConfAppProtos.CmmAudioStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "us.zoom.component.sdk.meetingsdk.jni.user.ZmUserNative", isInAndroidSdk = false)
public class ShadowZmUserNative {
    @Implementation
    protected byte[] getAudioStatusObjProtoDataImpl(byte[] userInfo) {
        return CmmAudioStatus.newBuilder().setAudiotype(ShadowZmAudioSessionNative.AUDIO_TYPE_VOIP)
            .setIsMuted(ShadowZmAudioSessionNative.muted).build().toByteArray();
    }

    @Implementation
    protected String getScreenNameImpl(byte[] userInfo) {
        return ShadowZmSdkApp.myName();
    }
}
