/*
 * Renders a shared camera through a ShareCameraRenderUnit that is created once and then reused. It
 * implements ZoomableCamera by delegating zoom checks and zoom steps to the VideoCapturer
 * singleton. The remaining capability queries return a fixed false, and the preview, close and
 * reset callbacks have empty bodies.
 */
package us.zoom.feature.video.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.VideoCapturer;
import com.belrozo.videobox.video.units.ShareCameraRenderUnit;

import us.zoom.common.meeting.render.views.ZmSingleCameraSubscribingView;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.proguard.ZoomableCamera;

public class ZmShareCameraView extends ZmSingleCameraSubscribingView implements ZoomableCamera {
    public ZmShareCameraView(@NonNull Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RenderUnit createRenderUnit(int frameWidth, int frameHeight, int degree) {
        // Reuses the unit already attached to the view, so only the first call builds a
        // ShareCameraRenderUnit tagged with this view's id.
        RenderUnit prev = this.mRenderingUnit;
        if (prev != null) {
            return prev;
        }
        ShareCameraRenderUnit unit = new ShareCameraRenderUnit(frameWidth, frameHeight, degree);
        unit.setId("ZmShareCameraView");
        return unit;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean canZoomIn() {
        // The result always equals VideoCapturer's own canZoomIn answer; the same holds for
        // canZoomOut below.
        if (!VideoCapturer.getInstance().canZoomIn()) {
            return false;
        }
        return true;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean canZoomOut() {
        if (!VideoCapturer.getInstance().canZoomOut()) {
            return false;
        }
        return true;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean isSwitchingCamera() {
        // This view reports a fixed false here and for rotation lock, mirroring and flash,
        // whatever the capturer's state.
        return false;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void resetZoom() {
    }

    public ZmShareCameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmShareCameraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void zoomIn() {
        // Does not check canZoomIn first; the step goes straight to the capturer.
        VideoCapturer.getInstance().zoomIn();
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void zoomOut() {
        VideoCapturer.getInstance().zoomOut();
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean isRotationLocked() {
        return false;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean isMirrored() {
        return false;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public boolean isFlashEnabled() {
        return false;
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void onPreviewStarted() {
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void onPreviewStopped() {
    }

    @Override // us.zoom.proguard.ZoomableCamera
    public void onCameraClosed() {
    }
}
