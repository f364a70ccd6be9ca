package com.belrozo.videobox.confapp;


public final class ConfStringFormatter {
    /**
     * Joins the arguments, in order, into one string.
     */
    public static String format(String msg, boolean value, String extra) {
        return msg + value + extra;
    }
}
