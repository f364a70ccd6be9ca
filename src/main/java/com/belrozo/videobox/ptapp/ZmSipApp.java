package com.belrozo.videobox.ptapp;

/**
 * The engine's phone (SIP) side as the app process sees it.
 */
public class ZmSipApp {

    /** Whether the user's audio is joined to a meeting (so an incoming phone call does not ring). */
    public native boolean isMeetingAudioJoined();

    /** The phone module's media client (its video devices), or null while the PBX module is not there. */
    @androidx.annotation.Nullable
    public com.belrozo.videobox.sip.server.IPBXMediaClient getMediaClient() {
        com.belrozo.videobox.sip.server.IPBXModule module = com.belrozo.videobox.sip.server.CmmSIPModuleManager.getInstance().getPbxModule(false);
        return module == null ? null : module.getMediaClient();
    }
}
