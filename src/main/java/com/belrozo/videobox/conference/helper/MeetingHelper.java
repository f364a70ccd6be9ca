package com.belrozo.videobox.conference.helper;

/**
 * The current meeting's caption state, as the engine keeps it.
 */
public class MeetingHelper {

    /** True while closed captions are on in the meeting. */
    public static native boolean isClosedCaptionEnabled();

    /** True while live transcription is on in the meeting. */
    public static native boolean isLiveTranscriptionEnabled();
}
