package us.zoom.common.render.units;

import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.views.ZmAbsRenderView;

/**
 * What a render extension sees of the unit it is attached to.
 */
public interface RenderUnit {

    boolean isInRunning();

    @NonNull
    RenderUnitArea getRenderUnitArea();

    @Nullable
    Rect getRenderContentRect();

    /** The view laid over the unit's area, where extensions put their views. */
    @Nullable
    FrameLayout getCover();

    /** The render view this unit draws in, or null before init and after release. */
    @Nullable
    ZmAbsRenderView getAttachedView();
}
