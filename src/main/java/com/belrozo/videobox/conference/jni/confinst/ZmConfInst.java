package com.belrozo.videobox.conference.jni.confinst;

/**
 * Locks shared by the meeting instances. SHARE_SESSION_LOCK guards the share session: releasing it
 * and handing a frame to the sender never overlap.
 */
public final class ZmConfInst {

    public static final Object SHARE_SESSION_LOCK = new Object();

    private ZmConfInst() {
    }
}
