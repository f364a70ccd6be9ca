/*
 * Keeps at most one drawing unit for a GL render view and runs it through the lifecycle hooks that
 * the base class calls. Create builds and initializes the unit. Update resizes and re-places it.
 * Stop halts it, and release frees it and drops the reference. The unit lives in mRenderingUnit
 * from create until release, and the later hooks do nothing while that field is null.
 */
package us.zoom.common.render.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.units.RenderUnitArea;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * A render view with one drawing unit, placed by createRenderUnitArea inside the GL view.
 */
public abstract class ZmSingleRenderView extends ZmAbsRenderView {

    @Nullable
    protected ZmBaseRenderUnit mRenderingUnit;

    public ZmSingleRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmSingleRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public ZmBaseRenderUnit getRenderingUnit() {
        return mRenderingUnit;
    }

    /** The unit's area for the given GL view area; the whole view unless a subclass says else. */
    @NonNull
    protected RenderUnitArea createRenderUnitArea(@NonNull RenderUnitArea glViewArea) {
        return glViewArea;
    }

    @NonNull
    protected abstract ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height);

    @Override
    protected void onCreateDrawingUnits(int glViewWidth, int glViewHeight) {
        // The subclass supplies the unit. The field is set only after init returns, so the other
        // hooks never see a unit that has not been initialized.
        ZmBaseRenderUnit unit = onGetDrawingUnit(mGroupIndex, glViewWidth, glViewHeight);
        unit.init(this, createRenderUnitArea(mGLViewArea), mGroupIndex, glViewWidth, glViewHeight);
        mRenderingUnit = unit;
    }

    @Override
    protected void onUpdateDrawingUnits(int glViewWidth, int glViewHeight) {
        if (mRenderingUnit != null) {
            mRenderingUnit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight);
            mRenderingUnit.updateRenderInfo(createRenderUnitArea(mGLViewArea));
        }
    }

    /**
     * Left empty, so a run request adds nothing beyond what create and update have already done.
     */
    @Override
    protected void onRunDrawingUnits() {
    }

    @Override
    protected void onStopDrawingUnits(boolean clearRender) {
        if (mRenderingUnit != null) {
            mRenderingUnit.stopRunning(clearRender);
        }
    }

    @Override
    protected void onReleaseDrawingUnits() {
        if (mRenderingUnit != null) {
            mRenderingUnit.release();
            // Clearing the field turns later update, stop and release calls into no-ops until the
            // next create.
            mRenderingUnit = null;
        }
    }
}
