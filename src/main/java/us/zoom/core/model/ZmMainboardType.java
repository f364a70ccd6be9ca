package us.zoom.core.model;

/**
 * Which app a mainboard (module host) runs for.
 */
public enum ZmMainboardType {
    zVideoApp,
    zChatApp,
    zSdkApp
}
