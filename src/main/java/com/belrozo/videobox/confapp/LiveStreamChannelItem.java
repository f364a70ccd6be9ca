package com.belrozo.videobox.confapp;

/**
 * One live stream channel of the meeting, as the meeting engine hands it to Java.
 */
public class LiveStreamChannelItem {
}
