/*
 * Receives camera frames either as a possibly null byte array with its VideoFormat, or as an Image
 * with format and size.
 */
package us.zoom.common.capture.camera;

import android.media.Image;

import androidx.annotation.Nullable;

import com.belrozo.nydus.VideoFormat;

public interface CameraFrameListener {
    void onFrameCaptured(@Nullable byte[] data, VideoFormat format);

    boolean onImageFrameCapture(VideoFormat format, int width, int height, Image image);
}
