package us.zoom.common.meeting.render.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.units.RenderUnit;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.ZmSingleRenderView;
import us.zoom.libtools.helper.ZmGestureDetector;

/**
 * A render view showing one camera through one render unit, which the subclass creates (a preview
 * of my camera, a shared camera ...). Touches go to a gesture listener when one is set.
 */
public abstract class ZmSingleCameraSubscribingView extends ZmSingleRenderView {

    @Nullable
    private ZmGestureDetector gestureDetector;

    public ZmSingleCameraSubscribingView(@NonNull Context context) {
        super(context);
    }

    public ZmSingleCameraSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmSingleCameraSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /** The camera's render unit for this view's group and size (one unit: key and drawing unit alike). */
    @NonNull
    public abstract RenderUnit createRenderUnit(int groupIndex, int width, int height);

    public void setOnGestureListener(@Nullable ZmGestureDetector.OnGestureListener listener) {
        if (gestureDetector == null) {
            gestureDetector = new ZmGestureDetector(getContext());
        }
        gestureDetector.setOnGestureListener(listener);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return (ZmBaseRenderUnit) createRenderUnit(groupIndex, width, height);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        return (ZmBaseRenderUnit) createRenderUnit(groupIndex, width, height);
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
