/*
 * Gives the single-user subscribing view base its render units. Whenever the base asks for a
 * drawing unit or a key unit, it gets a new user share unit of the requested group index and size,
 * so both paths show shared content, not video.
 */
package com.belrozo.videobox.confapp.meeting.scene.share;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * One user's shared content (the user given to startRunning) through one user share unit.
 */
public class ZmUserShareView extends ZmSingleUserSubscribingView {

    public ZmUserShareView(@NonNull Context context) {
        super(context);
    }

    public ZmUserShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmUserShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return new ZmUserShareRenderUnit(groupIndex, width, height);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        // Builds a new unit on every call, never the one made by onGetDrawingUnit.
        return new ZmUserShareRenderUnit(groupIndex, width, height);
    }
}
