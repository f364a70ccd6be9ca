/*
 * Shows one user's video by giving the base subscribing view a new user video render unit, built
 * from the requested group index, width and height, whenever it asks for a drawing unit or a key
 * unit; subscribing and drawing are left to the base view.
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
 * The production studio's viewer video: one user's video (given to startRunning) through one user video unit.
 */
public class ZmProductionStudioViewerVideoView extends ZmSingleUserSubscribingView {

    public ZmProductionStudioViewerVideoView(@NonNull Context context) {
        super(context);
    }

    public ZmProductionStudioViewerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmProductionStudioViewerVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return new ZmUserVideoRenderUnit(groupIndex, width, height);
    }

    /**
     * The key unit is built exactly like the drawing unit, but as a separate new instance.
     */
    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        return new ZmUserVideoRenderUnit(groupIndex, width, height);
    }
}
