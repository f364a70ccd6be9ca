/*
 * Offers a static reset() entry point; calling it changes no state.
 */
package org.webrtc.voiceengine;

public final class VoiceEngineStub {
    public static void reset() {
    }
}
