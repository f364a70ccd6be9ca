/*
 * Holds one static method that returns at once and does nothing.
 */
package com.belrozo.nydus.camera;

public final class CameraPlaceholder {
    public static void noOp() {
        return;
    }
}
