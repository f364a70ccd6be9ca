package com.belrozo.videobox.confapp.meeting.immersive.share;

public final class ShareTextBuilder {
    /**
     * Appends the number and then the text to the builder and returns all the builder holds.
     */
    public static String build(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
