package com.belrozo.videobox.conference.ui.container.control;

public final class StringConcatHelper {
    /**
     * A null flag is appended as the text "null"; a null str makes the StringBuilder constructor
     * throw.
     */
    public static String concatWithFlag(String str, Boolean z) {
        return new StringBuilder(str).append(z).toString();
    }
}
