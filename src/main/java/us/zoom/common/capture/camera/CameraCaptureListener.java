/*
 * Receives capture start, finish and status events for a named camera, plus captured bitmaps with
 * their size; every method defaults to doing nothing.
 */
package us.zoom.common.capture.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface CameraCaptureListener {
    default void onCaptureStarted(@NonNull String camera) {
    }

    default void onCaptureFinished(@NonNull String camera) {
    }

    default void onCaptureStatus(@NonNull String camera, int status) {
    }

    default void onBitmapCaptured(@NonNull Bitmap bitmap, int width, int height) {
    }

}
