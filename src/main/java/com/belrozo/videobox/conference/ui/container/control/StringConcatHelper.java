package com.belrozo.videobox.conference.ui.container.control;

public final class StringConcatHelper {
    /**
     * A null flag is appended as the text "null"; a null prefix makes the StringBuilder constructor
     * throw.
     */
    public static String concatWithFlag(String prefix, Boolean flag) {
        return new StringBuilder(prefix).append(flag).toString();
    }
}
