package com.belrozo.videobox.sip.server;

/**
 * Base of the phone call services' listener UIs (the engine's call-service callbacks).
 */
public abstract class CallServiceBase extends NativeListenerUI {
}
