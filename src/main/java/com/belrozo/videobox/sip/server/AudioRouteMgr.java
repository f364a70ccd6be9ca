package com.belrozo.videobox.sip.server;

/**
 * A manager that owns the audio route of a call; SipAudioRouteMgrFactory picks one of them.
 */
public interface AudioRouteMgr {
}
