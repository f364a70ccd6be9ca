package com.belrozo.videobox.confapp;

/**
 * The room device to call out to, as the app hands it to the meeting engine.
 */
public class InviteRoomDeviceInfo {
}
