package com.belrozo.videobox.conference.jni;

/**
 * An outside listener of a conference instance's user events; a method returns true when it
 * handled the event.
 */
public interface IZmConfCallback {

    default boolean onUserEvent(int confInstType, int cmd, long userId, long param, int flag) {
        return false;
    }

    default boolean onUserStatusChanged(int confInstType, int cmd, long userId, int param, boolean flag) {
        return false;
    }
}
