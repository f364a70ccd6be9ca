package com.belrozo.nydus.camera;

import androidx.camera.camera2.internal.f3_2;

public final class CameraStrings {
    /**
     * Passes the arguments, in order, to f3_2.a and returns its result.
     */
    public static String format(String msg, int value, String extra) {
        return f3_2.a(msg, value, extra);
    }
}
