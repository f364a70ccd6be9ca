package com.belrozo.videobox.conference.context;

/**
 * Makes the UI sessions of the meeting's screens; the meeting service hands one out.
 */
public interface UISessionAbstractFactory {
}
