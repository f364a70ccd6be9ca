/*
 * Wraps the creation of an AudioPlaybackCaptureConfiguration.Builder for a MediaProjection in one
 * static call; the builder class needs Android API 29 or later.
 */
package org.webrtc.voiceengine;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class AudioPlaybackCaptureFactory {
    public static AudioPlaybackCaptureConfiguration.Builder createCaptureConfigBuilder(MediaProjection mediaProjection) {
        return new AudioPlaybackCaptureConfiguration.Builder(mediaProjection);
    }
}
