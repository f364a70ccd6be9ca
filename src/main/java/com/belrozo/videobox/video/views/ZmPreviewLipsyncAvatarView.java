package com.belrozo.videobox.video.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.video.units.PreviewLipsyncRenderUnit;

import us.zoom.common.render.units.ZmBaseRenderUnit;
import us.zoom.common.render.views.ZmSingleRenderView;

/**
 * Shows my lipsync avatar in the join preview while my camera is off, through one
 * PreviewLipsyncRenderUnit that starts when the view runs.
 */
public class ZmPreviewLipsyncAvatarView extends ZmSingleRenderView {

    private static final String UNIT_ID = "ZmPreviewLipsyncAvatarView";

    public ZmPreviewLipsyncAvatarView(Context context) {
        super(context);
    }

    public ZmPreviewLipsyncAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmPreviewLipsyncAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @NonNull
    private ZmBaseRenderUnit createLipsyncUnit(int groupIndex, int width, int height) {
        // The unit made for the renderer is reused for drawing, as the preview video view does.
        if (mRenderingUnit != null) {
            return mRenderingUnit;
        }
        PreviewLipsyncRenderUnit unit = new PreviewLipsyncRenderUnit(groupIndex, width, height);
        unit.setId(UNIT_ID);
        return unit;
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return createLipsyncUnit(groupIndex, width, height);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        return createLipsyncUnit(groupIndex, width, height);
    }

    @Override
    protected void onRunDrawingUnits() {
        if (mRenderingUnit instanceof PreviewLipsyncRenderUnit) {
            ((PreviewLipsyncRenderUnit) mRenderingUnit).startPreviewLipsync();
        }
    }
}
