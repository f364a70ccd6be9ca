package com.belrozo.videobox.sdk;

/**
 * Tells the meeting whether polls are hidden from its UI.
 */
public interface HiddenPollProvider {
    boolean isMeetingHiddenPollEnabled();
}
