package com.belrozo.nydus.camera;


public final class CameraStrings {
    /**
     * Joins the arguments, in order, into one string.
     */
    public static String format(String msg, int value, String extra) {
        return msg + value + extra;
    }
}
