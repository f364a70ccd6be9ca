/*
 * Notifications ScreenProjectionManager sends to its client: projection started or stopped, a
 * permission request carrying a request id, each raw frame buffer, and recording size changes.
 */
package us.zoom.common.capture.projection;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface ProjectionCallback {
    void onProjectionStarted();

    void requestProjectionPermission(@Nullable Activity activity, int requestCode, int requestId);

    void onProjectionStopped(int requestCode);

    void onFrameAvailable(int width, int height, int rowStride, int pixelStride, @NonNull ByteBuffer data);

    void onRecordingSizeChanged();
}
