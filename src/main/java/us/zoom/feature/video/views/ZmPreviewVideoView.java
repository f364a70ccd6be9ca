/*
 * Shows a local camera preview on a PreviewVideoRenderUnit that is created once and reused
 * afterwards. Every constructor installs a pinch listener that passes zoom gestures to the
 * VideoCapturer singleton. startPreview defers its work until the renderer is ready. At that point
 * it marks the view Running only if the current unit is a preview unit that supports the camera.
 * stopRunning can also free the unit's render resources, and rotation changes are passed to the
 * unit only when it is a VideoRenderUnit.
 */
package us.zoom.feature.video.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.nydus.VideoCapturer;

import us.zoom.common.meeting.render.views.ZmSingleCameraSubscribingView;
import us.zoom.libtools.helper.ZmGestureDetector;
import com.belrozo.videobox.video.units.PreviewVideoRenderUnit;

import us.zoom.common.meeting.render.units.VideoRenderUnit;
import us.zoom.common.render.RenderStatus;
import us.zoom.common.render.units.RenderUnit;

public class ZmPreviewVideoView extends ZmSingleCameraSubscribingView {

    public class PreviewZoomListener extends ZmGestureDetector.SimpleGestureListener {
        private PreviewZoomListener() {
        }

        @Override // us.zoom.libtools.helper.ZmGestureDetector.SimpleGestureListener
        public void onZooming(float s, float touch1x, float touch1y, float touch2x, float touch2y) {
            // Only the second touch point is passed on; the scale factor and the first point are
            // not used.
            VideoCapturer.getInstance().handleZoomWithPointerDistance(touch2x, touch2y);
        }
    }

    public ZmPreviewVideoView(@NonNull Context context) {
        super(context);
        initGestureListener();
    }

    /**
     * Each constructor calls this after super, so any way of building the view ends up with the
     * zoom listener installed.
     */
    private void initGestureListener() {
        setOnGestureListener(new PreviewZoomListener());
    }

    @Override
    @NonNull
    public RenderUnit createRenderUnit(int frameWidth, int frameHeight, int degree) {
        // An existing unit is returned unchanged, so later calls with new frame sizes or degrees
        // do not replace it.
        RenderUnit prev = this.mRenderingUnit;
        if (prev != null) {
            return prev;
        }
        PreviewVideoRenderUnit unit = new PreviewVideoRenderUnit(frameWidth, frameHeight, degree);
        unit.setId("ZmPreviewVideoView");
        return unit;
    }

    public ZmPreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestureListener();
    }

    public ZmPreviewVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureListener();
    }

    /** Starts the preview of the given camera on the render unit once the renderer is ready. */
    public void startPreview(@Nullable String cameraId) {
        // A null camera id schedules nothing, and the status stays as it was.
        if (cameraId == null) {
            return;
        }
        runWhenRendererReady(() -> {
            // The type and support checks run inside the deferred task, so they see whichever unit
            // exists once the renderer is ready; if either fails, the status is left unchanged.
            if (mRenderingUnit instanceof PreviewVideoRenderUnit
                    && ((PreviewVideoRenderUnit) mRenderingUnit).isSupported(cameraId)) {
                setStatus(RenderStatus.Running);
            }
        });
    }

    /** The native render handle of the preview unit, 0 while there is none. */
    public long getRenderInfo() {
        return mRenderingUnit == null ? 0 : mRenderingUnit.getRenderInfo();
    }

    /** Stops the preview; with clearRenderRes the unit's render resources are freed as well. */
    public void stopRunning(boolean clearRender, boolean clearRenderRes) {
        stopRunning(clearRender);
        // Resources are freed only after the view has stopped, and this step is skipped when no
        // unit exists even if clearRenderRes is true.
        if (clearRenderRes && mRenderingUnit != null) {
            mRenderingUnit.clearRenderRes();
        }
    }

    public void onMyVideoRotationChanged(int rotation) {
        // Units that are not VideoRenderUnit instances ignore the rotation.
        if (mRenderingUnit instanceof VideoRenderUnit) {
            ((VideoRenderUnit) mRenderingUnit).onMyVideoRotationChanged(rotation);
        }
    }
}
