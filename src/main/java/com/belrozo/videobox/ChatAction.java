package com.belrozo.videobox;

/**
 * The engine's answer whether an in-meeting action is allowed for me where I am (captions even when
 * the meeting restricts them).
 */
public final class ChatAction {

    private ChatAction() {
    }

    /** Captions are allowed for me in the current meeting (or room). */
    public static native boolean isCaptionAllowed();
}
