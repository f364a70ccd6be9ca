/*
 * Renders one user's video by supplying a new user video render unit, sized from the given group
 * index, width and height, whenever the base view asks for a drawing or key unit, and turns taps
 * into click and double-click callbacks. Touches go first to a gesture detector that
 * setOnClickListener creates; when the detector consumes an event, the base view never sees it. A
 * double click reports the conference instance type and user ID the base view is currently
 * showing, not the tap position.
 */
package com.belrozo.videobox.conference.ui.view.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.libtools.helper.ZmGestureDetector;

/**
 * The active user's (main) video: one user's video (given to startRunning) through one user video unit.
 */
public class ZmActiveUserVideoView extends ZmSingleUserSubscribingView {

    public ZmActiveUserVideoView(@NonNull Context context) {
        super(context);
    }

    public ZmActiveUserVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmActiveUserVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Each call returns a fresh unit, so the drawing unit and the key unit are never the same
     * instance.
     */
    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return new ZmUserVideoRenderUnit(groupIndex, width, height);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        return new ZmUserVideoRenderUnit(groupIndex, width, height);
    }

    /** The space around the video changed: the unit is laid out again over the view. */
    public void refreshLayout() {
        // mRenderingUnit is null until the base view has created a unit; in that case only a
        // layout pass is requested.
        if (mRenderingUnit != null) {
            mRenderingUnit.updateUnit();
        }
        requestLayout();
    }

    /** Taps on the active video: a click (true when handled) and a double click on the shown user. */
    public interface ActiveVideoClickListener {
        boolean onClick(float x, float y);

        void onDoubleClickUser(int confInstType, long userId);
    }

    @Nullable
    private ZmGestureDetector gestureDetector;

    public void setOnClickListener(@NonNull final ActiveVideoClickListener listener) {
        // The detector is made once and kept; a later call only replaces its gesture listener, so
        // just the last listener given receives taps.
        if (gestureDetector == null) {
            gestureDetector = new ZmGestureDetector(getContext());
        }
        gestureDetector.setOnGestureListener(new ZmGestureDetector.SimpleOnGestureListener() {
            @Override
            public void onClick(float x, float y) {
                listener.onClick(x, y);
            }

            @Override
            public void onDoubleClick(float x, float y) {
                listener.onDoubleClickUser(getConfInstType(), getUserId());
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Until setOnClickListener has run there is no detector, and every event goes straight to
        // the base view's own handling.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
