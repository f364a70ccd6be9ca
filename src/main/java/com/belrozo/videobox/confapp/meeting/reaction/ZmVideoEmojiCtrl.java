package com.belrozo.videobox.confapp.meeting.reaction;

/**
 * Emoji reactions shown on the video tiles: whether they are on (in normal and in non-verbal
 * feedback form) and whether raise hand has its own button apart from the reactions. The
 * meeting's settings live in the engine.
 */
public class ZmVideoEmojiCtrl {

    public native boolean isVideoEmojiReactionEnabled();

    public native boolean isRaiseHandSeparateFromReactionsEnabled();

    public native boolean isNVFVideoEmojiReactionEnabled();

    public native boolean isNormalVideoEmojiReactionEnabled();
}
