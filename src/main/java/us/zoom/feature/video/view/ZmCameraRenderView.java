package us.zoom.feature.video.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.ZmSingleRenderView;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.ZmGestureDetector;

/**
 * Shows one camera through one render unit. The subclass makes the units and runs the camera on
 * them (start, stop, rotation action); this view keeps the camera id and the display rotation and
 * passes touches to a gesture listener when one is set.
 */
public abstract class ZmCameraRenderView extends ZmSingleRenderView {

    private static final String TAG = "ZmCameraRenderView";

    @Nullable
    private ZmGestureDetector gestureDetector;
    @Nullable
    private String cameraId;
    private int displayRotation;

    public ZmCameraRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmCameraRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmCameraRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /** Starts the camera on the unit; true when it runs. */
    public abstract boolean startRunning(@NonNull ZmBaseRenderUnit unit, @NonNull String cameraId);

    /** Stops the camera on the unit. */
    public abstract boolean stopRunning(@NonNull ZmBaseRenderUnit unit);

    /** Applies an action (the display rotation) to the unit. */
    public abstract boolean handleAction(@NonNull ZmBaseRenderUnit unit, int action);

    /** The camera runs on this view now. */
    public void onCameraRunning(@NonNull String cameraId) {
        LogHelper.info(TAG, "[onCameraRunning] cameraId:" + cameraId);
    }

    @Nullable
    public String getCameraId() {
        return cameraId;
    }

    /** Shows the given camera once the renderer is ready. */
    public void startRunning(@NonNull String cameraId) {
        this.cameraId = cameraId;
        startRunning();
    }

    public void setDisplayRotation(int rotation) {
        displayRotation = rotation;
        if (mRenderingUnit != null && isRunning()) {
            handleAction(mRenderingUnit, rotation);
        }
    }

    public int getDisplayRotation() {
        return displayRotation;
    }

    public void setOnGestureListener(@Nullable ZmGestureDetector.OnGestureListener listener) {
        if (gestureDetector == null) {
            gestureDetector = new ZmGestureDetector(getContext());
        }
        gestureDetector.setOnGestureListener(listener);
    }

    @Override
    protected void onRunDrawingUnits() {
        String id = cameraId;
        if (mRenderingUnit == null || id == null) {
            return;
        }
        if (startRunning(mRenderingUnit, id)) {
            onCameraRunning(id);
        }
    }

    @Override
    protected void onStopDrawingUnits(boolean clearRender) {
        if (mRenderingUnit != null) {
            stopRunning(mRenderingUnit);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
