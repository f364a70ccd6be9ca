package com.belrozo.videobox.view.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * Stand-in for the SDK's thumbnail render view (its renderer is a host engine): one user's video through one
 * user video unit, as the other single-user render views show it.
 */
public abstract class ZmBaseThumbnailRenderView extends ZmSingleUserSubscribingView {

    public ZmBaseThumbnailRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmBaseThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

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
}
