package com.belrozo.videobox.utils

import android.graphics.Matrix
import android.media.ExifInterface
import us.zoom.core.helper.LogHelper

private const val TAG = "ExifUtils"

/**
 * Get the output jpg file's exif orientation, taking mirroring into account.
 *
 *  ORIENTATION_UNDEFINED    = 0;
 *  ORIENTATION_NORMAL       = 1;
 *  ORIENTATION_FLIP_HORIZONTAL       = 2;
 *  ORIENTATION_ROTATE_90    = 6;
 *  ORIENTATION_ROTATE_180   = 3;
 *  ORIENTATION_ROTATE_270   = 8;
 *  ORIENTATION_TRANSPOSE   = 5;
 *  ORIENTATION_TRANSVERSE  = 7;
 *
 *  sensor degree
 *          |
 * 0        |       3
 * ---------+--------
 * 1        |       2
 *
 * @param rotationDegrees output image rotation degrees based on camera sensor orientation and display orientation.
 * @param mirrored whether the image is mirrored
 * @return exif orientation
 */
fun getExifOrientation(rotationDegrees: Int, mirrored: Boolean): Int {
    // Only exact 0, 90, 180 and 270 match; any other value, such as -90 or 360, gives
    // ORIENTATION_UNDEFINED. Mirroring turns 0 into a horizontal flip and 180 into a vertical
    // flip.
    return when {
        rotationDegrees == 0 && !mirrored -> ExifInterface.ORIENTATION_NORMAL
        rotationDegrees == 0 && mirrored -> ExifInterface.ORIENTATION_FLIP_HORIZONTAL
        rotationDegrees == 180 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_180
        rotationDegrees == 180 && mirrored -> ExifInterface.ORIENTATION_FLIP_VERTICAL
        rotationDegrees == 90 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_90
        rotationDegrees == 90 && mirrored -> ExifInterface.ORIENTATION_TRANSPOSE
        rotationDegrees == 270 && mirrored -> ExifInterface.ORIENTATION_TRANSVERSE
        rotationDegrees == 270 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_270
        else -> ExifInterface.ORIENTATION_UNDEFINED
    }
}

/**
 * Create a rotation matrix from the Exif orientation.
 * @param exifOrientation exif orientation
 * @return matrix
 */
fun getRotationMatrix(exifOrientation: Int): Matrix {
    // No translation is added, so rotations turn about the origin and the caller has to place the
    // result.
    val matrix = Matrix()
    when (exifOrientation) {
        ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL ->
            // Do nothing. The original image is fine.
            Unit
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->    // Flip image horizontally
            matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_180 ->    // Rotate image clockwise by 180 degrees
            matrix.postRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL ->    // Flip image vertically
            matrix.postScale(1f, -1f)
        ExifInterface.ORIENTATION_TRANSPOSE ->    // Flip image horizontally and rotate image clockwise by 270 degrees
        {
            // postScale then postRotate applies the mirror before the rotation; swapping the two
            // calls gives a different transform.
            matrix.postScale(-1f, 1f)
            matrix.postRotate(270f)
        }
        ExifInterface.ORIENTATION_ROTATE_90 ->    // Rotate image clockwise by 90 degrees
            matrix.postRotate(90f)
        ExifInterface.ORIENTATION_TRANSVERSE ->    // Flip image horizontally and rotate image clockwise by 90 degrees
        {
            matrix.postScale(-1f, 1f)
            matrix.postRotate(90f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 ->    // Rotate image clockwise by 270 degrees
            matrix.postRotate(270f)
        else -> LogHelper.info(TAG, "Invalid orientation: $exifOrientation")
    }
    // For an unknown orientation only a log line is written, so the identity matrix is returned.
    return matrix
}
