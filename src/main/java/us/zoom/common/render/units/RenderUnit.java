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

    int getViewHeight();

    /** Hands the operations to each of the unit's extensions. */
    void doRenderOperations(@NonNull java.util.List<us.zoom.common.render.RenderOperation> operations);

    /** Lays the unit out again over its area and refreshes its extensions. */
    void updateUnit();

    /** Starts the unit's extensions, or stops them. */
    void startOrStopExtensions(boolean start);
}
