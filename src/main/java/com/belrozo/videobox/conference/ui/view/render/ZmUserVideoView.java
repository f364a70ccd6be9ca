/*
 * Shows one user's video through a user video render unit and carries an aspect mode that each
 * unit it creates receives. The mode is stored in a field so that units the base view creates
 * later get it too, and setAspectMode also pushes it to the current rendering unit when one
 * exists.
 */
package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * One user's video (given to startRunning) through one user video unit, drawn in the aspect mode set on the view.
 */
public class ZmUserVideoView extends ZmSingleUserSubscribingView {

    /**
     * Starts at 0 and is passed through as given; no range is checked here.
     */
    private int mAspectMode = 0;

    public ZmUserVideoView(Context context) {
        super(context);
    }

    public ZmUserVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmUserVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    public void setAspectMode(int aspectMode) {
        mAspectMode = aspectMode;
        if (mRenderingUnit != null) {
            mRenderingUnit.setAspectMode(aspectMode);
        }
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        // Both the drawing and key units get the stored mode at creation, so a mode set before any
        // unit exists is not lost.
        ZmBaseRenderUnit unit = new ZmUserVideoRenderUnit(groupIndex, width, height);
        unit.setAspectMode(mAspectMode);
        return unit;
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        ZmBaseRenderUnit unit = new ZmUserVideoRenderUnit(groupIndex, width, height);
        unit.setAspectMode(mAspectMode);
        return unit;
    }
}
